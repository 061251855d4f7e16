/*
 * Checks PriceFormatter in the roles its constructor arguments select. The static calls format a
 * package's price with or without its period. A string provider gives package titles. Other
 * argument types turn it into a text writer that escapes quoted strings, a list writer, a
 * right-to-left check and a blocking gate.
 */
package app.pricing

import B.TextBuffer
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {
    /**
     * Builds a package named custom_pkg around a product priced in micros. The product's formatted
     * price is empty, so every expected string below comes from the formatter.
     */
    private fun pkg(type: e0_2, micros: Long, currency: String, period: Period?) =
        PurchasePackage("custom_pkg", type, StoreProduct("Pro", Price(micros, currency, ""), period, "pro"), PresentedOfferingContext("default"))

    private val month = Period(1, Period.Unit.MONTH, "P1M")
    private val year = Period(1, Period.Unit.YEAR, "P1Y")

    @Test
    fun formatsPricesPeriodsAndTitles() {
        val monthly = pkg(e0_2.MONTHLY, 4_990_000, "USD", month)
        val annual = pkg(e0_2.ANNUAL, 60_000_000, "USD", year)
        val lifetime = pkg(e0_2.LIFETIME, 99_990_000, "EUR", null)
        assertEquals("$4.99", PriceFormatter.formatPrice(monthly, Locale.US, true))
        // With the last argument true, a whole amount loses its decimals ($60 instead of $60.00),
        // while $4.99 keeps them.
        assertEquals("$60", PriceFormatter.formatPrice(annual, Locale.US, true))
        assertEquals("$60.00", PriceFormatter.formatPrice(annual, Locale.US, false))
        // The German locale uses a decimal comma and puts the euro sign after the number,
        // separated by a no-break space.
        assertEquals("99,99\u00a0€", PriceFormatter.formatPrice(lifetime, Locale.GERMANY, false))
        assertEquals("$4.99/1 month", PriceFormatter.formatPriceWithPeriod(monthly, Locale.US, false))
        // A package with no period gets the bare price with no suffix.
        assertEquals("99,99\u00a0€", PriceFormatter.formatPriceWithPeriod(lifetime, Locale.GERMANY, false))
        assertEquals("$60.00/1 year", PriceFormatter.formatPriceWithPeriodSuffix(annual, Locale.US, false))
        // $1.15 matches 4.99 × 12 / 52, rounded to cents.
        assertEquals("$1.15", PriceFormatter.formatShortPeriodPrice(monthly, Locale.US, false))
        // $5 matches 60 / 12, shown without decimals because the last argument is true.
        assertEquals("$5", PriceFormatter.formatMediumPeriodPrice(annual, Locale.US, true))
        assertEquals("$60.00", PriceFormatter.formatLongPeriodPrice(annual, Locale.US, false))
        // $0.16 matches 60 / 365, rounded to cents.
        assertEquals("$0.16", PriceFormatter.formatAltPeriodPrice(annual, Locale.US, false))
        // The lifetime package has no period, so the medium period price is null.
        assertNull(PriceFormatter.formatMediumPeriodPrice(lifetime, Locale.US, false))

        val titles = PriceFormatter(J7.StringProvider(RuntimeEnvironment.getApplication()), false)
        assertEquals("Monthly", titles.getPackageTitle(monthly))
        assertEquals("Lifetime", titles.getPackageTitle(lifetime))
        // A custom type has no fixed title, so the package identifier is used instead.
        assertEquals("custom_pkg", titles.getPackageTitle(pkg(e0_2.CUSTOM, 0, "USD", null)))
    }

    @Test
    fun otherRolesAsWritten() {
        val writer = TextBuffer()
        PriceFormatter(writer, 0.toByte()).apply { print("a"); print(' '); print(12); printQuoted("b\"c\n\u0001") }
        assertEquals("a 12\"b\\\"c\\n\\u0001\"", writer.toString())

        val list = StringBuilder()
        // After markFirst, no separator appears before the first item and ", " appears before each
        // later one.
        PriceFormatter(list, 0.toByte()).apply { markFirst(); listOf(1, 2, 3).forEach { d(object : ca.j_2 {}, it) } }
        assertEquals("1, 2, 3", list.toString())

        val rtl = PriceFormatter(object : N1.e_2 {}, true)
        // Plain Latin text gives false, while a Hebrew letter gives true.
        assertFalse(rtl.isRtl("12 abc", 6))
        assertTrue(rtl.isRtl("12 \u05d0", 4))
        // Digits and a space alone also give true for this instance, and the instance built with
        // null gives true even for "abc".
        assertTrue(rtl.isRtl("12 ", 3))
        assertTrue(PriceFormatter(null, true).isRtl("abc", 3))

        val gate = PriceFormatter(null, false)
        // The sleep makes open() come after block() has started, so block() really has to wait for
        // the other thread.
        val opened = Thread { Thread.sleep(50); gate.open() }.apply { start() }
        gate.block()
        opened.join()
        // open() returns false when the gate is already open and true after close(), so its result
        // tells whether the state changed.
        assertFalse(gate.open())
        gate.close()
        assertTrue(gate.open())
    }
}
