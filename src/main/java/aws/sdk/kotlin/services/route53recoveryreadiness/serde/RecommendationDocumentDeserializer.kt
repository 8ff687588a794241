/*
 * Reads one Recommendation object from the caller's deserializer, keeping only
 * "recommendationText" and skipping any other key, so it can serve as the per-element reader of a
 * recommendations list.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.Recommendation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationDocument(deserializer: Deserializer): Recommendation {
    val builder = Recommendation.Builder()

    val RECOMMENDATIONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECOMMENDATIONTEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // E.g. {"recommendationText":"add a cell"} yields that text; {} leaves it null, and the
        // loop still ends on a null field index.
        loop@while(true) {
            when(findNextFieldIndex()) {
                RECOMMENDATIONTEXT_DESCRIPTOR.index -> builder.recommendationText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
