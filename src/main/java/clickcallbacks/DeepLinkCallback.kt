/* Hands the outcome of opening a deep link on to the click's callback (kind 0). */
package clickcallbacks

import app.links.LinkOpenResult
import app.links.ResultCallback
import clicks.UrlClickCallback

class DeepLinkCallback(@JvmField val callback: UrlClickCallback, @JvmField val kind: Int) : ResultCallback<LinkOpenResult> {
    override fun onResult(input: LinkOpenResult) = callback.run()
}
