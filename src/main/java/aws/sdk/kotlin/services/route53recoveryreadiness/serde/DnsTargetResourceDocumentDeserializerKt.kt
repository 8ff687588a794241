/*
 * Reads one DnsTargetResource JSON object into its model, field by field. A descriptor for each
 * JSON key is registered in an object descriptor, then the struct is walked until no fields
 * remain, copying known keys into a builder. The nested targetResource object is read by
 * deserializeTargetResourceDocument, and the builder is finalized once the walk ends.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.DnsTargetResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDnsTargetResourceDocument(deserializer: Deserializer): DnsTargetResource {
            val builder = DnsTargetResource.Builder()
            // The descriptors are rebuilt on each call, and each one ties a JSON key name to the
            // kind of value expected.
            val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
            val HOSTEDZONEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostedZoneArn"))
            val RECORDSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordSetId"))
            val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordType"))
            val TARGETRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetResource"))
            // Registering the fields gives each descriptor the index that findNextFieldIndex
            // reports when its key is met.
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DOMAINNAME_DESCRIPTOR)
            field(HOSTEDZONEARN_DESCRIPTOR)
            field(RECORDSETID_DESCRIPTOR)
            field(RECORDTYPE_DESCRIPTOR)
            field(TARGETRESOURCE_DESCRIPTOR)
            }
            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while(true) {
                    // Keys can arrive in any order, and a key absent from the JSON leaves its
                    // builder property untouched. Unrecognized keys reach the else branch and are
                    // skipped, so the walk continues past them.
                    when(findNextFieldIndex()) {
                        DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                        HOSTEDZONEARN_DESCRIPTOR.index -> builder.hostedZoneArn = deserializeString()
                        RECORDSETID_DESCRIPTOR.index -> builder.recordSetId = deserializeString()
                        RECORDTYPE_DESCRIPTOR.index -> builder.recordType = deserializeString()
                        // The same deserializer is passed on, so the nested object is read from
                        // the current position in the input.
                        TARGETRESOURCE_DESCRIPTOR.index -> builder.targetResource = deserializeTargetResourceDocument(deserializer)
                        // A null index marks the end of this object and is the only exit from the
                        // loop.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }

            // This runs only after the whole object has been read, just before the model is built.
            builder.correctErrors()
            return builder.build()
        }
