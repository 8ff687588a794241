/*
 * Reads the HTTP response of a cross-account authorization delete. A non-success status goes to
 * throwDeleteCrossAccountAuthorizationError, which returns Nothing, so only a successful call
 * reaches the builder.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCrossAccountAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCrossAccountAuthorizationOperationDeserializer :
    HttpDeserialize<DeleteCrossAccountAuthorizationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCrossAccountAuthorizationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteCrossAccountAuthorizationError(context, call)
        }

        // The body is never read here, so the built response carries no fields.
        val builder = DeleteCrossAccountAuthorizationResponse.Builder()
        return builder.build()
    }
}
