/*
 * Immutable record of a resource set: its ARN, name and type strings, a list of Resource objects
 * and a tag map, all optional. Objects come from Builder, either new via invoke or altered via
 * copy, and the private constructor takes each field from the builder once. Equals, hashCode and
 * toString cover the five fields in declaration order. Comparing the resources list passes each
 * element to Resource's own equals.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceSetOutput private constructor(builder: Builder) {
    val resourceSetArn: String? = builder.resourceSetArn
    val resourceSetName: String? = builder.resourceSetName
    val resourceSetType: String? = builder.resourceSetType
    val resources: List<Resource>? = builder.resources
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceSetOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceSetOutput(")
        append("resourceSetArn=$resourceSetArn,")
        append("resourceSetName=$resourceSetName,")
        append("resourceSetType=$resourceSetType,")
        // The list prints each Resource with its own text form, so nested resources appear in full
        // inside this string.
        append("resources=$resources,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceSetArn?.hashCode() ?: 0
        result = 31 * result + (resourceSetName?.hashCode() ?: 0)
        result = 31 * result + (resourceSetType?.hashCode() ?: 0)
        // List hashing folds in each Resource hash in order, so putting the same resources in a
        // different order normally changes this hash.
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceSetOutput

        if (resourceSetArn != other.resourceSetArn) return false
        if (resourceSetName != other.resourceSetName) return false
        if (resourceSetType != other.resourceSetType) return false
        if (resources != other.resources) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The resources list and tags map are shared with this object rather than duplicated, unless
     * the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ResourceSetOutput = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceSetArn: String? = null

        var resourceSetName: String? = null

        var resourceSetType: String? = null

        var resources: List<Resource>? = null

        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceSetOutput) : this() {
            this.resourceSetArn = x.resourceSetArn
            this.resourceSetName = x.resourceSetName
            this.resourceSetType = x.resourceSetType
            this.resources = x.resources
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ResourceSetOutput = ResourceSetOutput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
