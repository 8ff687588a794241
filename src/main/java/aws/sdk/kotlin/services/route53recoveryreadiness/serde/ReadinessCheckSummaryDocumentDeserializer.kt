/*
 * Reads one ReadinessCheckSummary, called once per item of a readinessChecks list, from the
 * deserializer the caller has already positioned on it. The readiness key holds an enum read as a
 * string, readinessCheckName holds a plain string, and other keys are skipped.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Readiness
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ReadinessCheckSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReadinessCheckSummaryDocument(deserializer: Deserializer): ReadinessCheckSummary {
    val builder = ReadinessCheckSummary.Builder()

    val READINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("readiness"))
    val READINESSCHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readinessCheckName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READINESS_DESCRIPTOR)
        field(READINESSCHECKNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Readiness.fromValue maps the wire value, e.g. "READY" to Readiness.Ready.
                READINESS_DESCRIPTOR.index -> builder.readiness = Readiness.fromValue(deserializeString())
                READINESSCHECKNAME_DESCRIPTOR.index -> builder.readinessCheckName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that were not read remain null when the summary is built, so {} gives a summary with
    // both fields null.
    builder.correctErrors()
    return builder.build()
}
