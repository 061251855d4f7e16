/*
 * Runs both adapter classes through their modes, feeding each a value and checking what reaches
 * the listener, the layer, the recorder or the semantics receiver. ResultCallbackAdapter wraps or
 * filters values before passing them to one shared listener, so most assertions read the last item
 * seen. ResultMapper covers clipping, a success answer, semantics and JSON conversion.
 */
package app.actions

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import app.events.Event
import app.paywall.OfferItem
import app.purchases2.CustomerInfoResult
import app.purchases2.CustomerInfoSuccess
import app.results.ResultStateFinished
import app.results.ResultStatePending
import billing.LogHandler
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.LogUtils
import customerinfo.CustomerInfoWrapper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.GoogleSubscriptionOption

@RunWith(RobolectricTestRunner::class)
class ResultAdaptersTest {
    /**
     * A minimal customer info built from JSON with only an app user id, reused by the
     * customer-info modes.
     */
    private val info = CustomerInfo(JSONObject().put("subscriber", JSONObject().put("original_app_user_id", "user-1")))

    @Test
    fun resultCallbackAdapterWrapsResultsForTheListener() {
        val seen = ArrayList<Any?>()
        val listener: (Any?) -> Any? = { seen.add(it) }
        val offer = GoogleSubscriptionOption("pro", "monthly", null, emptyList())
        // Mode 2 wraps the offer in an OfferItem that holds the same instance.
        ResultCallbackAdapter(listener, 2).invoke(offer)
        assertSame(offer, (seen.last() as OfferItem).offer)

        // Mode 3 drops the pending state and forwards only the finished one, which the drop(1)
        // check confirms.
        ResultCallbackAdapter(listener, 3).invoke(ResultStatePending)
        val finished = ResultStateFinished("done")
        ResultCallbackAdapter(listener, 3).invoke(finished)
        assertEquals(listOf(finished), seen.drop(1))

        ResultCallbackAdapter(listener, 4).invoke(Event(1, 2))
        assertEquals(Event(1, 2), seen.last())

        // Modes 7 and 10 wrap differently: mode 7 puts the wrapper in a CustomerInfoResult, and
        // mode 10 puts the plain info in a CustomerInfoSuccess.
        ResultCallbackAdapter(listener, 7).invoke(CustomerInfoWrapper(info))
        assertEquals(CustomerInfoWrapper(info), (seen.last() as CustomerInfoResult).value)
        ResultCallbackAdapter(listener, 10).invoke(info)
        assertEquals(CustomerInfoSuccess(info), seen.last())
        // With a null listener, mode 13 must not throw, and there is nothing else to assert.
        ResultCallbackAdapter(null, 13).invoke(info)

        val errors = ArrayList<String>()
        val handler = LogUtils.currentLogHandler
        // Delegating to the current handler keeps every other log level working while error calls
        // are captured, and the finally block restores the handler for later tests.
        LogUtils.currentLogHandler = object : LogHandler by handler {
            override fun error(tag: String, message: String, throwable: Throwable?) {
                errors.add("$tag $message")
            }
        }
        try {
            val error = PurchasesError(PurchasesErrorCode.NetworkError)
            // Mode 14 logs exactly one error line naming the failure and still hands the error
            // itself to the listener inside a CustomerInfoResult.
            ResultCallbackAdapter(listener, 14).invoke(error)
            assertEquals("[Purchases] - ERROR Purchase failed: $error", errors.single())
            assertSame(error, (seen.last() as CustomerInfoResult).value)
        } finally {
            LogUtils.currentLogHandler = handler
        }
    }

    @Test
    fun resultMapperCoversItsFourCases() {
        val layer = ReusableGraphicsLayerScope(Size(10f, 10f))
        // Mode 0 sets clip from the lambda when the flag is false, and sets it to false when the
        // flag is true.
        ResultMapper(0, { true }, false).invoke(layer)
        assertTrue(layer.clip)
        ResultMapper(0, { true }, true).invoke(layer)
        assertEquals(false, layer.clip)

        val recorder = z2_2(null)
        // Mode 1 answers success with the info map and reports the flag as created.
        ResultMapper(1, recorder, true).invoke(mapOf("id" to "user-1"))
        assertEquals("success" to mapOf("customerInfo" to mapOf("id" to "user-1"), "created" to true), recorder.answers.single())

        val properties = HashMap<String, Any?>()
        val receiver = object : SemanticsPropertyReceiver {
            override fun get(name: String) = properties[name]
            override fun set(name: String, value: Any?) { properties[name] = value }
        }
        // Mode 2 marks the node selected and sets its text from the given string.
        ResultMapper(2, "Monthly", true).invoke(receiver)
        assertEquals(true, properties["selected"])
        assertEquals("Monthly", (properties["text"] as AnnotatedString).text)

        val json = JSONObject("""{"plan":{"id":"pro","tags":["a",{"b":1}]}}""")
        // With the flag true, mode 3 converts the JSON value under the key into plain maps and
        // lists, recursing into arrays and nested objects. With the flag false, it returns the raw
        // JSON object itself.
        assertEquals("plan" to mapOf("id" to "pro", "tags" to listOf("a", mapOf("b" to 1))), ResultMapper(3, json, true).invoke("plan"))
        assertSame(json.get("plan"), (ResultMapper(3, json, false).invoke("plan") as Pair<*, *>).second)
    }
}
