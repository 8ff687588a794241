/*
 * Represents the empty result of deleting a cross-account authorization. It is built through a
 * field-less Builder with the same invoke and copy entry points as the other model types.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCrossAccountAuthorizationResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteCrossAccountAuthorizationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCrossAccountAuthorizationResponse(")
        append(")")
    }

    /**
     * Every instance returns the class's hash, so all instances land in the same hash bucket, as
     * equal objects must.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once the class check passes, nothing is left to compare, so any two instances are equal.
        if (other == null || this::class != other::class) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteCrossAccountAuthorizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // The argument is ignored, since copying an object with no fields only needs a fresh
        // builder.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteCrossAccountAuthorizationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteCrossAccountAuthorizationResponse = DeleteCrossAccountAuthorizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
