/*
 * The app's Application: the process-wide start, where each part's set-up is joined.
 */
package app

import android.app.Application
import backend.OfferingsBackend

class MainApplication : Application() {
    val offeringsBackend = OfferingsBackend()

    override fun onCreate() {
        super.onCreate()
    }
}
