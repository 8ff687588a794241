/*
 * Turns a DeleteCellRequest into an HTTP DELETE request builder whose path names the cell. No
 * headers, query or body are set, and the builder is returned for the runtime to finish and send.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCellRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCellOperationSerializer : HttpSerialize<DeleteCellRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCellRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "cells",
                "${input.cellName}".encodeLabel(),
            )
            // Joining with a leading slash gives, for a cell named abc, the path /cells/abc.
            path = pathSegments.joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
