/*
 * Turns a finished GetCell HTTP call into a GetCellResponse. A non-success status goes to
 * throwGetCellError, which always throws. A success reads its optional JSON body into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCellOperationDeserializer : HttpDeserializer.NonStreaming<GetCellResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCellResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetCellError(context, call, payload)
        }

        val builder = GetCellResponse.Builder()
        // A null payload is not an error; the response is built with every body field left unset.
        if (payload != null) {
            deserializeGetCellOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
