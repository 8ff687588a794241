// Stand-in for the runtime's time types, written from what this library calls.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

enum class TimestampFormat { ISO_8601 }

class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /** The ISO 8601 text in UTC, such as 2026-01-02T03:04:05Z. */
    override fun toString(): String = value.toString()

    companion object {
        fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text).toInstant())
    }
}
