/*
 * Holds the four optional values of a readiness check reply in an immutable object. invoke or copy
 * runs a lambda on a Builder, then build hands that builder to the private constructor, which
 * reads each field once. Equality, hash and text form cover the same four fields in the same
 * order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetReadinessCheckResponse private constructor(builder: Builder) {
    val readinessCheckArn: String? = builder.readinessCheckArn
    val readinessCheckName: String? = builder.readinessCheckName
    val resourceSet: String? = builder.resourceSet
    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * The lambda runs on a fresh builder whose fields all start as null, so any field it
         * leaves unset stays null in the result.
         */
        operator fun invoke(block: Builder.() -> Unit): GetReadinessCheckResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReadinessCheckResponse(")
        append("readinessCheckArn=$readinessCheckArn,")
        append("readinessCheckName=$readinessCheckName,")
        append("resourceSet=$resourceSet,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0; e.g. with only readinessCheckName set to a string of hash h, the
        // steps give 0, then h, then 31*h, then 961*h.
        var result = readinessCheckArn?.hashCode() ?: 0
        result = 31 * result + (readinessCheckName?.hashCode() ?: 0)
        result = 31 * result + (resourceSet?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReadinessCheckResponse

        if (readinessCheckArn != other.readinessCheckArn) return false
        if (readinessCheckName != other.readinessCheckName) return false
        if (resourceSet != other.resourceSet) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this object's field references, so the tags map is shared
     * rather than duplicated; with the default empty block the result equals this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetReadinessCheckResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var readinessCheckArn: String? = null

        var readinessCheckName: String? = null

        var resourceSet: String? = null

        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReadinessCheckResponse) : this() {
            this.readinessCheckArn = x.readinessCheckArn
            this.readinessCheckName = x.readinessCheckName
            this.resourceSet = x.resourceSet
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetReadinessCheckResponse = GetReadinessCheckResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
