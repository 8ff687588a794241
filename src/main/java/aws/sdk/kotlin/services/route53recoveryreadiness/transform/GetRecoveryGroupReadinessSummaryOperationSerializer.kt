/*
 * Builds the HTTP GET request for a recovery group's readiness summary from the request object.
 * The recovery group name becomes one encoded path segment under "recoverygroupreadiness". The two
 * optional paging fields become query parameters.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupReadinessSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRecoveryGroupReadinessSummaryOperationSerializer : HttpSerialize<GetRecoveryGroupReadinessSummaryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetRecoveryGroupReadinessSummaryRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                val segments = mutableListOf<String>()
                segments.add("recoverygroupreadiness")
                // The name is label-encoded, so it stays a single path segment.
                segments.add(input.recoveryGroupName.toString().encodeLabel())
                // For a name "rg1" this gives "/recoverygroupreadiness/rg1".
                path = segments.joinToString(prefix = "/", separator = "/")
                parameters {
                    // A null value adds no parameter at all, rather than sending an empty one.
                    input.maxResults?.let { append("maxResults", it.toString()) }
                    input.nextToken?.let { append("nextToken", it) }
                }
            }
        }
    }
}
