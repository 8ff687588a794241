/*
 * Immutable request carrying an optional page size and an optional paging token, made through
 * Builder via invoke or copy, and compared, hashed and printed over both fields.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListResourceSetsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListResourceSetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceSetsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so maxResults 5 with no token gives 5, then 31*5+0 = 155; an
        // unset maxResults counts as 0, the same as maxResults 0.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourceSetsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from the current maxResults and nextToken, so a block that sets only nextToken keeps
     * the page size unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListResourceSetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: Int? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceSetsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListResourceSetsRequest = ListResourceSetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
