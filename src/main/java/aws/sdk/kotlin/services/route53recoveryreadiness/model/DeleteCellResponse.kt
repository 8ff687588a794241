/*
 * Represents the empty result of a delete-cell call. It follows the same Builder, invoke and copy
 * pattern as the request types even though it has no fields.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCellResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteCellResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCellResponse(")
        append(")")
    }

    /**
     * Having no fields, every instance hashes to its class's hash, which is consistent with equals
     * treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteCellResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is ignored because there is nothing to carry over, so copy returns a
        // new response that is equal to the original.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteCellResponse) : this()

        @PublishedApi
        internal fun build(): DeleteCellResponse = DeleteCellResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
