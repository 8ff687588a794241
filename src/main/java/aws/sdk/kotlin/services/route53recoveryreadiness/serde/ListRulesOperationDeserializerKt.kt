/*
 * Holds both payload paths for the list-rules call: throwListRulesError turns a failed response
 * into a typed exception, and deserializeListRulesOperationBody fills the response builder from a
 * successful JSON body. Errors are classified by the code that RestJsonErrorDeserializer reads
 * from the headers and payload, and each branch attaches error metadata before throwing. The body
 * parser passes each rules element to deserializeListRulesOutputDocument.
 */
@file:JvmName("ListRulesOperationDeserializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListRulesOutput
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListRulesResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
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

internal fun throwListRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read off the response, so it is attached again, and a copy of the
    // call carries it to the per-error deserializers.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If the error body cannot be parsed, a generic service exception wraps the cause, and its
    // metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, callWithPayload.response, null)
        throw exception
    }

    // The return type is Nothing, so every branch throws. For example, code ThrottlingException
    // produces the exception built by ThrottlingExceptionDeserializer.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        else -> {
            // Any code not listed above falls back to the generic exception carrying the service's
            // message.
            val exception = Route53RecoveryReadinessException(errorDetails.message)
            setAseErrorMetadata(exception, responseWithPayload, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeListRulesOperationBody(builder: ListRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    // Only nextToken and rules are recognised; any other top-level field reaches the else branch
    // and is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                RULES_DESCRIPTOR.index -> {
                    // The whole list is collected before it is assigned. JSON null elements are
                    // consumed and dropped rather than added.
                    val col_2 = mutableListOf<ListRulesOutput>()
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) { val el_3 = deserializeListRulesOutputDocument(deserializer)
                            col_2.add(el_3) } else { deserializeNull() }
                        }
                    }
                    builder.rules = col_2
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
