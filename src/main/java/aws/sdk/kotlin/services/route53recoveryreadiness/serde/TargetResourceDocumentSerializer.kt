/*
 * Mirrors the TargetResource reader: each present member is written under its wire key by the
 * nested document writer for its type.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.TargetResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a TargetResource as a JSON object; null members are left out.
 */
internal fun serializeTargetResourceDocument(serializer: Serializer, input: TargetResource) {
    val NLBRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nLBResource"))
    val R53RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("r53Resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NLBRESOURCE_DESCRIPTOR)
        field(R53RESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested object, e.g. an NlbResource with arn "arn:nlb"
        // becomes "nLBResource":{"arn":"arn:nlb"}; nLBResource comes before r53Resource because of
        // call order.
        input.nlbResource?.let { field(NLBRESOURCE_DESCRIPTOR, it, ::serializeNlbResourceDocument) }
        input.r53Resource?.let { field(R53RESOURCE_DESCRIPTOR, it, ::serializeR53ResourceRecordDocument) }
    }
}
