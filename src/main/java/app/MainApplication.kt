/*
 * The app's Application: the process-wide start, where each part's set-up is joined.
 */
package app

import android.app.Application

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
