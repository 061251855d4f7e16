/*
 * The reply to one method call from the host: f sends the result back, and notImplemented tells
 * the host that no handler serves the method.
 */
package uh

interface r_2 {
    fun f(result: Any?)

    fun notImplemented()
}
