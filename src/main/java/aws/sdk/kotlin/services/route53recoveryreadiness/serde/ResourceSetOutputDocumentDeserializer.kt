/*
 * Turns one JSON object into a ResourceSetOutput, covering three string fields, a list of nested
 * resources and a string-to-string tag map. A loop walks the object's keys by descriptor index and
 * fills a builder. Each collection is built into a fresh mutable container that is then assigned
 * whole to the builder. Null list elements and null map values are dropped, unknown keys are
 * skipped, and the loop ends when no further field index is returned.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Resource
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ResourceSetOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceSetOutputDocument(deserializer: Deserializer): ResourceSetOutput {
    val builder = ResourceSetOutput.Builder()
    val RESOURCE_SET_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceSetArn"))
    val RESOURCE_SET_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceSetName"))
    val RESOURCE_SET_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceSetType"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCE_SET_ARN_DESCRIPTOR)
        field(RESOURCE_SET_NAME_DESCRIPTOR)
        field(RESOURCE_SET_TYPE_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                RESOURCE_SET_ARN_DESCRIPTOR.index -> builder.resourceSetArn = deserializeString()
                RESOURCE_SET_NAME_DESCRIPTOR.index -> builder.resourceSetName = deserializeString()
                RESOURCE_SET_TYPE_DESCRIPTOR.index -> builder.resourceSetType = deserializeString()
                // The list is read with the outer deserializer. Each element is passed to
                // deserializeResourceDocument on that same deserializer, so the nested read
                // continues from the current position in the stream.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeResourceDocument(deserializer) } else { deserializeNull(); continue }
                        // Array order is kept, so [r1, null, r2] gives a two-element list holding
                        // r1 and then r2, and an empty array gives an empty list rather than null.
                        col0.add(el0)
                    }
                    col0
                }
                // Tag values are read as plain strings. The finished map replaces whatever tags
                // value the builder held before.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // entries with null values are consumed and skipped
                        val value1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        // Assignment overwrites, so if a key repeats, as in {"env":"a","env":"b"},
                        // only env to b is kept.
                        col1[key1] = value1
                    }
                    col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after both collections are complete, so correctErrors sees the finished lists and
    // maps and not partial ones.
    builder.correctErrors()
    return builder.build()
}
