/*
 * Builds the DeleteResourceSet request as a bodiless DELETE to a path made of the literal
 * resourcesets segment followed by the resource set name.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteResourceSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteResourceSetOperationSerializer : HttpSerializer.NonStreaming<DeleteResourceSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourceSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null name stops serialization with IllegalArgumentException. After the check, the
        // compiler treats resourceSetName as non-null in the encode call.
        require(input.resourceSetName != null) { "resourceSetName is bound to the URI and must not be null" }
        // A name "prod" gives /resourcesets/prod. Each add appends one segment, with the name
        // label-encoded and the literal path-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("resourcesets"))
            add(PercentEncoding.SmithyLabel.encode(input.resourceSetName))
        }
        return builder
    }
}
