/*
 * Reads one rule summary object from a JSON stream into ListRulesOutput, matching resourceType,
 * ruleDescription and ruleId by name and skipping any other field. It works on the caller's
 * deserializer and advances it past one object, so deserializeListRulesOperationBody can call it
 * once per list element.
 */
@file:JvmName("ListRulesOutputDocumentDeserializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListRulesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListRulesOutputDocument(deserializer: Deserializer): ListRulesOutput {
    val builder = ListRulesOutput.Builder()

    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val RULEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleDescription"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(RULEDESCRIPTION_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A field that is absent from the JSON leaves its builder property unset.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RULEDESCRIPTION_DESCRIPTOR.index -> builder.ruleDescription = deserializeString()
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // The loop ends when no fields remain. A repeated field name overwrites the
                // earlier value, because each match assigns directly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
