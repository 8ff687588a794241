/*
 * Turns the HTTP response of GetArchitectureRecommendations into either a response object or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwGetArchitectureRecommendationsError, which never returns. A success status reads the JSON
 * body, if there is one, into a builder. Error handling parses the restJson1 error code and sends
 * it to the matching exception deserializer, falling back to the generic service exception. The
 * body reader walks the JSON object key by key and fills lastAuditTimestamp, nextToken and
 * recommendations.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetArchitectureRecommendationsResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Recommendation
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetArchitectureRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetArchitectureRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetArchitectureRecommendationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so on a failed status control never reaches the
            // builder below.
            throwGetArchitectureRecommendationsError(context, call, payload)
        }
        val builder = GetArchitectureRecommendationsResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors still runs before
        // build.
        if (payload != null) deserializeGetArchitectureRecommendationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetArchitectureRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back into the response of a copied call, so each exception deserializer
    // receives a call whose response carries the same payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code not in this list, including a null code, produces the generic service exception
    // carrying the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53RecoveryReadinessException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every branch, whether typed or
    // generic, gets the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetArchitectureRecommendationsOperationBody(builder: GetArchitectureRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LASTAUDITTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAuditTimestamp"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTAUDITTIMESTAMP_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONS_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next registered key, or null at the end of the
    // object. Any other value falls to skipValue, so unregistered keys are consumed and ignored
    // instead of stopping the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read from an ISO 8601 string.
                LASTAUDITTIMESTAMP_DESCRIPTOR.index -> builder.lastAuditTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDATIONS_DESCRIPTOR.index -> builder.recommendations =
                    deserializer.deserializeList(RECOMMENDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Recommendation>()
                        // For example, the JSON array [a, null, b] yields a list of two
                        // Recommendation objects.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeRecommendationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
