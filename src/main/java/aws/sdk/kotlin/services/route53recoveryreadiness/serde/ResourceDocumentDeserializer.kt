/*
 * Reads one JSON object into a Resource, following the same descriptor-and-loop pattern: four
 * registered fields, matched by index into a builder. One field is a nested object handed to
 * deserializeDnsTargetResourceDocument, and one is a string list. Fields missing from the input
 * leave the builder's properties untouched, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Resource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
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
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                componentIdDescriptor.index -> builder.componentId = deserializeString()
                // The nested object is read through the same deserializer. The helper must consume
                // the whole nested value before this loop asks for the next field, or the next
                // lookup would start inside it.
                dnsTargetResourceDescriptor.index -> builder.dnsTargetResource = deserializeDnsTargetResourceDocument(deserializer)
                // Null elements are dropped, so ["x", null, "y"] becomes ["x", "y"], and an empty
                // array gives an empty list.
                readinessScopesDescriptor.index -> builder.readinessScopes = deserializer.deserializeList(readinessScopesDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                resourceArnDescriptor.index -> builder.resourceArn = deserializeString()
                // The end of the object ends the loop. Only after that are correctErrors and build
                // called.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
