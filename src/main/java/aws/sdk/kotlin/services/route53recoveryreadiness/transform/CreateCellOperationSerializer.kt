/*
 * Builds the HTTP request for creating a cell: a POST to the path /cells whose body is the JSON
 * bytes produced by serializeCreateCellOperationBody. The Content-Type header becomes
 * application/json only when the builder has no value for it yet.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.CreateCellRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCellOperationSerializer : HttpSerialize<CreateCellRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCellRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/cells"
        }
        // This method only wraps the returned bytes, and the body function decides which fields
        // are encoded.
        val payload = serializeCreateCellOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
