/*
 * Sets a string value, with a flag that says whether to persist it at once.
 */
package app.reporting

fun interface ValueSetter {
    fun set(value: String, persist: Boolean)
}
