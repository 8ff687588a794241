/*
 * Immutable pair of an optional NlbResource and an optional R53ResourceRecord, built through
 * Builder by invoke or copy; equality, hash and text form come from the two nested objects.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class TargetResource private constructor(builder: Builder) {
    val nlbResource: NlbResource? = builder.nlbResource
    val r53Resource: R53ResourceRecord? = builder.r53Resource

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TargetResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetResource(")
        append("nlbResource=$nlbResource,")
        append("r53Resource=$r53Resource")
        append(")")
    }

    override fun hashCode(): Int {
        // Nested hashes come from those classes' own hashCode; e.g. with only nlbResource set, a
        // hash of n gives 31*n, and with neither set the result is 0.
        var result = nlbResource?.hashCode() ?: 0
        result = 31 * result + (r53Resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetResource

        // Both nested objects compare field by field through their own equals, so two targets
        // holding separately built but equal NlbResource values match.
        if (nlbResource != other.nlbResource) return false
        if (r53Resource != other.r53Resource) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): TargetResource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nlbResource: NlbResource? = null

        var r53Resource: R53ResourceRecord? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetResource) : this() {
            this.nlbResource = x.nlbResource
            this.r53Resource = x.r53Resource
        }

        @PublishedApi
        internal fun build(): TargetResource = TargetResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
