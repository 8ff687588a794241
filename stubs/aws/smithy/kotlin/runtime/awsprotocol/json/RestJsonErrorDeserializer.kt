// Stand-in for the runtime's REST-JSON error reader, written from what this library calls; jackson-core
// parses the body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's "code", else its "__type",
     * cut to the bare name. A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["code"] ?: fields["__type"]
        val message = fields["message"] ?: fields["Message"] ?: fields["errorMessage"]
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), message, headers["X-Amzn-RequestId"])
    }
}
