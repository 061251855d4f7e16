/*
 * Actions bound to a target, chosen by index. Index 12 delivers an auction's ad response to the
 * request still waiting on an AdAuctionTask and closes the delegation; without a waiting request
 * the response goes back to the cache as Idle.
 */
package adapters

import app.ads.auction.AdAuctionTask
import errors.RequestError
import io.bidmachine.AdResponse
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.AuctionRequestListener
import io.bidmachine.AdResponseStatus

class IndexedAction(private val target: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val task = target as AdAuctionTask
        val response = result as AdResponse?
        if (response == null) {
            task.onFailure(RequestError(0, "No bid"))
            return Unit
        }
        (task.adUnitManager as NetworkAdUnitManager).notifyNetworkAuctionResult(response.winnerNetworkAdUnit)
        val request = task.availableRequest() as AuctionRequestListener?
        if (request != null) {
            request.c.setAuctionUrl(request.a)
            request.c.processApiRequestSuccess(response)
        } else {
            response.status = AdResponseStatus.Idle
        }
        task.clearDelegation()
        return Unit
    }
}
