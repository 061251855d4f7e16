/*
 * Checks PurchaseLogger in two roles. With kind 0, invoking it shortens a label to a length taken
 * from the number passed. With other kinds, it logs purchase events through LogUtils' current
 * handler, filtered by LogConfig's level. The handler and level are global, so their previous
 * values are captured when the test instance is built and the @After hook restores them.
 */
package app.paywall

import app.purchases2.LogLevel
import billing.LogHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.LogConfig
import common.LogUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseLoggerTest {
    private val previousHandler = LogUtils.currentLogHandler
    private val previousLevel = LogConfig.logLevel
    private val lines = ArrayList<String>()

    @After
    fun restore() {
        LogUtils.currentLogHandler = previousHandler
        LogConfig.logLevel = previousLevel
    }

    @Test
    fun labelsShortenAndEventsLogByCategory() {
        // A limit of 0 gives an empty string, and 2.9 gives "ab". So the number is cut to a whole
        // length and the leading space is dropped before counting.
        assertEquals("", PurchaseLogger(" abc ", "de", 0)(0))
        assertEquals("ab", PurchaseLogger(" abc ", "de", 0)(2.9))
        // At 8 the second argument is put in front with a colon, and the trailing space of the
        // label is kept.
        assertEquals("de: abc ", PurchaseLogger(" abc ", "de", 0)(8))

        LogUtils.currentLogHandler = object : LogHandler {
            override fun v(tag: String, message: String) {}
            override fun d(tag: String, message: String) { lines.add("$tag $message") }
            override fun i(tag: String, message: String) {}
            override fun w(tag: String, message: String) {}
            override fun e(tag: String, message: String, throwable: Throwable?) { lines.add("$tag $message") }
        }
        LogConfig.logLevel = LogLevel.INFO
        // At INFO the kind 1 line is filtered out, so only the DEBUG run below adds a line.
        PurchaseLogger("restore", "done", 1)(CustomerInfo(JSONObject()))
        LogConfig.logLevel = LogLevel.DEBUG
        PurchaseLogger("restore", "done", 1)(CustomerInfo(JSONObject()))
        val error = PurchasesError(PurchasesErrorCode.values().first(), "store down")
        // Kind 3 logs at error level and appends the error's message after the label and text.
        PurchaseLogger("restore", "failed", 3)(error)
        assertEquals(listOf("[Purchases] - DEBUG restore: done", "[Purchases] - ERROR restore: failed: store down"), lines.filter { "restore" in it })
    }
}
