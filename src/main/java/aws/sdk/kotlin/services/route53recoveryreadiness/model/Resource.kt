/*
 * Immutable description of one resource: an optional component id, an optional DNS target, a list
 * of readiness scope strings and an ARN. It is made through Builder, by invoke for a new object or
 * copy to alter an existing one. equals, hashCode and toString all cover the four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class Resource private constructor(builder: Builder) {
    val componentId: String? = builder.componentId
    val dnsTargetResource: DnsTargetResource? = builder.dnsTargetResource
    val readinessScopes: List<String>? = builder.readinessScopes
    val resourceArn: String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Resource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Resource(")
        append("componentId=$componentId,")
        append("dnsTargetResource=$dnsTargetResource,")
        append("readinessScopes=$readinessScopes,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = componentId?.hashCode() ?: 0
        // The DNS target adds whatever its own hashCode returns, and a null one adds 0; with only
        // componentId set to a string of hash c, the result is 31*31*31*c, that is 29791*c,
        // wrapping on Int overflow.
        result = 31 * result + (dnsTargetResource?.hashCode() ?: 0)
        result = 31 * result + (readinessScopes?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Resource

        if (componentId != other.componentId) return false
        // DNS targets are compared through DnsTargetResource's own equals, so the rules for
        // matching targets belong to that type.
        if (dnsTargetResource != other.dnsTargetResource) return false
        if (readinessScopes != other.readinessScopes) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Resource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var componentId: String? = null

        var dnsTargetResource: DnsTargetResource? = null

        var readinessScopes: List<String>? = null

        var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Resource) : this() {
            this.componentId = x.componentId
            this.dnsTargetResource = x.dnsTargetResource
            this.readinessScopes = x.readinessScopes
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): Resource = Resource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
