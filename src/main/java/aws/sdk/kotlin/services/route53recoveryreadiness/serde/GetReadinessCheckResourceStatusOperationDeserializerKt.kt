/*
 * Turns a GetReadinessCheckResourceStatus HTTP reply into either a thrown service exception or
 * fields on a response builder. The error path parses the restJson1 error code, maps five known
 * codes to typed exceptions and anything else to a generic one, then attaches metadata and throws.
 * The success path walks the JSON object for a paging token, a readiness enum and a list of rule
 * results. Each list element is read by deserializeRuleResultDocument on the same deserializer.
 */
@file:JvmName("GetReadinessCheckResourceStatusOperationDeserializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetReadinessCheckResourceStatusResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Readiness
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.sdk.kotlin.services.route53recoveryreadiness.model.RuleResult
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetReadinessCheckResourceStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A body or headers that cannot be parsed as a restJson1 error give a generic exception
        // wrapping the cause, with response metadata but no error details.
        val err = Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, callWithPayload.response, null)
        throw err
    }

    // A code outside these five, such as an unmodelled one, becomes a generic exception with only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)

        else -> Route53RecoveryReadinessException(errorDetails.message)
    }

    // Attaches the response and the parsed details to whichever exception was chosen above, so the
    // thrown error carries both.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeGetReadinessCheckResourceStatusOperationBody(builder: GetReadinessCheckResourceStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val READINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("readiness"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(READINESS_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The raw string goes through Readiness.fromValue, so the builder receives the
                // enum type rather than text.
                READINESS_DESCRIPTOR.index -> builder.readiness = Readiness.fromValue(deserializeString())
                RULES_DESCRIPTOR.index -> builder.rules =
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        val col0 = mutableListOf<RuleResult>()
                        while (hasNextElement()) {
                            // null elements are dropped
                            val el0 = if (nextHasValue()) { deserializeRuleResultDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Reaching the end of the object ends the loop. Keys that match no descriptor fall
                // to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
