/*
 * Runs one GetCell operation through its serializer and deserializer by hand, with no network in
 * between. It serializes a GetCellRequest into an HTTP request, then wraps that same request in
 * two hand-built HttpCall replies and passes each one to the deserializer along with its body
 * bytes. The request and the ExecutionContext are shared by every step, so serialization has to
 * come first.
 */
import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellRequest
import aws.sdk.kotlin.services.route53recoveryreadiness.model.Route53RecoveryReadinessException
import aws.sdk.kotlin.services.route53recoveryreadiness.serde.GetCellOperationDeserializer
import aws.sdk.kotlin.services.route53recoveryreadiness.serde.GetCellOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    val context = ExecutionContext()

    // A GetCell request becomes a GET on the cell's path; the label escapes the "/".
    val request = GetCellOperationSerializer().serialize(context, GetCellRequest { cellName = "east/1" })
    println("${request.method} ${request.url}")

    // A 200 reply's body becomes a GetCellResponse.
    val body = """{"cellArn":"arn:example:cell/east-1","cellName":"east/1","cells":[],"parentReadinessScopes":["arn:example:recovery-group/main"],"tags":{"team":"ops"}}"""
    // The HttpResponse carries only the status, and the body bytes go to deserialize as a separate
    // argument.
    val reply = HttpCall(request, HttpResponse(HttpStatusCode(200)))
    println(GetCellOperationDeserializer().deserialize(context, reply, body.encodeToByteArray()))

    // An error reply becomes the typed exception that its code names.
    val errorReply = HttpCall(request, HttpResponse(HttpStatusCode(404), Headers(mapOf("X-Amzn-ErrorType" to "ResourceNotFoundException"))))
    // Only Route53RecoveryReadinessException is caught, so any other exception thrown by
    // deserialize ends main.
    try {
        GetCellOperationDeserializer().deserialize(context, errorReply, """{"message":"no cell east/1"}""".encodeToByteArray())
    } catch (e: Route53RecoveryReadinessException) {
        println("${e::class.simpleName} (code ${e.errorCode}): ${e.message}")
    }
}
