/*
 * Stand-in for the Compose runtime's composer under its renamed package and member names; it is
 * the androidx stand-in composer. Y and W open a replaceable or movable group and q closes it; M
 * and j0 read and write the next remembered slot; f, h and d store a value and tell whether it
 * changed; j reads a composition local; B is never true, so no composable body is skipped, and S
 * then has nothing to skip. Z opens a replaceable group too; S tells whether the composer is
 * inserting new groups; l gives the composition locals given.
 */
package a0

import androidx.compose.runtime.CompositionLocal

open class p_2 : app.runtime.UiComposer() {
    val S: Boolean
        get() = inserting

    fun Y(key: Int) = startReplaceGroup(key)

    fun Z(key: Int) = startReplaceGroup(key)

    fun l(): Map<CompositionLocal<*>, Any?> = currentLocalMap()

    fun W(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

    fun q(isNode: Boolean) = end(isNode)

    fun M(): Any? = rememberedValue()

    fun j0(value: Any?) = updateRememberedValue(value)

    fun f(value: Any?): Boolean = changed(value)

    fun h(value: Any?): Boolean = changed(value)

    fun d(value: Int): Boolean = changed(value)

    fun j(local: CompositionLocal<*>): Any? = consume(local)

    fun B(): Boolean = false

    fun S() {}
}
