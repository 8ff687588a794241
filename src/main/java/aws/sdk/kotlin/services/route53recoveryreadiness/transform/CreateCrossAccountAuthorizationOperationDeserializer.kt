/*
 * Turns the HTTP response of a create-cross-account-authorization call into a response object. A
 * non-success status is passed to throwCreateCrossAccountAuthorizationError before any body is
 * read. Otherwise the body bytes fill a builder through the body deserializer, and the built
 * response is returned.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.CreateCrossAccountAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCrossAccountAuthorizationOperationDeserializer : HttpDeserialize<CreateCrossAccountAuthorizationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateCrossAccountAuthorizationResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateCrossAccountAuthorizationError(context, call)
        }

        val builder = CreateCrossAccountAuthorizationResponse.Builder()

        // When readAll yields null, the builder is built with no fields set.
        call.response.body.readAll()?.let { payload ->
            deserializeCreateCrossAccountAuthorizationOperationBody(builder, payload)
        }

        return builder.build()
    }
}
