/*
 * Checks that LOWERCASE_FIRST gives the plain lowercase name of a store replacement mode even
 * while Turkish is the default locale.
 */
package store.replacement

import com.revenuecat.purchases.models.StoreReplacementMode
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class ReplacementModeLowercaseTest {
    @Test
    fun lowercasesWithTheRootLocale() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            assertEquals("with_time_proration", ReplacementModeLowercase.LOWERCASE_FIRST(StoreReplacementMode("WITH_TIME_PRORATION")))
        } finally {
            Locale.setDefault(default)
        }
    }
}
