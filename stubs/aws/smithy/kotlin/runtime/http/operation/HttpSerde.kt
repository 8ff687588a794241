// Stand-in for the runtime's operation serializer and deserializer interfaces, written from what
// this library implements.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer<T> {
    interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

interface HttpDeserializer<T> {
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
