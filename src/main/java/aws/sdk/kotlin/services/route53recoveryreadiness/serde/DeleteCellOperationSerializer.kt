/*
 * Builds the HTTP DELETE request for DeleteCell with no body. The only input used is cellName,
 * placed as a path label after a fixed segment, so a name such as "my cell" gives the path
 * segments cells and my%20cell.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCellRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteCellOperationSerializer : HttpSerializer.NonStreaming<DeleteCellRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCellRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Runs before any path segment is added, so a null name fails with
            // IllegalArgumentException rather than producing a path with only cells in it.
            require(input.cellName != null) { "cellName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("cells"))
                add(PercentEncoding.SmithyLabel.encode(input.cellName))
            }
        }

        return builder
    }
}
