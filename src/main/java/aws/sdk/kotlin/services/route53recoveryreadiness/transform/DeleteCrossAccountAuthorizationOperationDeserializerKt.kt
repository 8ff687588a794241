/*
 * Turns a failed cross-account authorization delete into a thrown exception. The body is read once
 * and attached to a copy of the call, then parsed as a restJson1 error to get a code and message.
 * The code picks one of four typed exception deserializers; any other code gives a generic service
 * exception built from the message. Error metadata from the response is set on whichever exception
 * is thrown.
 */
@file:JvmName("DeleteCrossAccountAuthorizationOperationDeserializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.transform

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteCrossAccountAuthorizationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here; the typed deserializers get callWithBody, which holds these same
    // bytes.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, response, null) }
    }

    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody)
        else -> {
            Route53RecoveryReadinessException(errorDetails.message)
        }
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
