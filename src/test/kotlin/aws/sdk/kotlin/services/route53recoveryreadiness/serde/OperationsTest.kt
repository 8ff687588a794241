/*
 * Runs operation serializers and deserializers end to end without a network. Each test builds a
 * request, checks the method and the encoded path and query, feeds canned replies to the
 * deserializer, and checks typed errors. Shared helpers make calls, render request lines, and
 * assert that an error code produces the matching exception type with its message and code. The
 * closing checks show that a code an operation does not map falls back to the base service
 * exception.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.*
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * One shared execution context is passed to every serializer and deserializer call.
 */
internal val context = ExecutionContext()

/**
 * Builds a call with an empty request and the given status; when errorType is set it becomes the
 * X-Amzn-ErrorType header, which is the only place the error code appears.
 */
internal fun call(status: Int, errorType: String? = null) =
    HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers(listOfNotNull(errorType?.let { "X-Amzn-ErrorType" to it }).toMap())))

/**
 * Renders a request as method and URL, e.g. "DELETE /cells/a%2Fb%20c".
 */
internal fun HttpRequestBuilder.line() = "$method $url"

internal fun String.bytes() = encodeToByteArray()

/** Runs an error reply through [deserialize] and checks the typed exception's message and code. */
internal inline fun <reified T : ServiceException> assertError(code: String, deserialize: (HttpCall, ByteArray) -> Any) {
    // Uses status 400 with the code in the header and a JSON message that repeats the code, e.g.
    // "said ThrottlingException".
    val e = assertThrows<T> { deserialize(call(400, code), """{"message":"said $code"}""".bytes()) }
    assertEquals("said $code", e.message)
    // errorCode must equal the header's code, which shows the error metadata was attached.
    assertEquals(code, e.errorCode)
}

class OperationsTest {
    @Test
    fun deleteCell() {
        // Both the slash and the space in the label are percent-encoded, so "a/b c" stays one path
        // segment.
        assertEquals("DELETE /cells/a%2Fb%20c", DeleteCellOperationSerializer().serialize(context, DeleteCellRequest { cellName = "a/b c" }).line())
        val deserializer = DeleteCellOperationDeserializer()
        // A 204 with no body still yields an empty response.
        assertEquals(DeleteCellResponse {}, deserializer.deserialize(context, call(204), null))
        assertError<ResourceNotFoundException>("ResourceNotFoundException") { c, p -> deserializer.deserialize(context, c, p) }
    }

    @Test
    fun deleteCrossAccountAuthorization() {
        val request = DeleteCrossAccountAuthorizationRequest { crossAccountAuthorization = "arn:aws:iam::1:root" }
        // Each colon becomes %3A inside the path label.
        assertEquals("DELETE /crossaccountauthorizations/arn%3Aaws%3Aiam%3A%3A1%3Aroot", DeleteCrossAccountAuthorizationOperationSerializer().serialize(context, request).line())
        val deserializer = DeleteCrossAccountAuthorizationOperationDeserializer()
        // An empty JSON object body also yields an empty response.
        assertEquals(DeleteCrossAccountAuthorizationResponse {}, deserializer.deserialize(context, call(200), "{}".bytes()))
        assertError<AccessDeniedException>("AccessDeniedException") { c, p -> deserializer.deserialize(context, c, p) }
        // This operation maps no ResourceNotFoundException: the code gives the base exception.
        val e = assertThrows<Route53RecoveryReadinessException> { deserializer.deserialize(context, call(404, "ResourceNotFoundException"), "{}".bytes()) }
        // An exact class check: a subclass would pass assertThrows but fail here.
        assertEquals(Route53RecoveryReadinessException::class, e::class)
    }

    @Test
    fun deleteReadinessCheck() {
        // Non-ASCII letters are encoded as their UTF-8 bytes, two per é.
        assertEquals("DELETE /readinesschecks/r%C3%A9sum%C3%A9", DeleteReadinessCheckOperationSerializer().serialize(context, DeleteReadinessCheckRequest { readinessCheckName = "résumé" }).line())
        val deserializer = DeleteReadinessCheckOperationDeserializer()
        // A null body with status 200 gives the empty response.
        assertEquals(DeleteReadinessCheckResponse {}, deserializer.deserialize(context, call(200), null))
        assertError<ThrottlingException>("ThrottlingException") { c, p -> deserializer.deserialize(context, c, p) }
    }

