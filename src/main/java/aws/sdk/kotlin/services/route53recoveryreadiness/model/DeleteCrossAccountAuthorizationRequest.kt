/*
 * Wraps a single crossAccountAuthorization string for a delete request. It is built only through
 * the companion invoke or copy, both of which run a DSL block against a Builder. The built object
 * keeps the value it was given and cannot be changed afterwards; copy yields a new instance.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCrossAccountAuthorizationRequest private constructor(builder: Builder) {
    val crossAccountAuthorization: String? = builder.crossAccountAuthorization

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteCrossAccountAuthorizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCrossAccountAuthorizationRequest(")
        append("crossAccountAuthorization=$crossAccountAuthorization")
        append(")")
    }

    override fun hashCode(): Int {
        // A null crossAccountAuthorization contributes 0, so it hashes the same as a string whose
        // hash happens to be 0. equals still tells the two apart.
        var result = crossAccountAuthorization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes makes an instance unequal to any object of another type, even
        // one that holds the same string.
        if (other == null || this::class != other::class) return false

        other as DeleteCrossAccountAuthorizationRequest

        if (crossAccountAuthorization != other.crossAccountAuthorization) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteCrossAccountAuthorizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var crossAccountAuthorization: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCrossAccountAuthorizationRequest) : this() {
            // copy starts from this value, so a block that never assigns crossAccountAuthorization
            // keeps the original string.
            this.crossAccountAuthorization = x.crossAccountAuthorization
        }

        @PublishedApi
        internal fun build(): DeleteCrossAccountAuthorizationRequest = DeleteCrossAccountAuthorizationRequest(this)

        // Returns this builder unchanged and checks nothing, so a null crossAccountAuthorization
        // reaches build as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
