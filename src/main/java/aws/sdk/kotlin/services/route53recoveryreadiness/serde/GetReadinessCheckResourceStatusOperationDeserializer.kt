/*
 * Turns a GetReadinessCheckResourceStatus HTTP reply into a response object, or throws through the
 * shared error helper when the status is not a success.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetReadinessCheckResourceStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetReadinessCheckResourceStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetReadinessCheckResourceStatusResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReadinessCheckResourceStatusResponse {
        val response = call.response

        // throwGetReadinessCheckResourceStatusError returns Nothing, so the code below runs only
        // for success statuses.
        if (!response.status.isSuccess()) {
            throwGetReadinessCheckResourceStatusError(context, call, payload)
        }

        val builder = GetReadinessCheckResourceStatusResponse.Builder()

        // A null payload leaves every field unset, but the builder is still corrected and built.
        if (payload != null) {
            deserializeGetReadinessCheckResourceStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
