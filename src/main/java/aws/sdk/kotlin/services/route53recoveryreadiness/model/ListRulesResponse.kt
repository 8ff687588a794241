/*
 * Pairs an optional token with an optional list of ListRulesOutput entries, as a value that cannot
 * change once built. Builder, invoke and copy work as in the other model classes. equals, hashCode
 * and toString pass through to the list, and the list applies ListRulesOutput's own methods to
 * each element.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRulesResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val rules: List<ListRulesOutput>? = builder.rules

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesResponse(")
        append("nextToken=$nextToken,")
        // The list prints each element through ListRulesOutput.toString, so every entry shows all
        // three of its fields.
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A list's hash depends on its elements in order, so two responses with the same rules in
        // another order usually hash differently.
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesResponse

        if (nextToken != other.nextToken) return false
        // List equality compares sizes and then the elements pairwise in order, using
        // ListRulesOutput.equals; a null list equals only another null list.
        if (rules != other.rules) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null

        var rules: List<ListRulesOutput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRulesResponse) : this() {
            this.nextToken = x.nextToken
            // The copy constructor assigns the list reference as it is and does not build a new
            // list.
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): ListRulesResponse = ListRulesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
