/*
 * Paywall state updates per kind, and the action lambdas' lines and error log.
 */
package app.dispatch

import T0.k_2
import T0.t_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import app.remoteconfig.SubscriberAttributesHandler
import app.textstate.TextComponentState
import billing.LogHandler
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.LogUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class PaywallStateUpdatesTest {
    /**
     * mutableStateOf infers its type from the value, so the cast widens each holder to Any? for
     * StateUpdateLambda.
     */
    @Suppress("UNCHECKED_CAST")
    private fun holder(value: Any?) = mutableStateOf(value) as MutableState<Any?>

    @Test
    fun stateUpdatesWriteAndReadTheirHolderPerKind() {
        val width = holder(0)
        // The packed long holds 320 in its upper 32 bits and 40 in its lower; kind 6 stores the
        // upper half, 320.
        StateUpdateLambda(width, 6)(J0.y_2((320L shl 32) or 40L))
        assertEquals(320, width.value)

        val name = holder("")
        StateUpdateLambda(name, 16)("a".repeat(250))
        StateUpdateLambda(name, 16)("b".repeat(251))
        // Kind 16 accepts 250 characters but ignores 251, so the holder keeps the first string.
        assertEquals("a".repeat(250), name.value)

        val scaled = holder({ value: Float -> value * 2 })
        // Kind 3 applies the function held in the state: 1.5 doubled is 3.
        assertEquals(3f, StateUpdateLambda(scaled, 3)(1.5f))

        val text = holder(TextComponentState("Get {{ product.price }} a month", TextStyle(), mapOf("product.price" to "$4.99")))
        val semantics = k_2()
        // Kind 8 writes the text, with the product.price placeholder replaced from the map, into
        // the semantics receiver.
        StateUpdateLambda(text, 8)(semantics)
        assertEquals("Get $4.99 a month", semantics.values[t_2.text].toString())
    }

    @Test
    fun actionsCollectLinesAndLogOnlyAcceptedErrors() {
        val lines = StringBuilder()
        // Given three lines, kind 2 appends only the first two, each followed by a newline.
        ActionLambda2(lines, 2)(sequenceOf("first", "second", "third"))
        assertEquals("first\nsecond\n", lines.toString())

        val logged = ArrayList<String>()
        val previous = LogUtils.currentLogHandler
        // Delegating to the previous handler keeps other log levels working; only e is captured.
        // The finally block restores the original handler.
        LogUtils.currentLogHandler = object : LogHandler by previous {
            override fun e(tag: String, message: String, throwable: Throwable?) {
                logged.add(message)
            }
        }
        try {
            // The handler accepts code 404.
            val handler = SubscriberAttributesHandler(setOf(404))
            val error = PurchasesError(PurchasesErrorCode.UnknownError, "attributes")
            ActionLambda2(404, 1, handler)(error)
            // The lambda built with 404 logs the error's string; the one built with 500 logs
            // nothing.
            ActionLambda2(500, 1, handler)(error)
            assertEquals(listOf(error.toString()), logged)
        } finally {
            LogUtils.currentLogHandler = previous
        }
    }
}
