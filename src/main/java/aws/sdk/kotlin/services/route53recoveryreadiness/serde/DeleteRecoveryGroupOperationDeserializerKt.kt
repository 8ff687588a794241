/*
 * Converts a failed DeleteRecoveryGroup reply into a thrown exception. The restJson1 error code
 * and message are read from the headers and payload, and the code picks a matching exception
 * deserializer. The result gets error metadata before it is thrown. Every path ends in a throw, so
 * the function's return type is Nothing.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteRecoveryGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the copied call attaches them to its
    // response for the per-code deserializers and the metadata step.
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload)
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
       // If even the error envelope cannot be parsed, the parse failure is kept as the cause and
       // metadata is set with no error details.
       throw Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string; for example, "ValidationException" goes to
    // ValidationExceptionDeserializer. Any other code yields the generic service exception
    // carrying the server's message.
    val err = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53RecoveryReadinessException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}
