/*
 * DispatchLambda's kinds, with the Boolean predicates of kinds 1, 8 and 18.
 */
package app.purchases.dispatch

import android.view.KeyEvent
import app.billing.Slider
import billing.Context
import billing.ResultHandler
import collection.InputActionQueue
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import core.PurchaseAction
import java.io.Closeable
import java.io.File
import java.nio.file.Files
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ErrorCallback
import session.Session
import session.SessionError
import supply.Supplier

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun predicatesEnqueueCountFilesAndAppendSupplies() {
        val queue = InputActionQueue()
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        // Kind 1 adds the key event to the queue's pending list and returns true.
        assertEquals(true, DispatchLambda(queue, 1)(event))
        assertEquals(listOf(event), queue.pending.toList())

        val directory = Files.createTempDirectory("dispatch").toFile()
        val file = File(directory, "a.txt").apply { writeText("a") }
        val counter = Ref.IntRef()
        // Kind 8 counts a regular file and returns true. For a directory it returns false without
        // counting, so the count ends at 1.
        assertEquals(listOf(true, false), listOf(file, directory).map { DispatchLambda(counter, 8)(it) })
        assertEquals(1, counter.element)

        val series = mutableListOf(1f)
        // Kind 18 appends the supplier's value to the list and returns true.
        assertEquals(true, DispatchLambda(Supplier { 2.5f }, 18)(series))
        assertEquals(listOf(1f, 2.5f), series)
    }

    @Test
    fun billingFailuresSliderTravelAndSessionEnd() {
        val errors = ArrayList<PurchasesError>()
        val restoring = ResultHandler(Context(PurchaseAction.RESTORE), ErrorCallback { errors.add(it) })
        // Kind 19 reports a failed acknowledge during a restore, and kind 21 reports a failed
        // consume. Each hands a PurchasesError to its handler's callback, in call order.
        DispatchLambda(restoring, 19)(BillingResult(8, "owned"))
        DispatchLambda(ResultHandler(Context(PurchaseAction.PURCHASE), ErrorCallback { errors.add(it) }), 21)(BillingResult(6, "failed"))
        assertTrue(errors[0].underlyingErrorMessage!!.startsWith("Couldn't acknowledge purchase after restoring it"))
        // The consume message embeds the debug message and the response code exactly as passed,
        // and that code maps to StoreProblemError.
        assertEquals("Error consuming purchase - DebugMessage: failed. ErrorCode: 6.", errors[1].underlyingErrorMessage)
        assertEquals(PurchasesErrorCode.StoreProblemError, errors[1].code)

        val slider = Slider(Slider.Range(10f), Slider.Holder(3f))
        // Kind 11 moves the slider by a delta and returns how far it actually moved. From 3,
        // asking for 9 stops at 10 and returns 7. Asking for -15 then stops at 0 and returns -10.
        assertEquals(7f, DispatchLambda(slider, 11)(9f))
        assertEquals(-10f, DispatchLambda(slider, 11)(-15f))
        assertEquals(0f, slider.value())

        var closed = 0
        val session = Session(lazy { Closeable { closed++ } }, Session.Status())
        val failure = IllegalStateException("lost")
        DispatchLambda(session, 28)(failure)
        // Kind 28 with a throwable stores it as a SessionError in the status and closes nothing,
        // because the core was never created.
        assertEquals(listOf(SessionError(failure), 0), listOf(session.status.value, closed))
        // Reading core.value creates the lazy Closeable. The null call after that closes it once.
        session.core.value
        DispatchLambda(session, 28)(null)
        assertEquals(1, closed)
    }
}
