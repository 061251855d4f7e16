/*
 * One call that arrives over a method channel: the method's name and its arguments.
 */
package channels

class MethodCall(val method: String?, val arguments: Any?)
