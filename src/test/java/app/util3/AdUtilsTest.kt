/*
 * Calls AdUtils' static helpers directly and compares them with hand-worked results. Periods are
 * converted to their smallest unit, and long division, multiplication and addition are checked for
 * rounding, saturation and overflow. Templates are localized with a package's own override before
 * the shared text. The theme test composes the provider and reads its locals inside and outside
 * the content.
 */
package app.util3

import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.pricing.PriceFormatter
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import localization.LocalizedConfig
import localization.LocalizedOption
import material.ColorLocals
import material.ColorPalette
import material.ContentAlphaLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer
import selection.SelectionColors
import selection.SelectionLocals
import templates.VariableValues

@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {
    @Test
    fun parsesIsoPeriodsIntoTheirSmallestUnit() {
        // 1 year 2 months becomes 14 months, and 1 year 1 week becomes 53 weeks, so a year counts
        // as 12 months or 52 weeks. A time-only period gives 0 UNKNOWN.
        assertEquals(Period(14, Period.Unit.MONTH, "P1Y2M"), AdUtils.parsePeriod("P1Y2M"))
        assertEquals(Period(53, Period.Unit.WEEK, "P1Y1W"), AdUtils.parsePeriod("P1Y1W"))
        assertEquals(Period(0, Period.Unit.UNKNOWN, "PT1H"), AdUtils.parsePeriod("PT1H"))
    }

    @Test
    fun longArithmeticRoundsSaturatesAndChecksOverflow() {
        // -7 / 2 is -3.5, and FLOOR takes it down to -4.
        assertEquals(-4L, AdUtils.divideRounded(-7, 2, RoundingMode.FLOOR))
        // Under HALF_EVEN, 3.5 rounds to the even 4 and 2.5 to the even 2.
        assertEquals(listOf(4L, 2L), listOf(AdUtils.divideRounded(7, 2, RoundingMode.HALF_EVEN), AdUtils.divideRounded(5, 2, RoundingMode.HALF_EVEN)))
        // UNNECESSARY throws because 7 / 2 is not exact.
        assertThrows(ArithmeticException::class.java) { AdUtils.divideRounded(7, 2, RoundingMode.UNNECESSARY) }
        // 2^32 times 2^32 is 2^64, beyond Long's range, so the product saturates at
        // Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, AdUtils.saturatedMultiply(1L shl 32, 1L shl 32))
        assertThrows(ArithmeticException::class.java) { AdUtils.checkedAdd2(Long.MAX_VALUE, 1) }
        assertEquals(6L, AdUtils.gcd(12, 18))
        // A negative argument is rejected rather than normalised.
        assertThrows(IllegalArgumentException::class.java) { AdUtils.gcd(-1, 3) }
    }

    @Test
    fun localizesTemplatesWithThePackageOverrideFirst() {
        val product = StoreProduct("Pro", Price(4_990_000, "USD", "$4.99"), null, "pro")
        val monthly = PurchasePackage("monthly", e0_2.MONTHLY, product, PresentedOfferingContext("default"))
        // The title uses product_name and the CTA uses price, with a shared badge and one option
        // templated on package_id. Only the monthly package has an override, which sets its badge.
        val config = LocalizedConfig(
            "Go {{ product_name }}", null, "Buy for {{ price }}", null, null, "Shared badge", null, null, null,
            listOf(LocalizedOption("{{ package_id }}", null, "o1")), listOf("XX"),
            mapOf("monthly" to LocalizedConfig.PlanOverride(null, "Best value", null, null, null)),
        )
        val provider = PriceFormatter(NumberFormat.getCurrencyInstance(Locale.US))
        // The monthly package takes its override's badge and gets a null price. The annual package
        // below has no override and gets the shared badge with 9.99 formatted in US currency.
        val resolved = AdUtils.localizeTemplate(provider, VariableValues(9.99), config, monthly, Locale.US)
        assertEquals(listOf("Go Pro", "Buy for $4.99", "Best value", null), listOf(resolved.title, resolved.cta, resolved.badge, resolved.price))
        // The option's package_id template resolves to the package id, monthly.
        assertEquals("monthly", resolved.options.single().title)

        val annual = PurchasePackage("annual", e0_2.ANNUAL, product, PresentedOfferingContext("default"))
        val shared = AdUtils.localizeTemplate(provider, VariableValues(9.99), config, annual, Locale.US)
        assertEquals(listOf("Shared badge", "$9.99"), listOf(shared.badge, shared.price))
    }

    @Test
    fun themeProvidesItsPaletteAlphaAndSelectionColors() {
        val composer = Composer()
        val palette = ColorPalette(
            0xff3366ccL, 0xff3366ccL, 0xff000000L, 0xff000000L, 0xffffffffL, 0xffffffffL, 0xffff0000L,
            0xffffffffL, 0xffffffffL, 0xff000000L, 0xff000000L, 0xffffffffL, true,
        )
        val seen = ArrayList<Any?>()
        // The content records, from inside the provider, the palette primary, the content alpha
        // and the selection colours.
        val content = ComposableLambdaImpl(1, { c: Any?, _: Any? ->
            val inner = c as Composer
            seen.addAll(listOf(inner.consume(ColorLocals.LocalColors).primary(), inner.consume(ContentAlphaLocals.LocalContentAlpha)))
            seen.add(inner.consume(SelectionLocals.LocalSelectionColors))
        }, true)
        composer.compose { AdUtils.ThemeProvider(palette, null, null, content, composer, 0, 6) }
        // Inside the provider, primary comes from the palette, content alpha is 0.87, and the
        // selection handle colour follows primary.
        assertEquals(listOf(0xff3366ccL, 0.87f), seen.take(2))
        assertEquals(0xff3366ccL, (seen[2] as SelectionColors).handleColor)
        // Read at the top level after composition, primary differs from the palette's, so the
        // palette applies only within the content.
        assertEquals(0xff000000L, composer.consume(ColorLocals.LocalColors).primary())
    }

    @Test
    fun bundlesValuesByTheirTypeAndRejectsOthers() {
        // An Int, a CharSequence, a String array and a null value are each stored under their own
        // key.
        val bundle = AdUtils.toBundle("n" to 3, "s" to "text", "names" to arrayOf("a", "b"), "none" to null)
        assertEquals(listOf(3, "text", listOf("a", "b"), null), listOf(bundle.getInt("n"), bundle.getCharSequence("s"), bundle.getStringArray("names")!!.toList(), bundle.getString("none")))
        // An array of plain Any and a plain object both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AdUtils.toBundle("any" to arrayOf<Any>(Any())) }
        assertThrows(IllegalArgumentException::class.java) { AdUtils.toBundle("object" to Any()) }
    }
}
