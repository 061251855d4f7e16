/*
 * Feeds auction outcomes into one AdAuctionTask wired to a request listener, an ad unit manager
 * and two atomic flags. It checks what reaches the request, the manager, the global auction URL
 * and the shared response cache. A success picks the top bid and hands it to the request, and a
 * failure falls back to a cached response when one exists. A later cancel must not touch a request
 * that has already failed.
 */
package app.ads.auction

import android.os.Looper
import bidmachine.adapter2.BidMachineAdapter
import com.explorestack.protobuf.openrtb.Response
import errors.RequestError
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdResponse
import io.bidmachine.AdsType
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.UrlProvider
import io.bidmachine.AuctionRequestListener
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdAuctionTaskTest {
    private val parameters = AdRequestParameters(AdsType.Interstitial, "placement")
    private val request = AdRequest()
    private val listener = AuctionRequestListener("https://auction.test/1", null, request)
    private val manager = NetworkAdUnitManager()
    private val task = AdAuctionTask().apply {
        auctionTag = "auction-1"
        auctionUrl = "https://auction.test/next"
        requestParameters = parameters
        adUnitManager = manager
        refToAdRequest = WeakReference(listener)
        taskRef = AtomicBoolean(false)
        auctionData = AtomicBoolean(false)
    }

    @After
    fun clearCache() = synchronized(AdResponseCache.a().a) { AdResponseCache.a().b.clear() }

    @Test
    fun theHighestBidReachesTheRequestOnce() {
        val seat = Response.Seatbid.newBuilder().setSeat("network")
            .addBid(Response.Seatbid.Bid.newBuilder().setPrice(1.5).build())
            .addBid(Response.Seatbid.Bid.newBuilder().setPrice(2.5).setAdm("<div>won</div>").build())
        // The 2.5 bid beats 1.5 and brings its markup, and afterwards the request is no longer
        // available, so it cannot be filled twice.
        task.onSuccess(Response.newBuilder().addSeatbid(seat.build()).build())

        assertEquals(2.5, request.adResponse.price, 0.0)
        assertEquals("<div>won</div>", request.adResponse.adm)
        assertEquals("https://auction.test/1", request.auctionUrl)
        // The task's next auction URL becomes the global one, while the request keeps its
        // listener's URL.
        assertEquals("https://auction.test/next", UrlProvider.getAuctionUrl())
        assertEquals("network", manager.auctionResult.networkName)
        assertNull(task.availableRequest())
    }

    @Test
    fun theWinnerLoadsItsMarkupThroughItsNetworkAdapterAndTheListenerHears() {
        val heard = ArrayList<String>()
        request.setListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdProcessCallback::class.java)) { _, method, _ ->
            heard.add(method.name)
            null
        } as AdProcessCallback)
        val seat = Response.Seatbid.newBuilder().setSeat("bidmachine")
            .addBid(Response.Seatbid.Bid.newBuilder().setPrice(2.0).setAdm("<div>won</div>").build())
        task.onSuccess(Response.newBuilder().addSeatbid(seat.build()).build())
        // Runs posted main-looper work so the adapter has built its view and loaded the markup.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = (request.adapter as BidMachineAdapter).mraidView!!.webView
        // The markup is loaded right after the MRAID script tag.
        assertEquals("<script src=\"mraid.js\"></script><div>won</div>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        shadowOf(webView).webViewClient.onPageFinished(webView, null)
        // A later API success carrying a different response must produce a load failure, heard
        // after the earlier success.
        request.processApiRequestSuccess(AdResponse(parameters, 1.0, "<div>lost</div>", NetworkAdUnit("elsewhere")))
        assertEquals(listOf("setVisibilitySource", "processLoadSuccess", "processLoadFail"), heard)
    }

    @Test
    fun aFailedAuctionFallsBackToACachedResponse() {
        val cached = AdResponse(parameters, 1.0, "", null)
        synchronized(AdResponseCache.a().a) { AdResponseCache.a().b.add(cached) }
        // With a cached response present, the failure assigns it to the request, marks it busy and
        // clears the manager's auction.
        task.onFailure(RequestError(1, "no fill"))

        assertSame(cached, request.adResponse)
        assertEquals(AdResponseStatus.Busy, cached.status)
        assertTrue(manager.isAuctionCleared)
    }

    @Test
    fun aFailedAuctionWithoutCacheFailsTheRequestAndCancelFindsNoRequest() {
        task.onFailure(RequestError(1, "no fill"))
        assertEquals("no fill", request.error.message)

        // After the failure, cancel finds no request, so the request stays uncancelled.
        task.onCanceled()
        assertTrue(!request.isCanceled)
    }
}
