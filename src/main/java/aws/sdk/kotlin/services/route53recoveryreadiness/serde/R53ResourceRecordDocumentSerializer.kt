/*
 * Writes an R53ResourceRecord as a JSON object, emitting only the non-null members, domainName
 * first and then recordSetId.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.R53ResourceRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeR53ResourceRecordDocument(serializer: Serializer, input: R53ResourceRecord) {
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val RECORDSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(RECORDSETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in the order of these calls; with domainName "d" and a null recordSetId
        // the output is {"domainName":"d"}, as the round-trip test expects.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.recordSetId?.let { field(RECORDSETID_DESCRIPTOR, it) }
    }
}
