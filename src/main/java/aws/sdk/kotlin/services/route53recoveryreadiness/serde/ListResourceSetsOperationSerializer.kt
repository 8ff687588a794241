/*
 * Builds the HTTP request for listing resource sets: a GET to the fixed path /resourcesets, with
 * the optional page size and continuation token sent as query parameters.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListResourceSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListResourceSetsOperationSerializer : HttpSerializer.NonStreaming<ListResourceSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/resourcesets"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when it is non-null, so a request with maxResults
                // 10 and no nextToken produces a single maxResults=10 query pair.
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        return builder
    }
}
