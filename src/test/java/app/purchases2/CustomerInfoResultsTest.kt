/*
 * Checks how small dispatcher objects hand a customer info or an error to a callback, with the
 * trailing integer choosing the shape of the value delivered. For CustomerInfoDispatcher, kind 0
 * yields a CustomerInfoUpdate around a CustomerInfoWrapper, and kind 1 yields a
 * CustomerInfoSuccess and writes one debug line. The test replaces the global log handler and log
 * level and restores both in finally, because other code reads these shared values.
 */
package app.purchases2

import app.purchaseerrors.WrappedPurchasesError
import billing.LogHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.LogConfig
import common.LogUtils
import customerinfo.CustomerInfoWrapper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerInfoResultsTest {
    /**
     * A minimal customer info whose subscriber object holds only the original app user id.
     */
    private val info = CustomerInfo(JSONObject().put("subscriber", JSONObject().put("original_app_user_id", "user-1")))

    @Test
    fun deliversCustomerInfoAndErrorsToCallbacks() {
        val results = ArrayList<Any?>()
        CustomerInfoDispatcher({ results.add(it) }, info, 0)()
        assertEquals(CustomerInfoUpdate(CustomerInfoWrapper(info), null), results.last())

        val debugLines = ArrayList<String>()
        val handler = LogUtils.currentLogHandler
        // The replacement delegates every call to the previous handler except d, which it captures
        // so the test can count debug lines.
        LogUtils.currentLogHandler = object : LogHandler by handler {
            override fun d(tag: String, message: String) {
                debugLines.add("$tag $message")
            }
        }
        try {
            CustomerInfoDispatcher({ results.add(it) }, info, 1)()
            assertEquals(CustomerInfoSuccess(info), results.last())
            assertEquals(1, debugLines.size)
            // Only the text before " Customer" is compared, which is the tag and level prefix of
            // the line.
            assertEquals("[Purchases] - DEBUG", debugLines.single().substringBefore(" Customer"))
            // Above DEBUG the line is not written, and a missing callback gets nothing.
            LogConfig.logLevel = LogLevel.WARN
            CustomerInfoDispatcher(null, info, 1)()
            assertEquals(1, debugLines.size)
        } finally {
            LogUtils.currentLogHandler = handler
            // Resets the shared level to DEBUG whether or not the assertions passed.
            LogConfig.logLevel = LogLevel.DEBUG
        }

        // CustomerInfoCallback kind 0 delivers the bare wrapper, with no outer result type.
        CustomerInfoCallback({ results.add(it) }, info, 0)()
        assertEquals(CustomerInfoWrapper(info), results.last())
        assertEquals("Success(customerInfo=$info)", CustomerInfoSuccess(info).toString())

        val error = PurchasesError(PurchasesErrorCode.NetworkError)
        // Kind 0 wraps the error in WrappedPurchasesError, while kind 5 passes the same instance
        // through, which is checked by identity.
        ErrorInvoker({ results.add(it) }, error, 0)()
        assertEquals(WrappedPurchasesError(error), results.last())
        ErrorInvoker({ results.add(it) }, error, 5)()
        assertSame(error, results.last())
    }
}
