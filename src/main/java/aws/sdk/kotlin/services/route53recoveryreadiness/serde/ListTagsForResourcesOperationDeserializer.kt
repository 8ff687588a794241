/*
 * Converts the HTTP response of the tags-for-resources call into a ListTagsForResourcesResponse. A
 * non-success status is sent to throwListTagsForResourcesError; otherwise a builder is filled from
 * the body by deserializeListTagsForResourcesOperationBody.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListTagsForResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourcesResponse {
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourcesError(context, call, payload)
        }

        val builder = ListTagsForResourcesResponse.Builder()
        // With no payload, the builder stays empty and a response with all fields unset is built.
        if (payload != null) {
            deserializeListTagsForResourcesOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
