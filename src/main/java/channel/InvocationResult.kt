/*
 * The answer to a host channel call.
 */
package channel

interface InvocationResult
