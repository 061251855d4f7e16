/*
 * Holds a no-argument callback so it can be handed on inside another callback.
 */
package wrappers

class CallbackWrapper(val callback: () -> Unit)
