/*
 * A fault in the paywall configuration that stops a style from being built.
 */
package errors

open class StyleError(val message: String) {
    override fun toString() = "StyleError($message)"
}
