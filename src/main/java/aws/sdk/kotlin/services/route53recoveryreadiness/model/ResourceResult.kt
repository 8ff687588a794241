/*
 * Immutable result of checking one resource: its component id, the time of the last check, a
 * readiness status and the resource ARN, each optional. Objects are built through Builder, via
 * invoke or copy, and the private constructor reads each builder field once. Equality, hash and
 * text form cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ResourceResult private constructor(builder: Builder) {
    val componentId: String? = builder.componentId
    val lastCheckedTimestamp: Instant? = builder.lastCheckedTimestamp
    val readiness: Readiness? = builder.readiness
    val resourceArn: String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceResult(")
        append("componentId=$componentId,")
        append("lastCheckedTimestamp=$lastCheckedTimestamp,")
        // Readiness prints its raw string value, such as READY, so an unrecognised status kept as
        // SdkUnknown shows exactly as it was received.
        append("readiness=$readiness,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = componentId?.hashCode() ?: 0
        result = 31 * result + (lastCheckedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (readiness?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceResult

        if (componentId != other.componentId) return false
        if (lastCheckedTimestamp != other.lastCheckedTimestamp) return false
        // The four known statuses compare by identity and SdkUnknown ones by their text, so a
        // status built as SdkUnknown("READY") does not equal Ready.
        if (readiness != other.readiness) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ResourceResult = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var componentId: String? = null

        var lastCheckedTimestamp: Instant? = null

        var readiness: Readiness? = null

        var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceResult) : this() {
            this.componentId = x.componentId
            this.lastCheckedTimestamp = x.lastCheckedTimestamp
            this.readiness = x.readiness
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ResourceResult = ResourceResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
