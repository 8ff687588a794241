/*
 * Builds the HTTP request for GetReadinessCheck: a GET with no body whose path is
 * "readinesschecks" followed by the encoded readiness check name.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetReadinessCheckRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetReadinessCheckOperationSerializer : HttpSerializer.NonStreaming<GetReadinessCheckRequest>  {

    override fun serialize(context: ExecutionContext, input: GetReadinessCheckRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The name is part of the path, so a null name fails here with an
            // IllegalArgumentException before any path is set. For example, the name abc gives
            // /readinesschecks/abc.
            require(input.readinessCheckName != null) { "readinessCheckName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("readinesschecks"))
                add(PercentEncoding.SmithyLabel.encode(input.readinessCheckName))
            }
        }
        return builder
    }
}
