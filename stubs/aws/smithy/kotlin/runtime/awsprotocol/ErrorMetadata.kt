// Stand-in for the runtime's protocol helpers: a small working replacement, written from what this
// library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/** What an error reply said: its code, message and request id. */
data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response, carrying the payload that was already read. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.response = response
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId
}
