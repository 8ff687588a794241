/*
 * Returns a DeleteReadinessCheckResponse for replies with a success status. Any other status is
 * passed with its payload to throwDeleteReadinessCheckError, whose Nothing return type means the
 * builder code below the check runs only on success.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteReadinessCheckResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReadinessCheckOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReadinessCheckResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReadinessCheckResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteReadinessCheckError(context, call, payload)
        }
        val builder = DeleteReadinessCheckResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
