/*
 * Writes a DnsTargetResource as a JSON object. Field descriptors are first registered on an object
 * descriptor, and serializeStruct then writes each property that is present under its JSON name,
 * with the nested targetResource written by its own serializer.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DnsTargetResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDnsTargetResourceDocument(serializer: Serializer, input: DnsTargetResource) {
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val HOSTEDZONEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostedZoneArn"))
    val RECORDSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordSetId"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordType"))
    val TARGETRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetResource"))
    // The object descriptor lists all five fields. Any property written below must use a
    // descriptor registered here, so adding a field means adding it in both places.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(DOMAINNAME_DESCRIPTOR)
        field(HOSTEDZONEARN_DESCRIPTOR)
        field(RECORDSETID_DESCRIPTOR)
        field(RECORDTYPE_DESCRIPTOR)
        field(TARGETRESOURCE_DESCRIPTOR)
    }
    // Null properties are skipped, so their keys are left out of the JSON rather than written as
    // null. The targetResource property is passed to serializeTargetResourceDocument, which writes
    // the nested object through the same serializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.hostedZoneArn?.let { field(HOSTEDZONEARN_DESCRIPTOR, it) }
        input.recordSetId?.let { field(RECORDSETID_DESCRIPTOR, it) }
        input.recordType?.let { field(RECORDTYPE_DESCRIPTOR, it) }
        input.targetResource?.let { field(TARGETRESOURCE_DESCRIPTOR, it, ::serializeTargetResourceDocument) }
    }
}
