/*
 * Wraps a single nullable resourceArn as a request value that cannot change once built, made
 * through invoke or copy and compared, hashed and printed on that one field.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to ListTagsForResources
 */
class ListTagsForResourcesRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsForResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourcesRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just that string's hash, or 0 when resourceArn is null.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourcesRequest

        // Equal only when both resourceArn values are equal strings or both are null.
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Without a block the copy keeps the same resourceArn, and a block can replace it.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourcesRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourcesRequest = ListTagsForResourcesRequest(this)

        // Gives back this Builder with its resourceArn untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
