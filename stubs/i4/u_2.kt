/*
 * Stand-in for an obfuscated AndroidX transition: m ends it, telling each end listener once.
 */
package i4

class u_2 {
    val endListeners = ArrayList<() -> Unit>()

    fun m() {
        for (listener in ArrayList(endListeners)) {
            listener()
        }
    }
}
