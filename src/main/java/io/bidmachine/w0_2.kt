/*
 * Scales a price down to one unit of a period, such as the price per month of a yearly price; a
 * period of no length gives no price. m and h turn an ad renderer's error into the SDK's error text.
 * b lists options under the selected one, each a button that selects it. c records a styled
 * button. J tells whether the composition's configuration is in night mode.
 */
package io.bidmachine

import android.support.v4.media.session.c_2
import com.revenuecat.purchases.models.Price
import java.util.Locale
import kotlin.math.roundToLong

object w0_2 {
    /** The identifier of a store product, which is its name. */
    @JvmStatic
    fun R(product: com.revenuecat.purchases.models.StoreProduct): String = product.name

    /** Fails when a value that must be set is null, naming it. */
    @JvmStatic
    fun t(value: Any?, name: String) {
        if (value == null) {
            throw NullPointerException("$name must not be null")
        }
    }

    @JvmStatic
    fun J(composer: androidx.compose.runtime.Composer): Boolean =
        (composer.consume(androidx.compose.ui.platform.LocalConfiguration).uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES

    /** Offers a value to a producer's channel without waiting. */
    @JvmStatic
    fun Y(scope: kotlinx.coroutines.channels.ProducerScope<Any?>, value: Any?) {
        scope.trySend(value)
    }

    @JvmStatic
    fun S(price: Price, units: Double, locale: Locale): Price? {
        if (units <= 0.0) {
            return null
        }
        val amountMicros = (price.amountMicros / units).roundToLong()
        return Price(amountMicros, price.currencyCode, c_2.w(Price(amountMicros, price.currencyCode, ""), locale))
    }

    @JvmStatic
    fun m(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2): String =
        "Ad renderer error: ${error.description}"

    @JvmStatic
    fun h(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2): String = m(error)

    /** Lists the options under the selected one's text, each a button with its text that hands it to onSelect. */
    @JvmStatic
    fun b(options: List<Any?>, onSelect: (Any?) -> Any?, selected: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emitNode("Options", selected, modifier) {
            androidx.compose.material3.Text(selected)
            options.forEach { option ->
                androidx.compose.material3.TextButton({ onSelect(option) }) { androidx.compose.material3.Text(option.toString()) }
            }
        }
    }

    /** Shows a styled button: records it as a node. */
    @JvmStatic
    fun c(style: buttons.ButtonStyle, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emitNode("StyledButton", style, null)
    }
}
