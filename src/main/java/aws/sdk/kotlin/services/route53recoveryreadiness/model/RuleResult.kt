/*
 * Immutable result of one rule check: the time it was last checked, a list of Message objects, a
 * readiness status and a rule id, each optional. It is built through Builder via invoke or copy.
 * Equality, hash and printed form all run over the four fields in declaration order.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class RuleResult private constructor(builder: Builder) {
    val lastCheckedTimestamp: Instant? = builder.lastCheckedTimestamp
    val messages: List<Message>? = builder.messages
    val readiness: Readiness? = builder.readiness
    val ruleId: String? = builder.ruleId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RuleResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleResult(")
        append("lastCheckedTimestamp=$lastCheckedTimestamp,")
        // Each Message prints through its own toString, so the list reads like
        // [Message(messageText=...), ...].
        append("messages=$messages,")
        append("readiness=$readiness,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = lastCheckedTimestamp?.hashCode() ?: 0
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (readiness?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleResult

        if (lastCheckedTimestamp != other.lastCheckedTimestamp) return false
        // Lists compare element by element with Message equals, so the same messages in a
        // different order make two results unequal.
        if (messages != other.messages) return false
        if (readiness != other.readiness) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * An empty block yields a new object that equals this one and shares its messages list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RuleResult = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var lastCheckedTimestamp: Instant? = null

        var messages: List<Message>? = null

        var readiness: Readiness? = null

        var ruleId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleResult) : this() {
            this.lastCheckedTimestamp = x.lastCheckedTimestamp
            this.messages = x.messages
            this.readiness = x.readiness
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): RuleResult = RuleResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
