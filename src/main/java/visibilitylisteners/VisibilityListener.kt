/*
 * One visibility check of a tracker, which starts over when reset.
 */
package visibilitylisteners

interface VisibilityListener {
    fun reset()
}
