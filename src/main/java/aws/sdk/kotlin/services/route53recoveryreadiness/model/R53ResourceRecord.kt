/*
 * Immutable pair of an optional domain name and an optional record set id, made through Builder by
 * invoke or copy; equality, hash and text form cover both fields in that order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class R53ResourceRecord private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val recordSetId: String? = builder.recordSetId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): R53ResourceRecord = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("R53ResourceRecord(")
        append("domainName=$domainName,")
        append("recordSetId=$recordSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainName?.hashCode() ?: 0
        // Field order matters for the hash: a domain of hash d with no record id gives 31*d, while
        // the same string as record id with no domain gives d, so swapping the values changes the
        // hash.
        result = 31 * result + (recordSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as R53ResourceRecord

        if (domainName != other.domainName) return false
        // Both fields must match, so two records with equal domain names are unequal when one
        // record id is null and the other is set.
        if (recordSetId != other.recordSetId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): R53ResourceRecord = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainName: String? = null

        var recordSetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: R53ResourceRecord) : this() {
            this.domainName = x.domainName
            this.recordSetId = x.recordSetId
        }

        @PublishedApi
        internal fun build(): R53ResourceRecord = R53ResourceRecord(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
