/*
 * An ad request, with the listener that hears its responses, errors, actions and events.
 */
package app.paywall

import listeners.AdRequestListener

class AdRequest2 {
    var listener: AdRequestListener? = null
}
