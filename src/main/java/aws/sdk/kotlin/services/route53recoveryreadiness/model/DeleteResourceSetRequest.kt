/*
 * Holds the resource set name for a delete request as an immutable value. A DSL block assigns the
 * name on a Builder, which is created blank by invoke or filled from an existing request by copy.
 * build leaves null alone, so an unset name stays null.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteResourceSetRequest private constructor(builder: Builder) {
    val resourceSetName: String? = builder.resourceSetName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteResourceSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteResourceSetRequest(")
        append("resourceSetName=$resourceSetName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null resourceSetName contributes 0 to the hash, and a set name contributes its String
        // hash.
        var result = resourceSetName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourceSetRequest

        // String equality compares content, so two separately built requests with the same name
        // are equal.
        if (resourceSetName != other.resourceSetName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteResourceSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceSetName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteResourceSetRequest) : this() {
            // This is what lets copy keep the name unless the block reassigns it.
            this.resourceSetName = x.resourceSetName
        }

        @PublishedApi
        internal fun build(): DeleteResourceSetRequest = DeleteResourceSetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
