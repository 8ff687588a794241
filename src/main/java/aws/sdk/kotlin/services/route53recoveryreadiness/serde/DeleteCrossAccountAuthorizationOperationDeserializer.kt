/*
 * Maps the HTTP reply of DeleteCrossAccountAuthorization to its response type. A status outside
 * the success range goes to throwDeleteCrossAccountAuthorizationError, which always throws, so the
 * response is built only for successful replies and the payload is not read on that path.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCrossAccountAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCrossAccountAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCrossAccountAuthorizationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCrossAccountAuthorizationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteCrossAccountAuthorizationError(context, call, payload)
        }
        val builder = DeleteCrossAccountAuthorizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
