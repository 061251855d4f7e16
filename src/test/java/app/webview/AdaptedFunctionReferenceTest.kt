/*
 * Invokes AdaptedFunctionReference with different switch cases and checks each case's effect on
 * its receiver or through the lambdas that receiver holds; cases 4, 5 and 7 need no receiver.
 */
package app.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdInteraction
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CornerButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastEndCard
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction as MuteAction
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptedFunctionReferenceTest {
    /**
     * Only switchCase varies between calls, and a null receiver falls back to Any's class as the
     * owner.
     */
    private fun call(receiver: Any?, switchCase: Int): Any? =
        AdaptedFunctionReference(0, receiver, receiver?.javaClass ?: Any::class.java, "callback", "callback()V", 0, switchCase).invoke()

    @Test
    fun boundCallbacksRunAsWritten() {
        val events = mutableListOf<String>()
        val session = WebViewSession { events += "reset" }.apply { isLoaded = true; pendingRequest = "request" }
        val oldScope = session.scope
        // Case 0 cancels the old scope, installs a new active one, clears isLoaded and
        // pendingRequest and runs the reset lambda.
        call(session, 0)
        assertFalse(oldScope.isActive)
        assertTrue(session.scope.isActive)
        assertEquals(listOf(false, null, listOf("reset")), listOf(session.isLoaded, session.pendingRequest, events))
        session.isDisposed = true
        session.isLoaded = true
        // Once isDisposed is true, case 0 leaves the session alone, so isLoaded stays true.
        call(session, 0)
        assertTrue(session.isLoaded)

        assertEquals(Unit, call({ events += "function" }, 1))
        assertNull(call(null, 4))
        assertEquals(false, call(null, 5))
        assertEquals(false, call(null, 7))

        // Case 22 with a click URL reports the click and then opens the URL; with a null URL
        // neither lambda runs.
        call(VastEndCard(AdInteraction("https://ads.example/click", { events += "open $it" }, { events += "clicked" }, null)), 22)
        call(VastEndCard(AdInteraction(null, { events += "open $it" }, { events += "not clicked" }, null)), 22)
        val presses = mutableListOf<Pair<AdButtonPress, MuteAction>>()
        // Case 27 on an unmuted button passes true to the first lambda, records an UNMUTE press
        // with 3 and 4 followed by MUTE, and then runs the after-mute lambda.
        val mute = MuteButton(false, { muted -> events += "muted $muted" }, { press, after -> presses += press to after }, { events += "after mute" }, 3, 4)
        call(mute, 27)
        assertEquals(listOf(AdButtonPress(MuteAction.UNMUTE, 3, 4) to MuteAction.MUTE), presses)
        // Case 28 passes false to the CornerButton's last lambda and does not run close.
        call(CornerButton(null, true, { events += "close" }, { events += "corner $it" }), 28)
        assertEquals(
            listOf("reset", "function", "clicked", "open https://ads.example/click", "muted true", "after mute", "corner false"),
            events,
        )
    }
}
