/*
 * Turns the HTTP reply to a DeleteCell call into a DeleteCellResponse. Any non-success status is
 * handed to throwDeleteCellError, which always throws, so only successful replies reach the
 * response builder, and the reply body is never read on that path.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DeleteCellResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCellOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCellResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCellResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteCellError(context, call, payload)
        }
        val builder = DeleteCellResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
