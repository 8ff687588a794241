/*
 * Maps the HTTP response of a readiness check delete to DeleteReadinessCheckResponse. A
 * non-success status is passed to throwDeleteReadinessCheckError.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteReadinessCheckResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteReadinessCheckOperationDeserializer : HttpDeserialize<DeleteReadinessCheckResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReadinessCheckResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteReadinessCheckError(context, call)
        }

        // No fields are copied from the response or its body, so the result is always empty.
        val builder = DeleteReadinessCheckResponse.Builder()
        return builder.build()
    }
}
