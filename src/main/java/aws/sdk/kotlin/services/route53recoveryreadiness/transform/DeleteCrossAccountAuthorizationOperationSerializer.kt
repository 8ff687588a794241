/*
 * Builds the HTTP DELETE request that removes a cross-account authorization. The authorization
 * value goes into the URL path as one encoded label after the crossaccountauthorizations segment,
 * and nothing else is set on the request.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCrossAccountAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCrossAccountAuthorizationOperationSerializer :
    HttpSerialize<DeleteCrossAccountAuthorizationRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteCrossAccountAuthorizationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The string template turns a null authorization into the text null before it is
            // encoded.
            val pathSegments = listOf(
                "crossaccountauthorizations",
                "${input.crossAccountAuthorization}".encodeLabel(),
            )
            // For an authorization value xyz, the path becomes /crossaccountauthorizations/xyz.
            path = pathSegments.joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
