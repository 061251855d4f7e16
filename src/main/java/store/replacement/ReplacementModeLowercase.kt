/*
 * Maps a store replacement mode to its b text in lower case. Both variants give the same result,
 * and Locale.ROOT keeps that result the same whatever the device locale is.
 */
package store.replacement

import com.revenuecat.purchases.models.StoreReplacementMode
import java.util.Locale

class ReplacementModeLowercase(
    val variant: Int
) : Function1<StoreReplacementMode, String> {

    override fun invoke(mode: StoreReplacementMode): String {
        return when (variant) {
            0 -> mode.b.lowercase(Locale.ROOT)
            else -> mode.b.lowercase(Locale.ROOT)
        }
    }

    companion object {
        @JvmField
        val LOWERCASE_FIRST = ReplacementModeLowercase(0)

        @JvmField
        val LOWERCASE_SECOND = ReplacementModeLowercase(1)
    }
}
