/*
 * Immutable record of a recovery group: a list of cell strings, its ARN, its name and a tag map,
 * all optional. Values come from Builder, through invoke for a new object or copy to change some
 * fields of an existing one. The private constructor reads each builder field once. Equality, hash
 * and printed form run over the four fields in the same order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class RecoveryGroupOutput private constructor(builder: Builder) {
    val cells: List<String>? = builder.cells
    val recoveryGroupArn: String? = builder.recoveryGroupArn
    val recoveryGroupName: String? = builder.recoveryGroupName
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RecoveryGroupOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecoveryGroupOutput(")
        append("cells=$cells,")
        append("recoveryGroupArn=$recoveryGroupArn,")
        append("recoveryGroupName=$recoveryGroupName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing depends on element order, so the same cells in another order usually give a
        // different hash, and equals also treats them as different.
        var result = cells?.hashCode() ?: 0
        result = 31 * result + (recoveryGroupArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecoveryGroupOutput

        if (cells != other.cells) return false
        if (recoveryGroupArn != other.recoveryGroupArn) return false
        if (recoveryGroupName != other.recoveryGroupName) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The new object refers to the same cells list and tags map as this one unless the block
     * assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RecoveryGroupOutput = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cells: List<String>? = null

        var recoveryGroupArn: String? = null

        var recoveryGroupName: String? = null

        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecoveryGroupOutput) : this() {
            this.cells = x.cells
            this.recoveryGroupArn = x.recoveryGroupArn
            this.recoveryGroupName = x.recoveryGroupName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): RecoveryGroupOutput = RecoveryGroupOutput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
