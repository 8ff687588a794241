/*
 * Service error that carries just an optional message, passed to the shared base exception; its
 * builder can be used by code within this module alone.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceNotFoundException private constructor(builder: Builder) : Route53RecoveryReadinessException(builder.message) {
    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
