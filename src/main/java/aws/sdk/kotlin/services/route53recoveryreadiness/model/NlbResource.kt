/*
 * Immutable holder of one optional ARN string, built through Builder via invoke or copy, with
 * equals, hashCode and toString all based on that string.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class NlbResource private constructor(builder: Builder) {
    val arn: String? = builder.arn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NlbResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NlbResource(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing ARN hashes to 0; a set one hashes as the String does, so two objects with the
        // same ARN text share a hash.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NlbResource

        if (arn != other.arn) return false

        return true
    }

    /**
     * With no block given, this makes a new object that is equal to the original but is not the
     * same instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): NlbResource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NlbResource) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): NlbResource = NlbResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
