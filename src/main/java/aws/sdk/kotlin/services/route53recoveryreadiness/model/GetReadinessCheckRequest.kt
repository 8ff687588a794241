/*
 * Holds the name of a readiness check to fetch as an immutable value. A Builder DSL block sets the
 * name, through invoke for a new request or through copy from an existing one. No value is
 * required, so a request can be built with the name still null.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetReadinessCheckRequest private constructor(builder: Builder) {
    val readinessCheckName: String? = builder.readinessCheckName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetReadinessCheckRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReadinessCheckRequest(")
        append("readinessCheckName=$readinessCheckName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's hash, or 0 when no name was set.
        var result = readinessCheckName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejecting null and other classes first keeps the cast below from throwing.
        if (other == null || this::class != other::class) return false

        other as GetReadinessCheckRequest

        if (readinessCheckName != other.readinessCheckName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetReadinessCheckRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var readinessCheckName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReadinessCheckRequest) : this() {
            // Copying the current name first means copy only replaces readinessCheckName when its
            // block assigns it.
            this.readinessCheckName = x.readinessCheckName
        }

        @PublishedApi
        internal fun build(): GetReadinessCheckRequest = GetReadinessCheckRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
