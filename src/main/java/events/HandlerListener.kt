/* A listener as it is registered with a handler: the listener itself. */
package events

class HandlerListener(val listener: Any?)
