/*
 * Builds the HTTP request for DeleteRecoveryGroup: a DELETE with no body whose URL path carries
 * the recovery group name as its second segment.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteRecoveryGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteRecoveryGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteRecoveryGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRecoveryGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // When the name is null this fails with IllegalArgumentException before any path is built.
        // The check also lets the compiler treat the name as non-null below.
        require(input.recoveryGroupName != null) { "recoveryGroupName is bound to the URI and must not be null" }
        // For a name "east" the path becomes /recoverygroups/east. The fixed segment uses path
        // encoding, and the name uses label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("recoverygroups"))
            add(PercentEncoding.SmithyLabel.encode(input.recoveryGroupName))
        }
        return builder
    }
}
