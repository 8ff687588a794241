/*
 * Holds one optional recovery group name as an immutable value that can only be created through
 * its nested Builder. The companion invoke starts from an empty Builder, and copy starts from a
 * Builder seeded with this instance's name. Both apply the caller's lambda and then call build,
 * which passes the Builder to the private constructor. toString, hashCode and equals all depend on
 * recoveryGroupName alone.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

public class GetRecoveryGroupRequest private constructor(builder: Builder) {
    public val recoveryGroupName: kotlin.String? = builder.recoveryGroupName

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRecoveryGroupRequest(")
        append("recoveryGroupName=$recoveryGroupName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, which matches equals treating two requests without a name as
        // equal.
        var result = recoveryGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check keeps equality symmetric, so an
        // object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as GetRecoveryGroupRequest

        if (recoveryGroupName != other.recoveryGroupName) return false

        return true
    }

    /**
     * With the default empty block this returns a new, equal instance. Any name the block sets
     * replaces the copied one before build runs.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var recoveryGroupName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest) : this() {
            this.recoveryGroupName = x.recoveryGroupName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupRequest(this)

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder = this
    }
}
