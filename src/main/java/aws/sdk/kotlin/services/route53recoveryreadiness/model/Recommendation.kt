/*
 * Immutable holder of one optional recommendation text, made through Builder by invoke or copy,
 * with equals, hashCode and toString all taken from that text.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class Recommendation private constructor(builder: Builder) {
    val recommendationText: String? = builder.recommendationText

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Recommendation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Recommendation(")
        append("recommendationText=$recommendationText")
        append(")")
    }

    override fun hashCode(): Int {
        var result = recommendationText?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything other than another Recommendation, including null, fails here before the cast
        // below can run.
        if (other == null || this::class != other::class) return false

        other as Recommendation

        if (recommendationText != other.recommendationText) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Recommendation = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var recommendationText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Recommendation) : this() {
            // The copy builder starts from the existing text, so a copy block that does not touch
            // recommendationText keeps it.
            this.recommendationText = x.recommendationText
        }

        @PublishedApi
        internal fun build(): Recommendation = Recommendation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
