/*
 * A callback that takes one value.
 */
package app.invoke

fun interface Invokable {
    fun invoke(value: Any?)
}
