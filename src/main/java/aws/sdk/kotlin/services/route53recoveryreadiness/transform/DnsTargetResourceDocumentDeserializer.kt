/*
 * Reads a JSON object into a DnsTargetResource by matching each key against five field descriptors
 * and filling a builder. String fields are read directly, the nested targetResource object is
 * handed to its own document deserializer, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DnsTargetResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDnsTargetResourceDocument(deserializer: Deserializer): DnsTargetResource {
    val builder = DnsTargetResource.Builder()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val HOSTEDZONEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostedZoneArn"))
    val RECORDSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordSetId"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordType"))
    val TARGETRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetResource"))
    // findNextFieldIndex reports a matched key by the index of its descriptor within this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(HOSTEDZONEARN_DESCRIPTOR)
        field(RECORDSETID_DESCRIPTOR)
        field(RECORDTYPE_DESCRIPTOR)
        field(TARGETRESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are consumed in whatever order they appear. A key seen twice is assigned twice, so
        // the later value wins, and keys absent from the JSON leave the matching builder property
        // untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                HOSTEDZONEARN_DESCRIPTOR.index -> builder.hostedZoneArn = deserializeString()
                RECORDSETID_DESCRIPTOR.index -> builder.recordSetId = deserializeString()
                RECORDTYPE_DESCRIPTOR.index -> builder.recordType = deserializeString()
                TARGETRESOURCE_DESCRIPTOR.index -> builder.targetResource = deserializeTargetResourceDocument(deserializer)
                // A null index marks the end of the object: for {"domainName":"a","extra":1},
                // domainName is set, extra is skipped, and the loop then stops here.
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
