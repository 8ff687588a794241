/*
 * Reads one JSON object into a RecoveryGroupOutput. It registers four field descriptors with an
 * object descriptor, then loops over the fields the deserializer reports and sends each one, by
 * index, into a builder. The cells list and tags map are rebuilt entry by entry, and null entries
 * are dropped. Unknown keys are skipped, and the builder is only built once the stream reports
 * that no fields are left.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.RecoveryGroupOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeRecoveryGroupOutputDocument(deserializer: Deserializer): RecoveryGroupOutput {
    val builder = RecoveryGroupOutput.Builder()
    val cellsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cells"))
    val recoveryGroupArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recoveryGroupArn"))
    val recoveryGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recoveryGroupName"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The when branches below match fields by each descriptor's index, so a field is only
    // recognised if it is registered in this block.
    val objDescriptor = SdkObjectDescriptor.build {
        field(cellsDescriptor)
        field(recoveryGroupArnDescriptor)
        field(recoveryGroupNameDescriptor)
        field(tagsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex yields null when the object ends, which breaks the labeled loop.
            // Any index not listed falls through to skipValue, so an unexpected key is consumed
            // instead of stalling the stream.
            when (findNextFieldIndex()) {
                // For example, ["a", null, "b"] becomes a two-element list ["a", "b"], and []
                // becomes an empty list rather than leaving cells null.
                cellsDescriptor.index -> builder.cells = deserializer.deserializeList(cellsDescriptor) {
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
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                recoveryGroupArnDescriptor.index -> builder.recoveryGroupArn = deserializeString()
                recoveryGroupNameDescriptor.index -> builder.recoveryGroupName = deserializeString()
                // An entry whose value is null is read and discarded, so {"k": null} gives an
                // empty map. A repeated key keeps the last value, because col0 is a plain mutable
                // map.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeMap(tagsDescriptor) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it sees the builder in its final state before build.
    builder.correctErrors()
    return builder.build()
}
