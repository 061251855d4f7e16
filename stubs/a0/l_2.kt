/*
 * Stand-in for the Compose runtime composer's companion under its renamed name: a is the value of
 * a slot that nothing has written yet.
 */
package a0

object l_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
