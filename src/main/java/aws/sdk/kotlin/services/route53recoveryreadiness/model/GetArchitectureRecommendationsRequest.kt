/*
 * Carries the paging inputs and the recovery group name for an architecture recommendations
 * request. It is built only through a Builder DSL block, using invoke for a new request or copy to
 * change some fields of an existing one. All three fields are optional and none is range-checked,
 * so maxResults can hold any Int, including zero or a negative value.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetArchitectureRecommendationsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val recoveryGroupName: String? = builder.recoveryGroupName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetArchitectureRecommendationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetArchitectureRecommendationsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("recoveryGroupName=$recoveryGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int value itself seeds the hash, so null and 0 both start at 0 even though equals
        // tells them apart. For maxResults 5 with the other fields null, the result is 5, then
        // 155, then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (recoveryGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetArchitectureRecommendationsRequest

        // Int? compares by value here, so two requests that both carry maxResults 5 are equal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (recoveryGroupName != other.recoveryGroupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetArchitectureRecommendationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: Int? = null

        var nextToken: String? = null

        var recoveryGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetArchitectureRecommendationsRequest) : this() {
            // All three values are copied, so a copy block that only assigns nextToken keeps the
            // same maxResults and recoveryGroupName.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.recoveryGroupName = x.recoveryGroupName
        }

        @PublishedApi
        internal fun build(): GetArchitectureRecommendationsRequest = GetArchitectureRecommendationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
