/*
 * Stand-in for an obfuscated androidx callback class: a one-argument function whose kind picks
 * what the held target does with the argument. Kind 6 runs a wrapped no-argument fallback; any
 * other kind passes the argument to the held function.
 */
package androidx.fragment.app

import wrappers.CallbackWrapper

@Suppress("UNCHECKED_CAST")
class p_2(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            6 -> (target as CallbackWrapper).callback()
            else -> (target as (Any?) -> Unit)(argument)
        }
    }
}
