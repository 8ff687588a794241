/*
 * Turns the HTTP response of a GetResourceSet call into a GetResourceSetResponse. Any non-success
 * status is passed to throwGetResourceSetError before the body is read. Otherwise the body fills a
 * builder through deserializeGetResourceSetOperationBody.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResourceSetOperationDeserializer : HttpDeserialize<GetResourceSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetResourceSetResponse {
        if (!call.response.status.isSuccess()) {
            throwGetResourceSetError(context, call)
        }

        val builder = GetResourceSetResponse.Builder()
        // If readAll gives null, the body step is skipped and the builder is built as it stands.
        call.response.body.readAll()?.let { deserializeGetResourceSetOperationBody(builder, it) }
        return builder.build()
    }
}
