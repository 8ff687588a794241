/*
 * Holds one rule entry as three nullable strings that cannot change once built. Instances are made
 * only through Builder: invoke runs a caller block on a fresh Builder and copy runs it on a
 * Builder seeded from an existing instance, and both then call build. The constructor reads each
 * Builder field once, so later changes to a Builder never reach an object it already built.
 * equals, hashCode and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRulesOutput private constructor(builder: Builder) {
    val resourceType: String? = builder.resourceType
    val ruleDescription: String? = builder.ruleDescription
    val ruleId: String? = builder.ruleId

    companion object {
        /**
         * Any field the block leaves unset stays null; for example, ListRulesOutput { ruleId =
         * "r1" } has a null resourceType and a null ruleDescription.
         */
        operator fun invoke(block: Builder.() -> Unit): ListRulesOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesOutput(")
        append("resourceType=$resourceType,")
        append("ruleDescription=$ruleDescription,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0 in place of a hash, so an instance with all three fields null hashes
        // to 0.
        var result = resourceType?.hashCode() ?: 0
        result = 31 * result + (ruleDescription?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes must match before the cast below, so an object of any other
        // type is never equal.
        if (other == null || this::class != other::class) return false

        other as ListRulesOutput

        if (resourceType != other.resourceType) return false
        if (ruleDescription != other.ruleDescription) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * With the default empty block the result equals this but is a separate instance, and a block
     * changes only the fields it assigns.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListRulesOutput = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceType: String? = null

        var ruleDescription: String? = null

        var ruleId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRulesOutput) : this() {
            this.resourceType = x.resourceType
            this.ruleDescription = x.ruleDescription
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): ListRulesOutput = ListRulesOutput(this)

        // Returns the same Builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
