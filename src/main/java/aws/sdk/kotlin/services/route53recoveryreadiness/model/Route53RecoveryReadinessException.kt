package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of this service's exceptions; an error reply that maps to no typed exception gives this one.
 */
open class Route53RecoveryReadinessException : ServiceException {
    /**
     * These constructors match the ServiceException forms, so callers can give a message, a
     * message and a cause, or neither; with none, the message is null.
     */
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