    @Test
    fun deleteRecoveryGroup() {
        assertEquals("DELETE /recoverygroups/g%2F1", DeleteRecoveryGroupOperationSerializer().serialize(context, DeleteRecoveryGroupRequest { recoveryGroupName = "g/1" }).line())
        val deserializer = DeleteRecoveryGroupOperationDeserializer()
        assertEquals(DeleteRecoveryGroupResponse {}, deserializer.deserialize(context, call(200), null))
        assertError<ValidationException>("ValidationException") { c, p -> deserializer.deserialize(context, c, p) }
    }

    @Test
    fun deleteResourceSet() {
        // A question mark in a label is encoded as %3F, so it cannot start a query.
        assertEquals("DELETE /resourcesets/s%3F1", DeleteResourceSetOperationSerializer().serialize(context, DeleteResourceSetRequest { resourceSetName = "s?1" }).line())
        val deserializer = DeleteResourceSetOperationDeserializer()
        assertEquals(DeleteResourceSetResponse {}, deserializer.deserialize(context, call(200), null))
        assertError<InternalServerException>("InternalServerException") { c, p -> deserializer.deserialize(context, c, p) }
    }

    @Test
    fun getArchitectureRecommendations() {
        // The label and the query value are encoded separately: the space becomes %20 and the plus
        // in t+1 becomes %2B.
        val request = GetArchitectureRecommendationsRequest { recoveryGroupName = "g 1"; maxResults = 5; nextToken = "t+1" }
        assertEquals(
            "GET /recoverygroups/g%201/architectureRecommendations?maxResults=5&nextToken=t%2B1",
            GetArchitectureRecommendationsOperationSerializer().serialize(context, request).line(),
        )
        val body = """{"lastAuditTimestamp":"2026-01-02T03:04:05Z","nextToken":"n2",
            "recommendations":[{"recommendationText":"add a cell"},null]}"""
        val response = GetArchitectureRecommendationsOperationDeserializer().deserialize(context, call(200), body.bytes())
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), response.lastAuditTimestamp)
        assertEquals("n2", response.nextToken)
        // The null recommendation is dropped, leaving one element.
        assertEquals(listOf(Recommendation { recommendationText = "add a cell" }), response.recommendations)
    }

    @Test
    fun getCell() {
        assertEquals("GET /cells/east", GetCellOperationSerializer().serialize(context, GetCellRequest { cellName = "east" }).line())
        val body = """{"cellArn":"arn:c","cellName":"east","cells":["c1"],"parentReadinessScopes":["rg"],"tags":{"k":"v"}}"""
        val expected = GetCellResponse { cellArn = "arn:c"; cellName = "east"; cells = listOf("c1"); parentReadinessScopes = listOf("rg"); tags = mapOf("k" to "v") }
        // Equality on the whole response checks all five fields at once, including both lists and
        // the map.
        assertEquals(expected, GetCellOperationDeserializer().deserialize(context, call(200), body.bytes()))
    }

    @Test
    fun getCellReadinessSummary() {
        // Readiness at the top level and inside each check are both mapped from wire strings.
        val body = """{"nextToken":"n","readiness":"NOT_READY","readinessChecks":[{"readiness":"READY","readinessCheckName":"rc"},null]}"""
        val response = GetCellReadinessSummaryOperationDeserializer().deserialize(context, call(200), body.bytes())
        assertEquals("n", response.nextToken)
        assertEquals(Readiness.NotReady, response.readiness)
        assertEquals(listOf(ReadinessCheckSummary { readiness = Readiness.Ready; readinessCheckName = "rc" }), response.readinessChecks)
        // A fresh deserializer throws ResourceNotFoundException through the error path shared with
        // GetCell.
        assertError<ResourceNotFoundException>("ResourceNotFoundException") { c, p -> GetCellReadinessSummaryOperationDeserializer().deserialize(context, c, p) }
    }

    @Test
    fun getReadinessCheck() {
        // The slash in the readiness check name becomes %2F; the response echoes the name
        // unencoded.
        assertEquals("GET /readinesschecks/rc%2F1", GetReadinessCheckOperationSerializer().serialize(context, GetReadinessCheckRequest { readinessCheckName = "rc/1" }).line())
        val body = """{"readinessCheckArn":"arn:rc","readinessCheckName":"rc/1","resourceSet":"rs","tags":{"a":"b"}}"""
        val expected = GetReadinessCheckResponse { readinessCheckArn = "arn:rc"; readinessCheckName = "rc/1"; resourceSet = "rs"; tags = mapOf("a" to "b") }
        assertEquals(expected, GetReadinessCheckOperationDeserializer().deserialize(context, call(200), body.bytes()))
        assertError<AccessDeniedException>("AccessDeniedException") { c, p -> GetReadinessCheckOperationDeserializer().deserialize(context, c, p) }
    }

    @Test
    fun getReadinessCheckResourceStatus() {
        val body = """{"readiness":"READY","rules":[{"lastCheckedTimestamp":"2026-05-06T07:08:09.5Z","messages":[{"messageText":"ok"}],
            "readiness":"READY","ruleId":"r1"}]}"""
        // Each rules element carries a nested messages list, read by its own element reader.
        val response = GetReadinessCheckResourceStatusOperationDeserializer().deserialize(context, call(200), body.bytes())
        assertEquals(Readiness.Ready, response.readiness)
        val rule = RuleResult {
            // A fraction of .5 seconds equals .500, so the parsed instants match.
            lastCheckedTimestamp = Instant.fromIso8601("2026-05-06T07:08:09.500Z")
            messages = listOf(Message { messageText = "ok" })
            readiness = Readiness.Ready
            ruleId = "r1"
        }
        assertEquals(listOf(rule), response.rules)
    }

    @Test
    fun listResourceSets() {
        val request = ListResourceSetsRequest { maxResults = 10; nextToken = "a b" }
        // Query parameters appear as maxResults then nextToken, with the space encoded as %20.
        assertEquals("GET /resourcesets?maxResults=10&nextToken=a%20b", ListResourceSetsOperationSerializer().serialize(context, request).line())
    }

    @Test
    fun listRules() {
        val request = ListRulesRequest { maxResults = 5; nextToken = "n"; resourceType = "AWS::ELB" }
        // Colons in the resourceType query value become %3A.
        assertEquals("GET /rules?maxResults=5&nextToken=n&resourceType=AWS%3A%3AELB", ListRulesOperationSerializer().serialize(context, request).line())
        val body = """{"nextToken":"n2","rules":[{"resourceType":"AWS::ELB","ruleDescription":"d","ruleId":"r1"},null]}"""
        // The null rules element is dropped.
        val expected = ListRulesResponse { nextToken = "n2"; rules = listOf(ListRulesOutput { resourceType = "AWS::ELB"; ruleDescription = "d"; ruleId = "r1" }) }
        assertEquals(expected, ListRulesOperationDeserializer().deserialize(context, call(200), body.bytes()))
        assertError<ValidationException>("ValidationException") { c, p -> ListRulesOperationDeserializer().deserialize(context, c, p) }
    }

    @Test
    fun listTagsForResources() {
        val deserializer = ListTagsForResourcesOperationDeserializer()
        // Only the tags map of the response is checked.
        assertEquals(mapOf("env" to "prod"), deserializer.deserialize(context, call(200), """{"tags":{"env":"prod"}}""".bytes()).tags)
        assertError<ResourceNotFoundException>("ResourceNotFoundException") { c, p -> deserializer.deserialize(context, c, p) }
        // Throttling is not among this operation's three codes.
        val e = assertThrows<Route53RecoveryReadinessException> { deserializer.deserialize(context, call(429, "ThrottlingException"), "{}".bytes()) }
        // Status 429 alone does not pick the type; the code decides, and an unmapped code gives
        // the base class.
        assertEquals(Route53RecoveryReadinessException::class, e::class)
    }
}
