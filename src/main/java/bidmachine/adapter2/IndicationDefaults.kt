/*
 * The MRAID settings of a markup ad, read from its mediation parameters: the markup (adm), the
 * load format, whether the MRAID renderer prepares it, the base URL and the close delay. validate
 * fails the load when the markup is missing.
 */
package bidmachine.adapter2

import adcore.LoadCallback
import adutil.AdLoadError
import app.adapter.UnifiedParams
import app.format.BidFormat
import mraidads.MraidAdSettings

class IndicationDefaults(params: UnifiedParams) : MraidAdSettings(params.getString("base_url")) {
    val adm: String? = params.getString("adm")

    val format: BidFormat = params.getString("format")?.let { BidFormat.valueOf(it) } ?: BidFormat.FullLoad

    val useMraid: Boolean = params.getBoolean("use_mraid", true)

    init {
        closeDelay = params.getLong("close_delay", 0L)
    }

    fun validate(callback: LoadCallback): Boolean {
        if (adm.isNullOrBlank()) {
            callback.onLoadFailed(AdLoadError("adm not found"))
            return false
        }
        return true
    }
}
