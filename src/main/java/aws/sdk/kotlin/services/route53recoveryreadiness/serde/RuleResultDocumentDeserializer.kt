/*
 * Turns one JSON object into a RuleResult, covering a timestamp, a readiness enum, a rule id and a
 * list of messages. A loop fills a builder by descriptor index, reading each value with the
 * matching typed call and skipping keys it does not know. The messages list is read element by
 * element, and each element is passed to deserializeMessageDocument on the same deserializer. When
 * no further field index is returned, the loop ends and the builder is corrected and built.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Message
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Readiness
import aws.sdk.kotlin.services.route53recoveryreadiness.model.RuleResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRuleResultDocument(deserializer: Deserializer): RuleResult {
    val builder = RuleResult.Builder()
    val LAST_CHECKED_TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastCheckedTimestamp"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val READINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("readiness"))
    val RULE_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAST_CHECKED_TIMESTAMP_DESCRIPTOR)
        field(MESSAGES_DESCRIPTOR)
        field(READINESS_DESCRIPTOR)
        field(RULE_ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The timestamp must be ISO 8601 text, the same format that the other result
                // deserializers here use for lastCheckedTimestamp.
                LAST_CHECKED_TIMESTAMP_DESCRIPTOR.index -> builder.lastCheckedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // The list is read with the outer deserializer, and deserializeMessageDocument
                // uses that same instance, so each message is read from the current stream
                // position.
                MESSAGES_DESCRIPTOR.index -> builder.messages = deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<Message>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeMessageDocument(deserializer) } else { deserializeNull(); continue }
                        // Order is preserved and nulls are dropped, so [m1, null, m2] yields two
                        // messages. An empty array yields an empty list.
                        col0.add(el0)
                    }
                    col0
                }
                // readiness is read as text and then mapped to Readiness, the same way as in the
                // resource result deserializer.
                READINESS_DESCRIPTOR.index -> builder.readiness = deserializeString().let { Readiness.fromValue(it) }
                RULE_ID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors always runs before build, whichever fields were present.
    builder.correctErrors()
    return builder.build()
}
