/*
 * Writes a Resource as a JSON object under the same four field names that
 * deserializeResourceDocument reads. Each property is written only when it is non-null, so missing
 * values are left out instead of being written as null. The nested DNS target is written by a
 * separate helper.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Resource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class)
public fun serializeResourceDocument(serializer: Serializer, input: Resource) {
    val componentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentId"))
    val dnsTargetResourceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dnsTargetResource"))
    val readinessScopesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("readinessScopes"))
    val resourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(componentIdDescriptor)
        field(dnsTargetResourceDescriptor)
        field(readinessScopesDescriptor)
        field(resourceArnDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.componentId?.let { field(componentIdDescriptor, it) }
        // The nested struct is written by serializeDnsTargetResourceDocument inside this object,
        // under the dnsTargetResource key.
        input.dnsTargetResource?.let { field(dnsTargetResourceDescriptor, it, ::serializeDnsTargetResourceDocument) }
        // Only a null list is omitted. An empty list still produces an empty JSON array, and
        // elements are written in list order.
        if (input.readinessScopes != null) {
            listField(readinessScopesDescriptor) {
                for (s0 in input.readinessScopes) {
                    serializeString(s0)
                }
            }
        }
        input.resourceArn?.let { field(resourceArnDescriptor, it) }
    }
}
