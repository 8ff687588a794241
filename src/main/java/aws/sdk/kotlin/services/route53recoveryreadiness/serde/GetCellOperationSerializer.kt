/*
 * Builds the GetCell HTTP request. It is a GET with no body, and its path is the literal segment
 * cells followed by the percent-encoded cell name.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCellOperationSerializer : HttpSerializer.NonStreaming<GetCellRequest> {
    override fun serialize(context: ExecutionContext, input: GetCellRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // path segments
        require(input.cellName != null) { "cellName is bound to the URI and must not be null" }
        // The require above throws before any path is built, so a request without a cellName never
        // gets a partial URL.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("cells"))
            // The name uses label encoding as a single segment, while the fixed word uses ordinary
            // path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.cellName))
        }
        return builder
    }
}
