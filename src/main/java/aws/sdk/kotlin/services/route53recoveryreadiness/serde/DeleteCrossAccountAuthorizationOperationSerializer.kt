/*
 * Produces the DELETE request for DeleteCrossAccountAuthorization with no body. The path is the
 * fixed segment crossaccountauthorizations followed by the authorization value as a
 * percent-encoded label.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCrossAccountAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteCrossAccountAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteCrossAccountAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCrossAccountAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Checked inside the url block before the path is built. A null value throws
            // IllegalArgumentException, and no request is returned.
            require(input.crossAccountAuthorization != null) { "crossAccountAuthorization is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("crossaccountauthorizations"))
                // Label encoding escapes reserved characters, so a value containing a space
                // becomes %20 within this single segment.
                add(PercentEncoding.SmithyLabel.encode(input.crossAccountAuthorization))
            }
        }

        return builder
    }
}
