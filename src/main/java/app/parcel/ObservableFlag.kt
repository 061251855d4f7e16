/*
 * A service that handles the intents handed to it, keeping each one.
 */
package app.parcel

import android.content.Intent

open class ObservableFlag {
    val handled = ArrayList<Intent?>()

    open fun handleIntent(intent: Intent?) {
        handled.add(intent)
    }
}
