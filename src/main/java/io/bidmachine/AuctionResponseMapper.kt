/*
 * Turns an auction's OpenRTB response into an ad response: the highest bid wins with its markup,
 * and its seat names the winning network. The callback gets the ad response, or null without any bid.
 */
package io.bidmachine

import com.explorestack.protobuf.openrtb.Response

object AuctionResponseMapper {
    @JvmStatic
    fun a(parameters: AdRequestParameters, adUnitManager: NetworkAdUnitManager, response: Response, callback: (Any?) -> Any?) {
        val winner = response.seatbidList
            .flatMap { seatbid -> seatbid.bidList.map { bid -> seatbid to bid } }
            .maxByOrNull { (_, bid) -> bid.price }
        callback(winner?.let { (seatbid, bid) -> AdResponse(parameters, bid.price, bid.adm, NetworkAdUnit(seatbid.seat)) })
    }
}
