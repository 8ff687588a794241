/*
 * Fills a TargetResource from a JSON object with two optional nested objects. Any other key is
 * skipped, and an absent key leaves that member null.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.TargetResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TargetResource object; each nested structure is read by its own document reader from
 * the same deserializer.
 */
internal fun deserializeTargetResourceDocument(deserializer: Deserializer): TargetResource {
    val builder = TargetResource.Builder()

    // The wire key is "nLBResource", spelled differently from the nlbResource property; matching
    // uses this exact string.
    val NLBRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nLBResource"))
    val R53RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("r53Resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NLBRESOURCE_DESCRIPTOR)
        field(R53RESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader must consume the whole inner object before the outer loop asks
                // for the next key, because both read from one stream.
                NLBRESOURCE_DESCRIPTOR.index -> builder.nlbResource = deserializeNlbResourceDocument(deserializer)
                R53RESOURCE_DESCRIPTOR.index -> builder.r53Resource = deserializeR53ResourceRecordDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
