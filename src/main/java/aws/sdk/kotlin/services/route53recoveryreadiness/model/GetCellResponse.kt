/*
 * Holds the decoded fields of a get-cell reply: its ARN, its name, lists of cells and parent
 * readiness scopes, and a tag map. The example's JSON reply is deserialized into this shape. All
 * fields are optional, are set through a Builder DSL block, and together define equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCellResponse private constructor(builder: Builder) {
    val cellArn: String? = builder.cellArn
    val cellName: String? = builder.cellName
    val cells: List<String>? = builder.cells
    val parentReadinessScopes: List<String>? = builder.parentReadinessScopes
    /**
     * The tag map is kept exactly as the builder held it, and a null map stays null.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCellResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCellResponse(")
        append("cellArn=$cellArn,")
        append("cellName=$cellName,")
        append("cells=$cells,")
        append("parentReadinessScopes=$parentReadinessScopes,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cellArn?.hashCode() ?: 0
        result = 31 * result + (cellName?.hashCode() ?: 0)
        // An empty cells list, such as one decoded from "cells":[], adds 1 at this step, whereas a
        // null list adds 0.
        result = 31 * result + (cells?.hashCode() ?: 0)
        result = 31 * result + (parentReadinessScopes?.hashCode() ?: 0)
        // A Map hash is the sum of its entry hashes, so tag order does not affect the result.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCellResponse

        if (cellArn != other.cellArn) return false
        if (cellName != other.cellName) return false
        if (cells != other.cells) return false
        if (parentReadinessScopes != other.parentReadinessScopes) return false
        // Map equality ignores key order, so {"team":"ops"} compares equal however it was built.
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetCellResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cellArn: String? = null

        var cellName: String? = null

        var cells: List<String>? = null

        var parentReadinessScopes: List<String>? = null

        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCellResponse) : this() {
            this.cellArn = x.cellArn
            this.cellName = x.cellName
            // Both lists and the map are assigned by reference, so a copy shares those collections
            // with its source.
            this.cells = x.cells
            this.parentReadinessScopes = x.parentReadinessScopes
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetCellResponse = GetCellResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
