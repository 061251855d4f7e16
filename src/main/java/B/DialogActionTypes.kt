/* The action types of a dialog, numbered from 1: f gives all of them, of which there are count. */
package B

object DialogActionTypes {
    @JvmStatic
    fun f(count: Int): IntArray = IntArray(count) { it + 1 }
}
