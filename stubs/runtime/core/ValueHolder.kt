/*
 * Stand-in for a Compose runtime value holder: a value with the policy that compares it.
 */
package runtime.core

open class ValueHolder(val value: Any?, val policy: Any?) {
    open fun isValid(): Boolean = true
}
