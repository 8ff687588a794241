/*
 * Holds the resource status result of a readiness check, made up of a nextToken, an overall
 * Readiness value and a list of RuleResult entries. It is built through a Builder DSL block, using
 * invoke or copy, and is immutable once built. equals and hashCode combine all three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetReadinessCheckResourceStatusResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    /**
     * Readiness is compared and hashed using its own equals and hashCode.
     */
    val readiness: Readiness? = builder.readiness
    val rules: List<RuleResult>? = builder.rules

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetReadinessCheckResourceStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReadinessCheckResourceStatusResponse(")
        append("nextToken=$nextToken,")
        append("readiness=$readiness,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (readiness?.hashCode() ?: 0)
        // If only rules is set, with list hash r, the result is r; if only nextToken is set, with
        // hash t, the result is t * 961.
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReadinessCheckResourceStatusResponse

        if (nextToken != other.nextToken) return false
        if (readiness != other.readiness) return false
        // rules compares element by element in order, so the same RuleResult values in a different
        // order are not equal.
        if (rules != other.rules) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetReadinessCheckResourceStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null

        var readiness: Readiness? = null

        var rules: List<RuleResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReadinessCheckResourceStatusResponse) : this() {
            this.nextToken = x.nextToken
            this.readiness = x.readiness
            // The rules list is passed on by reference, so the copy and the original share one
            // list object.
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): GetReadinessCheckResourceStatusResponse = GetReadinessCheckResourceStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
