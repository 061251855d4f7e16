/*
 * Loads a waterfall's ad units, one step per unit: keeps the loaded ads, the status of each unit,
 * the units still pending and the tracked events. Each completed step runs the next pending unit,
 * and the waterfall ends when none is left; callback hears when it ends with no ad of its format.
 */
package app.waterfall

import adserrors.BidError
import ads.InternalAd
import app.callbacks2.DispatchRunnable
import android.content.Context
import io.bidmachine.AdsFormat
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall
import java.util.concurrent.ConcurrentLinkedQueue
import loading.LoadCallback

class WaterfallLoader(
    val context: Context,
    val waterfallId: String?,
    val placement: String,
    val requestId: String,
    val format: AdsFormat,
    val minCount: Int,
    val loader: AdUnitLoader,
    val callback: LoadCallback,
) {
    val logger = "Waterfall"
    val adUnitSet = AdUnitSet()
    val pending: Any = ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>()
    val statuses = LinkedHashMap<String, Waterfall.Result.AdUnit.Status>()
    val errors = ArrayList<BidError>()
    val trackedEvents = ArrayList<TrackEventType>()
    var completedSteps = 0
    var finished = false

    fun skip(adUnit: Waterfall.Configuration.AdUnit, status: Waterfall.Result.AdUnit.Status, ad: InternalAd?, error: BidError?) {
        statuses[adUnit.adUnitId] = status
        if (error != null) {
            errors.add(error)
        }
    }

    fun complete(ad: InternalAd?) {
        if (ad != null) {
            statuses[ad.adUnit.adUnitId] = Waterfall.Result.AdUnit.Status.STATUS_LOADED
            adUnitSet.add(format, ad)
        }
        completedSteps++
        val next = (pending as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>).poll()
        if (next == null) {
            finishAll()
        } else {
            DispatchRunnable(27, this, next).run()
        }
    }

    fun finishAll() {
        finished = true
        if (adUnitSet.countFor(format) == 0) {
            callback.onLoadFailed()
        }
    }

    fun trackEvent(type: TrackEventType, adUnit: Waterfall.Configuration.AdUnit, ad: InternalAd?, error: BidError?) {
        trackedEvents.add(type)
    }
}
