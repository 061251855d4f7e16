/* Stand-in for the UI runtime's changed-flags update under a renamed name: the stand-in keeps no stability bits, so the flags pass as given. */
package runtime

object ComposeFlags {
    fun update(flags: Int): Int = flags
}
