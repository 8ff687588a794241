/*
 * Encodes a CreateCellRequest as a JSON object with up to three members: cellName, cells and tags.
 * Each member gets a field descriptor, and the three descriptors are grouped into one object
 * descriptor. serializeStruct then writes only the members whose input values are non-null, so a
 * request with all three null yields an object with no members.
 */
@file:JvmName("CreateCellOperationSerializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.CreateCellRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCellOperationBody(context: ExecutionContext, input: CreateCellRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their JSON names, not the Kotlin property
    // names, set the output keys.
    val CELLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cellName"))
    val CELLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cells"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLNAME_DESCRIPTOR)
        field(CELLS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cellName?.let { field(CELLNAME_DESCRIPTOR, it) }
        if (input.cells != null) {
            listField(CELLS_DESCRIPTOR) {
                // Elements are written in list order as JSON strings.
                for (el0 in input.cells) {
                    serializeString(el0)
                }
            }
        }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each entry becomes one key/value pair of the tags object, in the map's iteration
                // order.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }

    return serializer.toByteArray()
}
