/*
 * Holds the cell name for a get-cell request as an immutable value built through Builder. The
 * example builds one with invoke, as GetCellRequest { cellName = "east/1" }, before handing it to
 * the serializer. copy keeps cellName unless its block assigns a new one.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCellRequest private constructor(builder: Builder) {
    val cellName: String? = builder.cellName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCellRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCellRequest(")
        append("cellName=$cellName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the cell name's String hash, or 0 for null.
        var result = cellName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCellRequest

        if (cellName != other.cellName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetCellRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cellName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCellRequest) : this() {
            // Seeding the builder from x is what makes an empty copy block return a request equal
            // to x.
            this.cellName = x.cellName
        }

        @PublishedApi
        internal fun build(): GetCellRequest = GetCellRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
