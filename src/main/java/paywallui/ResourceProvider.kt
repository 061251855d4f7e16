/*
 * Gives a paywall the app's strings.
 */
package paywallui

interface ResourceProvider {
    fun getString(id: Int): String
}
