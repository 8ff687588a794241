/*
 * Builds the GET request to /rules for listing readiness rules, mapping the request's page size,
 * continuation token and resource type filter onto query parameters.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListRulesOperationSerializer : HttpSerializer.NonStreaming<ListRulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/rules"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
                // Like the other two parameters, resourceType is added only when it is non-null.
                // If only resourceType is set, the query holds that one pair and no paging values.
                input.resourceType?.let { value -> add("resourceType", value) }
            }
        }
        return builder
    }
}
