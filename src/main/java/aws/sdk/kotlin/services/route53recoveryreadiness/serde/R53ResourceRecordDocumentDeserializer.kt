/*
 * Reads one R53ResourceRecord object from a shared deserializer, filling domainName and
 * recordSetId and skipping any other key. Keys may come in any order, since each is matched by its
 * descriptor index.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.R53ResourceRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeR53ResourceRecordDocument(deserializer: Deserializer): R53ResourceRecord {
    val builder = R53ResourceRecord.Builder()

    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val RECORDSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(RECORDSETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // E.g. {"recordSetId":"rs","domainName":"d"} sets both fields; if a key repeats,
                // the later value overwrites the earlier one.
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                RECORDSETID_DESCRIPTOR.index -> builder.recordSetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen stay null in the built record.
    builder.correctErrors()
    return builder.build()
}
