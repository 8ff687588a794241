/*
 * Turns one JSON object into a ResourceResult by setting builder properties one at a time and then
 * building it. Four field descriptors are registered on an object descriptor. A loop asks for the
 * next recognised field's index, reads the value with the matching typed call, and stops when the
 * index comes back null at the end of the object. Unrecognised keys are skipped rather than
 * failing the read, and fields that never appear stay unset on the builder.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Readiness
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ResourceResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeResourceResultDocument(deserializer: Deserializer): ResourceResult {
    val builder = ResourceResult.Builder()
    val COMPONENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentId"))
    val LAST_CHECKED_TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastCheckedTimestamp"))
    val READINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("readiness"))
    val RESOURCE_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENT_ID_DESCRIPTOR)
        field(LAST_CHECKED_TIMESTAMP_DESCRIPTOR)
        field(READINESS_DESCRIPTOR)
        field(RESOURCE_ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                COMPONENT_ID_DESCRIPTOR.index -> builder.componentId = deserializeString()
                // The timestamp is read as an ISO 8601 text value, so a numeric epoch value here
                // would not match this format.
                LAST_CHECKED_TIMESTAMP_DESCRIPTOR.index -> builder.lastCheckedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // The enum travels as its text value, so it is read as a plain string before being
                // mapped to Readiness.
                READINESS_DESCRIPTOR.index -> builder.readiness = deserializeString().let { Readiness.fromValue(it) }
                RESOURCE_ARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even when the object had no recognised fields, so build always receives the
    // builder as correctErrors leaves it.
    builder.correctErrors()
    return builder.build()
}
