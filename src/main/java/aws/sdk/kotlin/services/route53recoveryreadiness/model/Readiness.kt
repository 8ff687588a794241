package aws.sdk.kotlin.services.route53recoveryreadiness.model

/**
 * The readiness status. A wire value outside the four known ones is kept as [SdkUnknown] and reads
 * back as it came.
 */
sealed class Readiness(val value: String) {
    object Ready : Readiness("READY")

    object NotReady : Readiness("NOT_READY")

    object Unknown : Readiness("UNKNOWN")

    object NotAuthorized : Readiness("NOT_AUTHORIZED")

    class SdkUnknown(value: String) : Readiness(value) {
        /**
         * SdkUnknown is a class, not an object, so two instances made from the same wire string
         * would differ by identity without this override.
         */
        override fun equals(other: Any?): Boolean = other is SdkUnknown && value == other.value

        override fun hashCode(): Int = value.hashCode()
    }

    override fun toString(): String = value

    companion object {
        /**
         * The match is exact and case-sensitive. "ready" becomes SdkUnknown("ready"), not Ready.
         */
        fun fromValue(value: String): Readiness = when (value) {
            "READY" -> Ready
            "NOT_READY" -> NotReady
            "UNKNOWN" -> Unknown
            "NOT_AUTHORIZED" -> NotAuthorized
            else -> SdkUnknown(value)
        }
    }
}
