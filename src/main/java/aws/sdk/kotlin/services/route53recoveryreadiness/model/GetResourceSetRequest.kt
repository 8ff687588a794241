/*
 * Holds a single optional resource set name as an immutable value created only through its nested
 * Builder. The companion invoke and copy each run the caller's lambda on a Builder and then call
 * build. invoke's Builder starts empty, while copy's starts with this instance's name. Equality,
 * hashing and toString all rely on resourceSetName alone.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

public class GetResourceSetRequest private constructor(builder: Builder) {
    public val resourceSetName: kotlin.String? = builder.resourceSetName

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetResourceSetRequest(")
        append("resourceSetName=$resourceSetName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing name hashes to 0, matching equals, which treats two nameless requests as
        // equal.
        var result = resourceSetName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A runtime class check rejects subclasses and unrelated types, which keeps equals
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as GetResourceSetRequest

        if (resourceSetName != other.resourceSetName) return false

        return true
    }

    /**
     * Calling this with no block yields an equal, separate instance. A block can replace the name
     * before build.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceSetName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest) : this() {
            this.resourceSetName = x.resourceSetName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetResourceSetRequest(this)

        // Hands back this Builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
