package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable pair of a readiness status and an optional check name, built through Builder; equality
 * and hash depend on how Readiness compares its values.
 */
class ReadinessCheckSummary private constructor(builder: Builder) {
    val readiness: Readiness? = builder.readiness
    val readinessCheckName: String? = builder.readinessCheckName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ReadinessCheckSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReadinessCheckSummary(")
        append("readiness=$readiness,")
        append("readinessCheckName=$readinessCheckName")
        append(")")
    }

    override fun hashCode(): Int {
        // The four named Readiness values are singleton objects with identity hashes, while an
        // SdkUnknown hashes by its string, so two summaries holding SdkUnknown with the same text
        // hash alike.
        var result = readiness?.hashCode() ?: 0
        result = 31 * result + (readinessCheckName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReadinessCheckSummary

        // Known statuses match by being the same object, and SdkUnknown values match when their
        // strings are equal, so SdkUnknown("READY") does not equal Ready.
        if (readiness != other.readiness) return false
        if (readinessCheckName != other.readinessCheckName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ReadinessCheckSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var readiness: Readiness? = null

        var readinessCheckName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReadinessCheckSummary) : this() {
            this.readiness = x.readiness
            this.readinessCheckName = x.readinessCheckName
        }

        @PublishedApi
        internal fun build(): ReadinessCheckSummary = ReadinessCheckSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
