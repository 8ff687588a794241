/*
 * Wraps one optional tag map in an immutable object built through Builder; equality, hash and text
 * form all come from that map alone.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourcesResponse private constructor(builder: Builder) {
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsForResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourcesResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, the same as an empty map, whose hash is also 0; equals still
        // tells them apart because null is not equal to an empty map.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourcesResponse

        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourcesResponse) : this() {
            // The new builder refers to the same map object as the source, so copy does not
            // duplicate the tags.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourcesResponse = ListTagsForResourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
