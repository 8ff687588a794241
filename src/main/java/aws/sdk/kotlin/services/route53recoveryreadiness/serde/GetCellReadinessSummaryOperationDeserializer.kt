/*
 * Turns a finished GetCellReadinessSummary HTTP call into its response object. A non-success
 * status is handed to throwGetCellReadinessSummaryError, and a success has its optional body
 * parsed into a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellReadinessSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCellReadinessSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetCellReadinessSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCellReadinessSummaryResponse {
        val response = call.response
        // The error helper is expected to throw, since no return follows this branch and success
        // handling would otherwise run.
        if (!response.status.isSuccess()) {
            throwGetCellReadinessSummaryError(context, call, payload)
        }

        val builder = GetCellReadinessSummaryResponse.Builder()
        if (payload != null) {
            deserializeGetCellReadinessSummaryOperationBody(builder, payload)
        }
        // Runs on every successful path, with or without a body, immediately before build.
        builder.correctErrors()
        return builder.build()
    }
}
