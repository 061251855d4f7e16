/*
 * Stand-in for a coroutine's exceptional completion under an obfuscated name: its cause, and
 * whether it was handled.
 */
package kj

class u_2(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField
    var handled = handled
}
