/* A value provider registered for saving: b gives the values it saves now. */
package j0

fun interface e_2 {
    fun b(): List<Any?>
}
