// Stand-in for the runtime's request builder: a small working replacement, written from what this
// library calls. The URL reads back as its encoded path and query, such as "/rules?maxResults=5".
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

class UrlBuilder {
    val path = PathBuilder()
    val parameters = QueryBuilder()

    override fun toString(): String = path.encoded + if (parameters.encoded.isEmpty()) "" else "?${parameters.encoded}"
}

class PathBuilder {
    private val segments = mutableListOf<String>()

    fun encodedSegments(block: MutableList<String>.() -> Unit) = segments.block()

    var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments += value.removePrefix("/").split("/")
        }
}

class QueryBuilder {
    private val pairs = mutableListOf<String>()

    val encoded: String get() = pairs.joinToString("&")

    /** Takes names and values as given and encodes each with [encoding]. */
    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) = DecodedParameters(encoding).block()

    inner class DecodedParameters(private val encoding: PercentEncoding) {
        fun add(name: String, value: String) {
            pairs += encoding.encode(name) + "=" + encoding.encode(value)
        }
    }
}
