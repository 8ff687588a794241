/*
 * Describes a DNS target with four optional strings and an optional nested TargetResource, all
 * fixed when build runs. Values are set through a Builder DSL block, either from blank with invoke
 * or starting from an existing instance with copy. Equality and hashing cover all five fields, and
 * the nested TargetResource's own equals and hashCode decide that field.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DnsTargetResource private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val hostedZoneArn: String? = builder.hostedZoneArn
    val recordSetId: String? = builder.recordSetId
    val recordType: String? = builder.recordType
    val targetResource: TargetResource? = builder.targetResource

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DnsTargetResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsTargetResource(")
        append("domainName=$domainName,")
        append("hostedZoneArn=$hostedZoneArn,")
        append("recordSetId=$recordSetId,")
        append("recordType=$recordType,")
        append("targetResource=$targetResource")
        append(")")
    }

    override fun hashCode(): Int {
        // The fields fold in the order shown, with each step multiplying by 31 and wrapping on Int
        // overflow. If only domainName is set, with hash d, the result is d * 923521 (31 to the
        // fourth power). If only targetResource is set, with hash h, the result is just h.
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (hostedZoneArn?.hashCode() ?: 0)
        result = 31 * result + (recordSetId?.hashCode() ?: 0)
        result = 31 * result + (recordType?.hashCode() ?: 0)
        result = 31 * result + (targetResource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsTargetResource

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (domainName != other.domainName) return false
        if (hostedZoneArn != other.hostedZoneArn) return false
        if (recordSetId != other.recordSetId) return false
        if (recordType != other.recordType) return false
        // This calls TargetResource's equals, so whether two nested targets match is decided
        // there.
        if (targetResource != other.targetResource) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DnsTargetResource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainName: String? = null

        var hostedZoneArn: String? = null

        var recordSetId: String? = null

        var recordType: String? = null

        // Any field may stay null; build does not require a target or any of the strings.
        var targetResource: TargetResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsTargetResource) : this() {
            this.domainName = x.domainName
            this.hostedZoneArn = x.hostedZoneArn
            this.recordSetId = x.recordSetId
            this.recordType = x.recordType
            // The copy points to the same TargetResource object, because only the reference is
            // assigned.
            this.targetResource = x.targetResource
        }

        @PublishedApi
        internal fun build(): DnsTargetResource = DnsTargetResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
