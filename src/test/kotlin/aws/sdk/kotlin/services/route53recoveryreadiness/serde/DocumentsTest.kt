/*
 * Checks the document readers and writers against literal JSON. One test round-trips a value
 * through the writer and the reader. Four reads show null list elements and null map values being
 * dropped, and wire strings being turned into enums and instants.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DocumentsTest {
    /**
     * Uses the String.bytes helper from the operations test file in the same package.
     */
    private fun reader(json: String) = JsonDeserializer(json.bytes())

    @Test
    fun resourceWritesAndReadsBack() {
        val resource = Resource {
            componentId = "c"
            dnsTargetResource = DnsTargetResource {
                domainName = "example.com"
                hostedZoneArn = "arn:z"
                recordSetId = "rs"
                recordType = "A"
                targetResource = TargetResource {
                    nlbResource = NlbResource { arn = "arn:nlb" }
                    r53Resource = R53ResourceRecord { domainName = "d" }
                }
            }
            readinessScopes = listOf("s1", "s2")
            resourceArn = "arn:r"
        }
        val serializer = JsonSerializer()
        serializeResourceDocument(serializer, resource)
        // The expected string fixes both the key order and the lack of whitespace in the writer's
        // output.
        val json = serializer.toByteArray().decodeToString()
        // The null recordSetId of r53Resource is left out.
        assertEquals(
            """{"componentId":"c","dnsTargetResource":{"domainName":"example.com","hostedZoneArn":"arn:z","recordSetId":"rs","recordType":"A",""" +
                """"targetResource":{"nLBResource":{"arn":"arn:nlb"},"r53Resource":{"domainName":"d"}}},"readinessScopes":["s1","s2"],"resourceArn":"arn:r"}""",
            json,
        )
        // Reading the written JSON back must give an object equal to the input, so the writer and
        // reader agree on every key.
        assertEquals(resource, deserializeResourceDocument(reader(json)))
    }

    @Test
    fun resourceSetOutput() {
        val json = """{"resourceSetArn":"arn:rs","resourceSetName":"rs","resourceSetType":"AWS::ELB","resources":[{"resourceArn":"arn:r"},null],"tags":{"a":"b"}}"""
        val expected = ResourceSetOutput {
            resourceSetArn = "arn:rs"
            resourceSetName = "rs"
            resourceSetType = "AWS::ELB"
            // The null second element of resources is dropped, leaving one Resource.
            resources = listOf(Resource { resourceArn = "arn:r" })
            tags = mapOf("a" to "b")
        }
        assertEquals(expected, deserializeResourceSetOutputDocument(reader(json)))
    }

    @Test
    fun recoveryGroupOutput() {
        val json = """{"cells":["c1",null],"recoveryGroupArn":"arn:g","recoveryGroupName":"g","tags":{"a":"b","n":null}}"""
        // Both the null in cells and the "n":null map entry are dropped.
        val expected = RecoveryGroupOutput { cells = listOf("c1"); recoveryGroupArn = "arn:g"; recoveryGroupName = "g"; tags = mapOf("a" to "b") }
        assertEquals(expected, deserializeRecoveryGroupOutputDocument(reader(json)))
    }

    @Test
    fun resourceResult() {
        val json = """{"componentId":"c","lastCheckedTimestamp":"2026-03-04T05:06:07+01:00","readiness":"NOT_AUTHORIZED","resourceArn":"arn:r"}"""
        val expected = ResourceResult {
            componentId = "c"
            // The +01:00 offset is taken off, so 05:06:07 local becomes 04:06:07 in UTC.
            lastCheckedTimestamp = Instant.fromIso8601("2026-03-04T04:06:07Z")
            readiness = Readiness.NotAuthorized
            resourceArn = "arn:r"
        }
        assertEquals(expected, deserializeResourceResultDocument(reader(json)))
    }

    @Test
    fun ruleResult() {
        val json = """{"messages":[null,{"messageText":"m"}],"readiness":"UNKNOWN","ruleId":"r"}"""
        // The leading null message is dropped, and "UNKNOWN" maps to Readiness.Unknown.
        val expected = RuleResult { messages = listOf(Message { messageText = "m" }); readiness = Readiness.Unknown; ruleId = "r" }
        assertEquals(expected, deserializeRuleResultDocument(reader(json)))
    }
}
