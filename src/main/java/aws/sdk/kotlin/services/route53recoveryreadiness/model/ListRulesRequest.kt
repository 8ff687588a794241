/*
 * Carries an optional page size, a continuation token and a resource type filter for listing
 * rules, as values that cannot change once built. A caller fills a Builder through invoke or copy
 * and build passes it to the private constructor, which copies the three fields. Two requests are
 * equal only when all three fields match, and hashCode combines the same fields in the same order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRulesRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val resourceType: String? = builder.resourceType

    companion object {
        /**
         * Unset fields stay null, so ListRulesRequest { } builds a request with all three fields
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): ListRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is already an Int, so its value seeds the hash directly; with maxResults = 5
        // and the other fields null, the result is 5, then 31 * 5 = 155, then 31 * 155 = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesRequest

        // Int? values are compared by value, so two requests that both ask for 5 results match
        // here.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Builder(this) starts from the current field values, so copy { nextToken = "t" } changes only
     * nextToken.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListRulesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: Int? = null

        var nextToken: String? = null

        var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRulesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ListRulesRequest = ListRulesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
