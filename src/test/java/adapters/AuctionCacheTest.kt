/*
 * Tests how a successful auction response, sent through DelegatingListener to an auction session,
 * is placed in a shared response cache. Each test seeds the cache with responses of set prices and
 * statuses, delivers one more, and checks which entries were expired, removed or left busy, and
 * that the request and the ad unit manager got the winner. The cache is one instance for the whole
 * process, so it is emptied after every test while holding the same lock the tests use.
 */
package adapters

import auction.AuctionSession
import io.bidmachine.AdCachePlacementCache
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdResponse
import io.bidmachine.AdsType
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.AuctionRequestListener
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import io.bidmachine.protobuf.AdCachePlacementControl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionCacheTest {
    private val parameters = AdRequestParameters(AdsType.Rewarded, "placement")
    /**
     * This instance is shared across tests, so whatever one test adds stays unless clear() runs.
     */
    private val cache = AdResponseCache.a()
    private val request = AdRequest()
    private val listener = AuctionRequestListener("https://auction.test", null, request)

    @After
    fun clear() = synchronized(cache.a) { cache.b.clear() }

    /**
     * Every response shares the rewarded parameters and a "net" ad unit; only the price and the
     * status, set after construction, differ.
     */
    private fun response(price: Double, status: AdResponseStatus) = AdResponse(parameters, price, "", NetworkAdUnit("net")).also { it.status = status }

    /**
     * Each delivery builds a new session, so session state never carries from one delivery to the
     * next.
     */
    private fun deliver(response: AdResponse): AuctionSession {
        val session = AuctionSession(NetworkAdUnitManager(), listener)
        DelegatingListener(session, 0).onRequestSuccess(response)
        return session
    }

    @Test
    fun aFullCacheGivesWayOnlyToAResponseNoCheaperThanItsCheapest() {
        // Eight idle entries priced 1 to 8 fill the cache. A 5.0 response then pushes out the
        // cheapest one, 1.0, which is marked expired and removed, while the new response turns
        // busy and is attached to the request.
        val cached = (1..8).map { response(it.toDouble(), AdResponseStatus.Idle) }
        synchronized(cache.a) { cache.b.addAll(cached) }

        val better = response(5.0, AdResponseStatus.Idle)
        val session = deliver(better)
        assertTrue(cached[0].isExpired)
        assertFalse(cache.b.contains(cached[0]))
        assertEquals(AdResponseStatus.Busy, better.status)
        assertSame(better, request.adResponse)
        assertEquals("net", session.adUnitManager.auctionResult.networkName)
        assertTrue(session.finished.get())

        // 0.5 is below the cheapest remaining entry, 2.0, so it is not cached and the count stays
        // at 8.
        val cheaper = response(0.5, AdResponseStatus.Idle)
        deliver(cheaper)
        assertFalse(cache.b.contains(cheaper))
        assertEquals(8, cache.b.size)
    }

    @Test
    fun theInitResponsesLimitBoundsTheCache() {
        // A placement control for the rewarded type caps the cache at 3, so after a fourth
        // response there are still 3 entries. The controls map is global, so it is cleared in
        // finally to keep the cap out of other tests.
        AdCachePlacementCache.controls[AdsType.Rewarded.getName()] = AdCachePlacementControl.newBuilder().setMaxCacheSize(3).build()
        try {
            synchronized(cache.a) { cache.b.addAll((1..3).map { response(it.toDouble(), AdResponseStatus.Idle) }) }
            deliver(response(5.0, AdResponseStatus.Idle))
            assertEquals(3, cache.b.size)
        } finally {
            AdCachePlacementCache.controls.clear()
        }
    }

    @Test
    fun atMostTwoMatchingResponsesStayBusy() {
        // Two matching entries are already busy and the delivered one becomes busy too; afterwards
        // the first one added, priced 1.0, is back to idle and 2.0 stays busy.
        val busy = listOf(response(1.0, AdResponseStatus.Busy), response(2.0, AdResponseStatus.Busy))
        synchronized(cache.a) { cache.b.addAll(busy) }
        deliver(response(3.0, AdResponseStatus.Idle))
        assertEquals(AdResponseStatus.Idle, busy[0].status)
        assertEquals(AdResponseStatus.Busy, busy[1].status)
    }
}
