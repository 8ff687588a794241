/*
 * Creates the DELETE request for DeleteReadinessCheck, with no body and no query, putting
 * readinessCheckName into the URL path after the readinesschecks segment. For a name "check 1",
 * the second segment is check%201.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteReadinessCheckRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteReadinessCheckOperationSerializer : HttpSerializer.NonStreaming<DeleteReadinessCheckRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteReadinessCheckRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Enforces a non-null label before encoding, since a missing name would otherwise
            // leave the path without its resource segment.
            require(input.readinessCheckName != null) { "readinessCheckName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("readinesschecks"))
                add(PercentEncoding.SmithyLabel.encode(input.readinessCheckName))
            }
        }

        return builder
    }
}
