/* Stand-in for the UI runtime's changed-flags update under another name: the stand-in keeps no stability bits, so the flags pass as given. */
package runtime

object Updater {
    fun updateChangedFlags(flags: Int): Int = flags
}
