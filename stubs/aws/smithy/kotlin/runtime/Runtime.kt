// Stand-in for the runtime's root package: a small working replacement, written from what this
// library calls, not the runtime itself.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/** Marks the model builders as a DSL. */
@DslMarker
annotation class SdkDsl

/** Marks runtime parts meant for generated code; callers opt in. */
@RequiresOptIn
annotation class InternalApi

/**
 * Base of the service exceptions. setAseErrorMetadata fills what the error reply said.
 */
open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    var errorCode: String? = null
        internal set
    var errorMessage: String? = null
        internal set
    var requestId: String? = null
        internal set
    var response: HttpResponse? = null
        internal set
}
