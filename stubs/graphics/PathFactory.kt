/*
 * Stand-in for the UI runtime's path constructor.
 */
package graphics

object PathFactory {
    @JvmStatic
    fun create(): Path = Path()
}
