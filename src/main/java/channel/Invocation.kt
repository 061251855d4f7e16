/*
 * A call that arrives on a host channel: the method's name and its arguments.
 */
package channel

class Invocation(val method: String, val arguments: Any?)
