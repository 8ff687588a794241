/*
 * Holds a cell readiness summary made up of an optional nextToken, an overall Readiness value and
 * a list of ReadinessCheckSummary items. It is built through a Builder DSL block, using invoke for
 * a fresh object or copy to start from an existing one. The three fields together define equality
 * and the hash.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCellReadinessSummaryResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    /**
     * Readiness is compared and hashed through its own equals and hashCode, which this class
     * relies on.
     */
    val readiness: Readiness? = builder.readiness
    val readinessChecks: List<ReadinessCheckSummary>? = builder.readinessChecks

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCellReadinessSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCellReadinessSummaryResponse(")
        append("nextToken=$nextToken,")
        append("readiness=$readiness,")
        append("readinessChecks=$readinessChecks")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (readiness?.hashCode() ?: 0)
        // An empty readinessChecks list adds 1 to this step, since an empty List hashes to 1,
        // while null adds 0.
        result = 31 * result + (readinessChecks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCellReadinessSummaryResponse

        if (nextToken != other.nextToken) return false
        if (readiness != other.readiness) return false
        // The check order does not change the outcome, because every field must match for equals
        // to return true.
        if (readinessChecks != other.readinessChecks) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetCellReadinessSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null

        var readiness: Readiness? = null

        var readinessChecks: List<ReadinessCheckSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCellReadinessSummaryResponse) : this() {
            this.nextToken = x.nextToken
            this.readiness = x.readiness
            // The list reference is shared with the source, so the copy and the original hold the
            // same list object.
            this.readinessChecks = x.readinessChecks
        }

        @PublishedApi
        internal fun build(): GetCellReadinessSummaryResponse = GetCellReadinessSummaryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
