/*
 * Turns a paywall's font info into a downloadable font spec, or into the reason it can't be one.
 */
package fontconversion

import billing.FontInfo
import com.revenuecat.purchases.utils.Result
import fonts.FontSpec

object FontInfoConverter {
    @JvmStatic
    fun toFontSpec(fontInfo: FontInfo): Result<FontSpec, String> {
        val url = fontInfo.url
        val hash = fontInfo.hash
        if (url.isNullOrBlank() || hash.isNullOrBlank()) {
            return Result.Error("Font ${fontInfo.family} has no download URL or hash.")
        }
        return Result.Success(FontSpec(fontInfo.family, fontInfo.weight, fontInfo.style, url, hash))
    }
}
