/*
 * PaywallActivity shows the paywall of its args, with the paywall's own components where it has
 * them, filled with the args' custom variables; without them, it closes through its dismiss request, ends with the result of a purchase
 * through its activity action while telling its listener, and shows another offering set in g.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.AppStart
import app.PaywallScreen
import app.R
import app.actions.ActivityAction
import app.components.ComponentView
import app.paywall.DefaultOfferingSelection
import app.paywall.PaywallOptions
import app.paywall.PaywallSettings
import app.purchases2.Offering
import app.text.TextExtensions
import app.textstate.TextComponentState
import backend.PurchasesBackendServer
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import paywall.ReadyState

@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Assigned by startBackend, which each test calls first. stopBackend reads it after every
     * test, so a test that never started a backend would fail there with
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: PurchasesBackendServer

    /** The backend of the data file, its offering's paywall with its own components or without them. */
    private fun startBackend(components: Boolean, edit: (JSONObject) -> Unit = {}) {
        // The edit callback runs only when components is true; otherwise the paywall JSON is
        // served with its components key removed.
        val file = AppStart.backendData { paywall -> if (components) edit(paywall) else paywall.remove("components") }
        // The server listens on the port of the app's purchases_api_url resource, so the
        // activity's requests reach it.
        server = PurchasesBackendServer(file, URL(context.getString(R.string.purchases_api_url)).port)
        server.start()
    }

    @After
    fun stopBackend() = server.stop()

    private fun open(dismissButton: Boolean? = null, customVariables: Map<String, Any?>? = null): PaywallActivity {
        // Only the offering id default, the dismiss button flag and the custom variables are set
        // here; the other argument positions stay null.
        val args = PaywallActivityArgs(null, OfferingSelection.IdAndPresentedOfferingContext("default", null), null, dismissButton, null, null,
            customVariables, null)
        val intent = Intent(context, PaywallActivity::class.java).putExtra("paywall_args", args)
        // setup drives the activity from creation through resume, and await then waits for the
        // paywall load before any assertion runs.
        return await(Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get())
    }

    /**
     * Each round idles the main looper and sleeps 10 ms, so work off the main thread can finish
     * and post back. There is no deadline: the loop returns only once paywallLoad completes. A
     * last idle then runs whatever the completion posted.
     */
    private fun await(activity: PaywallActivity): PaywallActivity {
        while (!activity.paywallLoad.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The app name is filtered out so only the paywall's own texts remain.
     */
    private fun screen(activity: Activity) = AppStart.screenText(activity.window.decorView).filter { it != context.getString(R.string.app_name) }

    /**
     * Pairs the shadow's result code with the outcome stored in the result intent; a missing
     * result intent or a missing extra gives a null outcome.
     */
    private fun result(activity: Activity) =
        shadowOf(activity).resultCode to (shadowOf(activity).resultIntent?.getSerializableExtra(PaywallActivity.h) as PaywallResult?)?.outcome

    @Test
    fun showsThePaywallOfItsArgsWithItsOwnComponentsAndCustomVariables() {
        startBackend(components = true) { paywall ->
            val texts = paywall.getJSONObject("components").getJSONObject("localizations").getJSONObject("en_US")
            texts.getJSONObject("heading").put("value", "Unlock Pro, {{ custom.first_name }}")
            texts.getJSONObject("package").put("value", "{{ package.title }} for {{ custom.first_name }}: {{ package.price }}")
        }
        // The custom variable first_name fills both edited texts, and {{ package.price }} renders
        // as price over period, such as $4.99/1 month.
        assertEquals(
            listOf("Unlock Pro, Ann", "Package: \$rc_monthly", "Monthly for Ann: \$4.99/1 month", "Package: \$rc_annual",
                "Annual for Ann: \$39.99/1 year", "Button: purchase", "Continue", "Cancel anytime", "Button: restore", "Restore purchases"),
            screen(open(customVariables = mapOf("first_name" to "Ann"))),
        )
    }

    @Test
    fun showsThePaywallOfItsArgsWithItsFootersLinksAndItsCloseButtonFinishesIt() {
        startBackend(components = false)
        val activity = open()
        assertEquals(
            listOf("Button: close", "Close", "Package: \$rc_monthly", "Monthly: \$4.99/1 month", "Package: \$rc_annual", "Annual: \$39.99/1 year",
                "Button: purchase", "Continue", "Restore purchases", "Terms and conditions", "Privacy policy"),
            screen(activity),
        )
        // Tapping the link starts an activity for its URL. The close button then finishes the
        // activity with RESULT_CANCELED and no outcome.
        assertTrue(AppStart.tap(activity.window.decorView, "Privacy policy"))
        assertEquals("https://example.com/privacy", shadowOf(activity.application).nextStartedActivity.dataString)
        assertTrue(AppStart.tap(activity.window.decorView, "Button: close"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED to null, result(activity))
    }

    @Test
    fun aPurchaseThatEndsTellsTheListenerAndEndsWithItsResult() {
        startBackend(components = false)
        val activity = open(dismissButton = false)
        assertFalse("Button: close" in screen(activity))
        // The options carry the custom variable plan set to Pro, so the label variables styled
        // from them can resolve custom.plan.
        val options = PaywallOptions(DefaultOfferingSelection.INSTANCE, false, null, activity, activity, PaywallSettings.defaults(), {},
            ActivityAction(activity, 13), mapOf("plan" to "Pro"), null)
        val label = (PaywallScreen.style(activity, activity.presenter.state as ReadyState, options).children.last() as ComponentView.Button).label.state
        // A fresh template is resolved with the last button label's style and variables, and {{
        // custom.plan }} becomes Pro.
        assertEquals("Continue with Pro", TextExtensions.resolvedText(TextComponentState("Continue with {{ custom.plan }}", label.style, label.variables)))
        assertTrue(AppStart.tap(activity.window.decorView, "Button: purchase"))
        // The purchase ends in PaymentPendingError, which is logged under the Purchases debug tag.
        // The collected log lines become the failure message if the check does not hold.
        val told = ShadowLog.getLogsForTag("[Purchases] - DEBUG").map { it.msg }
        assertTrue(told.toString(), told.any { it.startsWith("Paywall: purchase error, PurchasesError(code=PaymentPendingError") })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK to "ERROR", result(activity))
    }

    @Test
    fun anotherOfferingSetInGIsShown() {
        startBackend(components = false)
        val activity = open()
        val first = activity.presenter
        // Calling the action directly with a PURCHASED result sets RESULT_OK with that outcome but
        // keeps the activity open. A new load starts, so await is needed before the presenter and
        // screen are checked.
        ActivityAction(activity, 13)(Offering("default", emptyList(), null), PaywallResult("PURCHASED"), null)
        assertFalse(activity.isFinishing)
        assertEquals(Activity.RESULT_OK to "PURCHASED", result(activity))
        assertNotSame(first, await(activity).presenter)
        assertEquals("default", activity.g.value?.c.let { (it as OfferingSelection.IdAndPresentedOfferingContext).offeringId })
        assertTrue(screen(activity).containsAll(listOf("Package: \$rc_annual", "Button: purchase")))
    }
}
