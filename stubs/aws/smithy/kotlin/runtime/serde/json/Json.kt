// Stand-in for the runtime's JSON serde, written from what this library calls; jackson-core's
// streaming parser and generator do the reading and writing.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val factory = JsonFactory()

/** The member's name in JSON. */
class JsonSerialName(val name: String)

/**
 * One streaming cursor over [payload]; the nested document readers are handed the same instance
 * and go on from where it stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun take(expected: JsonToken? = null): JsonToken? {
        val token = peek()
        peeked = null
        check(expected == null || token == expected) { "expected $expected but found $token" }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        // An empty body holds no members, as a missing one does.
        if (peek() != null) take(JsonToken.START_OBJECT)
        return object : Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                while (take() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    // A member whose value is null counts as absent.
                    if (peek() == JsonToken.VALUE_NULL) {
                        take()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: descriptor.fields.size
                }
                return null
            }

            override fun skipValue() {
                val token = take()
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { take(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { take(JsonToken.START_OBJECT) }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    // The format argument is ignored and the text is always parsed as ISO 8601, unlike the
    // runtime's JSON deserializer, which reads the value by the format it is given.
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())

    override fun deserializeNull(): Nothing? {
        take(JsonToken.VALUE_NULL)
        return null
    }

    /** True while [end] is not next; consumes [end] when it is. */
    private fun hasMore(end: JsonToken): Boolean {
        if (peek() != end) return true
        take()
        return false
    }

    override fun hasNextElement(): Boolean = hasMore(JsonToken.END_ARRAY)

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun hasNextEntry(): Boolean = hasMore(JsonToken.END_OBJECT)

    override fun key(): String {
        take(JsonToken.FIELD_NAME)
        return parser.currentName()
    }
}

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
