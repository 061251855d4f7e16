/* Reports the click of an address opened outside the app, then hands on to the click's callback. */
package adevents

import adlisteners.AdClickListener
import app.links.LinkOpenResult
import app.links.ResultCallback
import clicks.UrlClickCallback

class ExternalUrlHandler(@JvmField val clickListener: AdClickListener, @JvmField val callback: UrlClickCallback) : ResultCallback<LinkOpenResult> {
    override fun onResult(input: LinkOpenResult) {
        if (input == LinkOpenResult.OPENED) clickListener.onAdClicked()
        callback.run()
    }
}
