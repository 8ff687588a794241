/*
 * Turns the HTTP response of the list-rules call into a ListRulesResponse. A non-success status
 * goes to throwListRulesError, which always throws, and a successful body is parsed by
 * deserializeListRulesOperationBody into a builder.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesResponse {
        if (!call.response.status.isSuccess()) {
            throwListRulesError(context, call, payload)
        }

        val builder = ListRulesResponse.Builder()
        // A null payload is not an error; it yields a response with no fields set.
        if (payload != null) {
            deserializeListRulesOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
