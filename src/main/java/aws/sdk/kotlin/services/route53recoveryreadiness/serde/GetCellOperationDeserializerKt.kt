/*
 * Reads GetCell results in two ways. Failed calls are mapped to typed exceptions by their
 * restJson1 error code. Successful bodies are parsed field by field from JSON into a
 * GetCellResponse builder. The error path parses the code and message, picks a per-code
 * deserializer or the service base exception, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing because every path ends in a throw, so callers can treat the call as
 * never returning normally.
 */
internal fun throwGetCellError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call with a response carrying the payload bytes, so each per-code deserializer
    // below and the metadata step read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still becomes the service base exception, keeping the parse
        // failure as its cause and setting metadata with null error details.
        throw Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Dispatches on the parsed error code; any code other than the five listed yields the base
    // exception carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53RecoveryReadinessException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed error details is attached whether the
    // exception is typed or the fallback.
    throw exception.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

/**
 * Only keys present in the JSON object are assigned, so builder properties for absent keys keep
 * whatever value they already had.
 */
internal fun deserializeGetCellOperationBody(builder: GetCellResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CELLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cellArn"))
    val CELLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cellName"))
    val CELLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cells"))
    val PARENTREADINESSSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentReadinessScopes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor registers the five fields, and each field's index is what
    // findNextFieldIndex reports when that JSON key is reached.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLARN_DESCRIPTOR)
        field(CELLNAME_DESCRIPTOR)
        field(CELLS_DESCRIPTOR)
        field(PARENTREADINESSSCOPES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the matched field's index, null once the object ends, or some other value
            // for an unrecognised key, which the else branch passes over with skipValue.
            when (findNextFieldIndex()) {
                CELLARN_DESCRIPTOR.index -> builder.cellArn = deserializeString()
                CELLNAME_DESCRIPTOR.index -> builder.cellName = deserializeString()
                CELLS_DESCRIPTOR.index -> builder.cells =
                    deserializer.deserializeList(CELLS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped, so ["a", null, "b"]
                            // yields the two-item list [a, b].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                PARENTREADINESSSCOPES_DESCRIPTOR.index -> builder.parentReadinessScopes =
                    deserializer.deserializeList(PARENTREADINESSSCOPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Same null-dropping rule as the cells list.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null map value is consumed and its key left out; if a key repeats,
                            // the later value overwrites the earlier one.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
