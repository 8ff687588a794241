/*
 * Reads the body of a successful GetCellReadinessSummary reply into its response builder and sends
 * error replies to the GetCell error path. The body reader walks the top-level JSON object once,
 * filling nextToken, readiness and readinessChecks and skipping unknown keys; keys that never
 * appear leave their builder fields null. List elements are read by the ReadinessCheckSummary
 * document reader from the same deserializer, so both share one stream position.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellReadinessSummaryResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Readiness
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ReadinessCheckSummary
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps the same five error codes as GetCell, so the GetCell error path serves both.
 */
internal fun throwGetCellReadinessSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetCellError(context, call, payload)

internal fun deserializeGetCellReadinessSummaryOperationBody(builder: GetCellReadinessSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val READINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("readiness"))
    val READINESSCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("readinessChecks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(READINESS_DESCRIPTOR)
        field(READINESSCHECKS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The enum is read as its wire string and mapped by Readiness.fromValue, e.g.
                // "NOT_READY" becomes Readiness.NotReady.
                READINESS_DESCRIPTOR.index -> builder.readiness = Readiness.fromValue(deserializeString())
                // Each element goes to the same deserializer, so
                // [{"readiness":"READY","readinessCheckName":"rc"},null] yields a one-element
                // list.
                READINESSCHECKS_DESCRIPTOR.index -> builder.readinessChecks =
                    deserializer.deserializeList(READINESSCHECKS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReadinessCheckSummary>()
                        // hasNextElement turns false at the closing bracket; an empty array gives
                        // an empty list, not null.
                        while (hasNextElement()) {
                            // null elements are dropped
                            val el0 = if (nextHasValue()) { deserializeReadinessCheckSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
