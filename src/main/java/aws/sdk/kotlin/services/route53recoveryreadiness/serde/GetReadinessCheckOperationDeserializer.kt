/*
 * Turns an HTTP reply to GetReadinessCheck into a response object. Any non-success status goes to
 * the error path before the body is touched, and the tests show that path throwing typed
 * exceptions such as AccessDeniedException.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetReadinessCheckResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetReadinessCheckOperationDeserializer : HttpDeserializer.NonStreaming<GetReadinessCheckResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReadinessCheckResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetReadinessCheckError(context, call, payload)
        }

        val builder = GetReadinessCheckResponse.Builder()
        // A null payload leaves every response field null after build.
        if (payload != null) {
            deserializeGetReadinessCheckOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
