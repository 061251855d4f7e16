/*
 * Told when an ad form starts loading its expanded part and when that load fails.
 */
package form

interface ExpandListener {
    fun onExpandStart()
    fun onExpandFailed()
}
