/*
 * Tests call the generated serializers and deserializers directly with a context and a canned
 * call, with no client in between. Request tests compare the method, path and query that are
 * produced, and response tests feed in JSON bodies and compare the responses built from them.
 * Error tests check which exception class is chosen and what errorCode and message it carries, for
 * bodies that are empty, are not JSON or name a code with no modeled class.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RulesTest {
    private fun getCell(body: String?) = GetCellOperationDeserializer().deserialize(context, call(200), body?.bytes())

    @Test
    fun nullLabelIsRefused() {
        // Neither request sets the member bound to its path label, so serializing must throw.
        assertThrows<IllegalArgumentException> { GetCellOperationSerializer().serialize(context, GetCellRequest {}) }
        assertThrows<IllegalArgumentException> { DeleteResourceSetOperationSerializer().serialize(context, DeleteResourceSetRequest {}) }
    }

    @Test
    fun unsetQueryMembersAreLeftOut() {
        // Only the member that is set appears in the query, and each ':' in AWS::ELB is
        // percent-encoded as %3A, giving AWS%3A%3AELB.
        assertEquals("GET /rules?resourceType=AWS%3A%3AELB", ListRulesOperationSerializer().serialize(context, ListRulesRequest { resourceType = "AWS::ELB" }).line())
        assertEquals("GET /resourcesets", ListResourceSetsOperationSerializer().serialize(context, ListResourceSetsRequest {}).line())
    }

    @Test
    fun jsonNullsAreDropped() {
        // A null list element and a null map value are dropped, and a member whose value is null
        // is read as absent.
        val response = getCell("""{"cells":["a",null,"b"],"tags":{"k":null,"j":"v"},"cellName":null}""")
        assertEquals(listOf("a", "b"), response.cells)
        assertEquals(mapOf("j" to "v"), response.tags)
        assertNull(response.cellName)
        assertEquals(GetCellResponse {}, getCell(null))
    }

    @Test
    fun unknownMembersAreSkipped() {
        // Unknown keys are skipped whole, however deeply they nest, and so is a non-string value
        // such as true.
        val response = getCell("""{"extra":{"a":[1,{"b":[]}]},"more":[{}],"cellArn":"arn:c","flag":true}""")
        assertEquals(GetCellResponse { cellArn = "arn:c" }, response)
    }

    @Test
    fun errorCodeFromTheBody() {
        val deserializer = GetCellOperationDeserializer()
        val plain = assertThrows<ValidationException> {
            deserializer.deserialize(context, call(400), """{"code":"ValidationException","message":"bad"}""".bytes())
        }
        assertEquals("bad", plain.message)
        val qualified = assertThrows<ThrottlingException> {
            deserializer.deserialize(context, call(400), """{"__type":"com.example#ThrottlingException:http://internal/","message":"slow"}""".bytes())
        }
        assertEquals("ThrottlingException", qualified.errorCode)
    }

    @Test
    fun emptyErrorBody() {
        // With an empty body there is nothing to parse, so the code asserted below has to come
        // from the response the call helper builds.
        val e = assertThrows<ThrottlingException> { GetCellOperationDeserializer().deserialize(context, call(429, "ThrottlingException"), ByteArray(0)) }
        assertEquals("ThrottlingException", e.errorCode)
    }

    @Test
    fun errorBodyThatIsNotJson() {
        val e = assertThrows<Route53RecoveryReadinessException> {
            ListRulesOperationDeserializer().deserialize(context, call(500, "InternalServerException"), "<html>oops</html>".bytes())
        }
        // The exact class is checked, so a subclass would fail here; errorCode stays null because
        // nothing could be parsed.
        assertEquals(Route53RecoveryReadinessException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.errorCode)
    }

    @Test
    fun unknownErrorCode() {
        val e = assertThrows<Route53RecoveryReadinessException> {
            DeleteCellOperationDeserializer().deserialize(context, call(409, "ConflictException"), """{"message":"in use"}""".bytes())
        }
        // No subclass is picked for ConflictException here, yet the base exception still keeps the
        // code and the body's message.
        assertEquals(Route53RecoveryReadinessException::class, e::class)
        assertEquals("in use", e.message)
        assertEquals("ConflictException", e.errorCode)
    }

    @Test
    fun readinessOutsideTheFourIsKept() {
        val body = """{"readiness":"MAYBE_LATER"}"""
        val readiness = GetCellReadinessSummaryOperationDeserializer().deserialize(context, call(200), body.bytes()).readiness
        // A value outside the enum's known cases is kept as SdkUnknown, carrying the raw text.
        assertEquals(Readiness.SdkUnknown("MAYBE_LATER"), readiness)
        assertEquals("MAYBE_LATER", readiness?.value)
    }
}
