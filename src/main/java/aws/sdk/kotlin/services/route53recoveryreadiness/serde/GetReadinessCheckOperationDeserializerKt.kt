/*
 * Turns a GetReadinessCheck HTTP reply into either a thrown service exception or fields on a
 * response builder. throwGetReadinessCheckError reads the restJson1 error code, picks a matching
 * per-error deserializer, attaches error metadata and throws.
 * deserializeGetReadinessCheckOperationBody walks the success JSON object and writes the four
 * known fields into the builder. Both functions take the body as a byte array passed in by the
 * caller.
 */
@file:JvmName("GetReadinessCheckOperationDeserializerKt")

package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetReadinessCheckResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetReadinessCheckError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response and the call around the payload bytes, so the per-error deserializers
    // and the metadata step below receive a call that carries the body.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the headers or body cannot be parsed as a restJson1 error, a generic service
        // exception wrapping the parse failure is thrown, with response metadata but no error
        // details.
        val err = Route53RecoveryReadinessException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, callWithPayload.response, null)
        throw err
    }

    // Only these five codes get a typed exception. Any other code, such as one the client does not
    // model, yields a generic service exception carrying just the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)

        else -> Route53RecoveryReadinessException(errorDetails.message)
    }

    // Metadata from the response and the parsed error details is attached before throwing, on
    // every branch of the when above.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeGetReadinessCheckOperationBody(builder: GetReadinessCheckResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val READINESSCHECKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readinessCheckArn"))
    val READINESSCHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readinessCheckName"))
    val RESOURCESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceSet"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Each field's index comes from the order it is registered here, and the when below matches on
    // those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READINESSCHECKARN_DESCRIPTOR)
        field(READINESSCHECKNAME_DESCRIPTOR)
        field(RESOURCESET_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field, or null at the end of
            // the object. Unknown keys fall to skipValue, so {"readinessCheckName":"a","extra":1}
            // sets only the name.
            when (findNextFieldIndex()) {
                READINESSCHECKARN_DESCRIPTOR.index -> builder.readinessCheckArn = deserializeString()
                READINESSCHECKNAME_DESCRIPTOR.index -> builder.readinessCheckName = deserializeString()
                RESOURCESET_DESCRIPTOR.index -> builder.resourceSet = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites the earlier value:
                            // {"a":"1","b":null,"a":"2"} ends as {a=2}.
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
