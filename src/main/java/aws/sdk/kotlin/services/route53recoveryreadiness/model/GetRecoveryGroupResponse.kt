/*
 * Holds four nullable values as an immutable result built only through its nested Builder: a list
 * of cells, a recovery group ARN, a name and a tag map. The companion invoke applies a caller's
 * lambda to an empty Builder. copy applies it to a Builder pre-filled by the copying constructor.
 * Either way, build hands the Builder to the private constructor, which reads each field once.
 * toString, hashCode and equals all cover the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

public class GetRecoveryGroupResponse private constructor(builder: Builder) {
    public val cells: List<String>? = builder.cells
    public val recoveryGroupArn: kotlin.String? = builder.recoveryGroupArn
    public val recoveryGroupName: kotlin.String? = builder.recoveryGroupName
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRecoveryGroupResponse(")
        append("cells=$cells,")
        append("recoveryGroupArn=$recoveryGroupArn,")
        append("recoveryGroupName=$recoveryGroupName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // This is a 31-multiplier fold where each null field adds 0. For example, field hashes 1,
        // 2, 0, 0 give 33, then 1023, then 31713. Int overflow wraps silently without throwing.
        var result = cells?.hashCode() ?: 0
        result = 31 * result + (recoveryGroupArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRecoveryGroupResponse

        // Lists and maps compare by content, so distinct but equal collections still count as
        // equal. The checks stop at the first field that differs.
        if (cells != other.cells) return false
        if (recoveryGroupArn != other.recoveryGroupArn) return false
        if (recoveryGroupName != other.recoveryGroupName) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Every field is carried over first, so the block only needs to set the values it wants to
     * change before build.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cells: List<String>? = null
        public var recoveryGroupArn: kotlin.String? = null
        public var recoveryGroupName: kotlin.String? = null
        public var tags: Map<String, String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse) : this() {
            this.cells = x.cells
            this.recoveryGroupArn = x.recoveryGroupArn
            this.recoveryGroupName = x.recoveryGroupName
            this.tags = x.tags
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse = aws.sdk.kotlin.services.route53recoveryreadiness.model.GetRecoveryGroupResponse(this)

        // Returns the same Builder and corrects nothing.
        internal fun correctErrors(): Builder = this
    }
}
