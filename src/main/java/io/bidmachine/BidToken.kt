/* A bid token kept for an ad request, until the request is destroyed. */
package io.bidmachine

class BidToken(val id: String, var adRequest: Any?) {
    fun destroyAdRequest() {
        adRequest = null
    }
}
