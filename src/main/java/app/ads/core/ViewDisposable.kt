/*
 * Something in the ad layer's views that can be torn down once it is no longer shown.
 */
package app.ads.core

interface ViewDisposable {
    fun dispose()
}
