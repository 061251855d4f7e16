package app.util3

import com.revenuecat.purchases.models.Period
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdUtilsTest {
    @Test
    fun parsesIsoPeriodsIntoTheirSmallestUnit() {
        assertEquals(Period(14, Period.Unit.MONTH, "P1Y2M"), AdUtils.parsePeriod("P1Y2M"))
        assertEquals(Period(53, Period.Unit.WEEK, "P1Y1W"), AdUtils.parsePeriod("P1Y1W"))
        assertEquals(Period(0, Period.Unit.UNKNOWN, "PT1H"), AdUtils.parsePeriod("PT1H"))
    }

    @Test
    fun longArithmeticRoundsSaturatesAndChecksOverflow() {
        assertEquals(-4L, AdUtils.divideRounded(-7, 2, RoundingMode.FLOOR))
        assertEquals(listOf(4L, 2L), listOf(AdUtils.divideRounded(7, 2, RoundingMode.HALF_EVEN), AdUtils.divideRounded(5, 2, RoundingMode.HALF_EVEN)))
        assertThrows(ArithmeticException::class.java) { AdUtils.divideRounded(7, 2, RoundingMode.UNNECESSARY) }
        assertEquals(Long.MAX_VALUE, AdUtils.saturatedMultiply(1L shl 32, 1L shl 32))
        assertThrows(ArithmeticException::class.java) { AdUtils.checkedAdd2(Long.MAX_VALUE, 1) }
        assertEquals(6L, AdUtils.gcd(12, 18))
        assertThrows(IllegalArgumentException::class.java) { AdUtils.gcd(-1, 3) }
    }
}
