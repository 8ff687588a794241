// Stand-in for the runtime's percent-encoding: RFC 3986 encoding of the UTF-8 bytes, written from
// what this library calls.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val alsoKept: String) {
    fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            val c = code.toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || c in alsoKept) append(c) else append("%%%02X".format(code))
        }
    }

    companion object {
        /** A path keeps "/" besides the unreserved characters. */
        val Path = PercentEncoding("/")

        /** A label keeps only the unreserved characters, so it stays one path segment. */
        val SmithyLabel = PercentEncoding("")
    }
}
