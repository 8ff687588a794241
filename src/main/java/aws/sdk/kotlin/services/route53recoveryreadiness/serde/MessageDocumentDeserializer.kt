/*
 * Reads one Message object from a deserializer already positioned on it, so a list reader can call
 * it once per element. Only "messageText" is kept; other keys are skipped, and a missing key
 * leaves messageText null.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Message
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageDocument(deserializer: Deserializer): Message {
    val builder = Message.Builder()

    val MESSAGETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGETEXT_DESCRIPTOR.index -> builder.messageText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object is consumed, so correction sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
