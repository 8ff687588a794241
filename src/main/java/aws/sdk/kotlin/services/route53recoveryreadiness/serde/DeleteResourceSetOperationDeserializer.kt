/*
 * Turns a DeleteResourceSet HTTP reply into a response object. Failures are handed to
 * throwDeleteResourceSetError, which always throws, and a success yields an empty response built
 * without reading the body.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteResourceSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourceSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourceSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourceSetResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteResourceSetError(context, call, payload)
        }

        // The payload is not consulted here, so correctErrors and build run on a builder with
        // nothing set.
        val builder = DeleteResourceSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
