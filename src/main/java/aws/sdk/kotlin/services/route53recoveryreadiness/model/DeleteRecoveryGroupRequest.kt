/*
 * Holds the recovery group name for a delete request, built by running a DSL block on a Builder.
 * invoke starts from a blank builder and copy from an existing request's name. The value is fixed
 * once build returns.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteRecoveryGroupRequest private constructor(builder: Builder) {
    val recoveryGroupName: String? = builder.recoveryGroupName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRecoveryGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRecoveryGroupRequest(")
        append("recoveryGroupName=$recoveryGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash depends only on recoveryGroupName, with 0 for null, in step with the
        // single-field equals below.
        var result = recoveryGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRecoveryGroupRequest

        if (recoveryGroupName != other.recoveryGroupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteRecoveryGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var recoveryGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRecoveryGroupRequest) : this() {
            // The name is copied first, so copy { } with an empty block returns a request equal to
            // the original.
            this.recoveryGroupName = x.recoveryGroupName
        }

        @PublishedApi
        internal fun build(): DeleteRecoveryGroupRequest = DeleteRecoveryGroupRequest(this)

        // Returns the builder untouched; no check or default is applied to recoveryGroupName
        // before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
