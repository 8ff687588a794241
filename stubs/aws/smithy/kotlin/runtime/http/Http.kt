// Stand-in for the runtime's HTTP types: a small working replacement, written from what this
// library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Only GET and DELETE exist here; the runtime's HttpMethod has more.
 */
enum class HttpMethod { GET, DELETE }

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header lookup by name, ignoring case. */
class Headers(entries: Map<String, String> = emptyMap()) {
    private val values = entries.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]
}

class HttpResponse(val status: HttpStatusCode, val headers: Headers = Headers(), val body: ByteArray? = null)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
