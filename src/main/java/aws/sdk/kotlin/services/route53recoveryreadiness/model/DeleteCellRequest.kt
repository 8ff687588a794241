/*
 * Holds the cell name for a delete-cell request as an immutable value made through Builder. The
 * companion invoke runs a DSL block on a fresh Builder and builds the result. copy seeds a Builder
 * from an existing instance, so its block changes only the fields it assigns.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCellRequest private constructor(builder: Builder) {
    val cellName: String? = builder.cellName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteCellRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCellRequest(")
        append("cellName=$cellName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the cell name's hash, or 0 when the name is null, which agrees with equals
        // comparing only cellName.
        var result = cellName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCellRequest

        // Two null names count as equal here, so two requests built with no cellName are equal.
        if (cellName != other.cellName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteCellRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cellName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCellRequest) : this() {
            this.cellName = x.cellName
        }

        @PublishedApi
        internal fun build(): DeleteCellRequest = DeleteCellRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
