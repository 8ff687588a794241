/*
 * Builds the HTTP GET request for GetArchitectureRecommendations. recoveryGroupName becomes a
 * label in the URL path, and the optional paging values become query parameters. No body is set.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetArchitectureRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetArchitectureRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetArchitectureRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetArchitectureRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null name fails here with IllegalArgumentException before any path segment is
            // added.
            require(input.recoveryGroupName != null) { "recoveryGroupName is bound to the URI and must not be null" }
            // Literal segments use path encoding, while the name uses SmithyLabel encoding. For
            // example, the name g1 gives /recoverygroups/g1/architectureRecommendations.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("recoverygroups"))
                add(PercentEncoding.SmithyLabel.encode(input.recoveryGroupName))
                add(PercentEncoding.Path.encode("architectureRecommendations"))
            }
            // Only non-null values are added, so an absent maxResults or nextToken leaves that key
            // out of the query string. maxResults is sent as its decimal string form.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        return builder
    }

}
