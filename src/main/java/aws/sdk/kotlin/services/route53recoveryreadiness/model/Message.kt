/*
 * Immutable holder of one optional message text, made through Builder by invoke or copy, with
 * equality, hash and printed form taken from that text.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class Message private constructor(builder: Builder) {
    val messageText: String? = builder.messageText

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Message = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Message(")
        // The text goes in unquoted, so a null text and the literal text "null" both print as
        // messageText=null.
        append("messageText=$messageText")
        append(")")
    }

    override fun hashCode(): Int {
        var result = messageText?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required; because this class is not open and so has no
        // subclasses, this works as a plain type check.
        if (other == null || this::class != other::class) return false

        other as Message

        if (messageText != other.messageText) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Message = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var messageText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Message) : this() {
            this.messageText = x.messageText
        }

        @PublishedApi
        internal fun build(): Message = Message(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
