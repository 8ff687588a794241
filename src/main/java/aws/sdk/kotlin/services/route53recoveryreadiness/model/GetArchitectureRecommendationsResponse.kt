/*
 * Holds an architecture recommendations result made up of an optional audit Instant, a nextToken
 * and a list of Recommendation values. Instances are built through a Builder DSL block, using
 * invoke or copy, and equality and hashing cover all three fields. The list is stored as given,
 * whether null, empty or filled.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class GetArchitectureRecommendationsResponse private constructor(builder: Builder) {
    /**
     * Instant comes from the smithy runtime's time package and takes part in equals and hashCode
     * through its own implementations.
     */
    val lastAuditTimestamp: Instant? = builder.lastAuditTimestamp
    val nextToken: String? = builder.nextToken
    val recommendations: List<Recommendation>? = builder.recommendations

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetArchitectureRecommendationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetArchitectureRecommendationsResponse(")
        append("lastAuditTimestamp=$lastAuditTimestamp,")
        append("nextToken=$nextToken,")
        append("recommendations=$recommendations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = lastAuditTimestamp?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // A list's hash depends on element order and on each Recommendation's hashCode, so the
        // same items in another order usually hash differently.
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetArchitectureRecommendationsResponse

        if (lastAuditTimestamp != other.lastAuditTimestamp) return false
        if (nextToken != other.nextToken) return false
        // List equality is element by element and in order, and a null list is never equal to an
        // empty one.
        if (recommendations != other.recommendations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetArchitectureRecommendationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var lastAuditTimestamp: Instant? = null

        var nextToken: String? = null

        var recommendations: List<Recommendation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetArchitectureRecommendationsResponse) : this() {
            this.lastAuditTimestamp = x.lastAuditTimestamp
            this.nextToken = x.nextToken
            // The copy reuses the same list reference rather than copying its elements.
            this.recommendations = x.recommendations
        }

        @PublishedApi
        internal fun build(): GetArchitectureRecommendationsResponse = GetArchitectureRecommendationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
