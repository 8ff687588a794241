/*
 * Builds the HTTP request for DeleteResourceSet, a DELETE with no body whose path names the
 * resource set.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteResourceSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourceSetOperationSerializer : HttpSerialize<DeleteResourceSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteResourceSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // The name is label-encoded so characters such as '/' or spaces stay inside this one
            // path segment instead of changing the route.
            path = "/resourcesets/${"${input.resourceSetName}".encodeLabel()}"
        }
        return builder
    }
}
