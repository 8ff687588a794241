/*
 * Raises the exception for a failed DeleteResourceSet reply. The restJson1 error code and message
 * are parsed from the headers and payload, and the code selects an exception deserializer or else
 * the generic service exception. Metadata is attached before the throw. No path returns normally,
 * which the Nothing return type reflects.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteResourceSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes were consumed earlier, so this copy of the call carries them on the response,
    // where the per-code deserializers and setAseErrorMetadata can read them.
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload)
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
       // An unparseable error body still produces a service exception, with the parse failure as
       // its cause and null error details in the metadata.
       throw Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, a code of "ResourceNotFoundException" runs
    // ResourceNotFoundExceptionDeserializer. Codes not listed fall to the else branch and keep
    // only the parsed message.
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
