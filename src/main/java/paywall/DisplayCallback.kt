/*
 * Told whether the paywall should be displayed.
 */
package paywall

fun interface DisplayCallback {
    fun invoke(shouldDisplay: Boolean)
}
