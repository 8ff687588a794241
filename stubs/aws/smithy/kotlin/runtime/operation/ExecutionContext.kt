// Stand-in for the runtime's ExecutionContext: handed to every serializer and deserializer call;
// nothing in this library reads it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here; the runtime's ExecutionContext carries attributes.
 */
class ExecutionContext
