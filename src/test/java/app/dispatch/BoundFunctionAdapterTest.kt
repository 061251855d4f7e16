/*
 * Calls BoundFunctionAdapter as a one-argument function bound to a receiver, with a switch id
 * choosing the behaviour. Switch 16 delivers a billing failure to a BillingRequest's error
 * callback as a PurchasesError. Switch 6 hands key events to a KeyInputHandler, which edits the
 * field only when it is editable and reports whether it consumed the key.
 */
package app.dispatch

import android.view.KeyEvent
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import editing.FieldValue
import keyinput.KeyEventWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchases.BillingRequest
import textfield.KeyInputHandler
import textrange.TextRanges

@RunWith(RobolectricTestRunner::class)
class BoundFunctionAdapterTest {
    /**
     * Only the receiver and the switch id change between calls; the other arguments are fixed.
     */
    private fun bound(receiver: Any, switchId: Int) =
        BoundFunctionAdapter(1, receiver, receiver.javaClass, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, switchId)

    @Test
    fun billingFailureReachesTheRequestAsAPurchasesError() {
        val errors = mutableListOf<PurchasesError>()
        val request = BillingRequest("Querying purchases", {}, { errors += it })
        // Response code 1 becomes PurchaseCancelledError. The message joins the request name, the
        // debug message and the code.
        bound(request, 16).invoke(BillingResult(1, "cancelled"))
        assertEquals(PurchasesErrorCode.PurchaseCancelledError, errors.single().code)
        assertEquals("Querying purchases - DebugMessage: cancelled. ErrorCode: 1.", errors.single().underlyingErrorMessage)
    }

    @Test
    fun printableKeyCommitsOnlyIntoAnEditableField() {
        // An empty editable field with the caret at 0. The cached x of 4 lets the test see whether
        // a handled key resets it.
        val editable = KeyInputHandler(FieldValue("", TextRanges.pack(0, 0)), true, {})
        editable.preparedSelectionState.cachedX = 4f
        val key = KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        // Typing A commits "a", returns true for a consumed event and clears the cached x.
        assertEquals(true, bound(editable, 6).invoke(key))
        assertEquals("a", editable.value.text)
        assertEquals(null, editable.preparedSelectionState.cachedX)

        val readOnly = KeyInputHandler(FieldValue("b", TextRanges.pack(1, 1)), false, {})
        // A read-only field consumes neither a printable key nor delete, and its text stays "b".
        assertEquals(false, bound(readOnly, 6).invoke(key))
        assertEquals(false, bound(readOnly, 6).invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))))
        assertEquals("b", readOnly.value.text)
        // Delete in the editable field removes the "a" typed earlier.
        assertEquals(true, bound(editable, 6).invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))))
        assertEquals("", editable.value.text)
    }
}
