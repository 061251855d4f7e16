/*
 * Starts MainActivity under Robolectric and checks what reaches the screen: the app name, a banner
 * from mediation, and a paywall served by a local purchases backend. The paywall tests start the
 * backend on the port of the purchases_api_url setting, wait for the paywall load, then read or
 * tap visible text through the AppStart helpers. They stop the server in finally, so a failing
 * assertion still frees the port.
 */
package app

import android.os.Looper
import backend.PurchasesBackendServer
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsThroughMainApplicationAndShowsTheAppName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MainApplication)
        // The app name must be the first visible text in depth-first order.
        assertEquals("Program", AppStart.screenText(activity.window.decorView).first())
    }

    @Test
    fun showsTheBannerLoadedThroughMediation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner is expected as the content's second child, with its "Ad" text visible.
        assertTrue(activity.content.getChildAt(1) is com.google.android.gms.ads.AdView)
        assertTrue("Ad" in AppStart.screenText(activity.window.decorView))
    }

    @Test
    fun aPaywallWhoseComponentsFailToMapShowsWithoutThemAndLogsTheError() {
        val url = URL(RuntimeEnvironment.getApplication().getString(R.string.purchases_api_url))
        val data = AppStart.backendData { paywall ->
            paywall.getJSONObject("components").getJSONObject("stack").getJSONArray("components").getJSONObject(0).put("text_lid", "missing")
        }
        val server = PurchasesBackendServer(data, url.port).apply { start() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            AppStart.awaitPaywall(activity)
            val screen = AppStart.screenText(activity.window.decorView)
            // The paywall still shows the package, the button and "Continue", but "Cancel anytime"
            // must be gone. The screen list is the failure message.
            assertTrue(screen.toString(), screen.containsAll(listOf("Monthly: \$4.99/1 month", "Button: purchase", "Continue")) && "Cancel anytime" !in screen)
            val errors = ShadowLog.getLogsForTag("[Purchases] - ERROR")
            assertTrue(errors.any { it.msg.startsWith("Error mapping paywall components for 'default'") && it.throwable is NullPointerException })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aTappedPackageIsSelectedAndBoughtPendingAndRestoreRuns() {
        val url = URL(RuntimeEnvironment.getApplication().getString(R.string.purchases_api_url))
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), url.port).apply { start() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            AppStart.awaitPaywall(activity)
            val window = activity.window.decorView
            assertTrue(AppStart.tap(window, "Annual: \$39.99/1 year"))
            // The Ready line must name the tapped annual package as the selected one.
            assertTrue("Ready(offering=default, template=template_2, selectedPackage=\$rc_annual, preloadRequested=false)" in AppStart.screenText(window))
            assertTrue(AppStart.tap(window, "Button: purchase"))
            // A pending purchase leaves exactly one local_transaction_metadata_ entry in the
            // purchases preferences, and it must mention pro_annual.
            val pending = activity.getSharedPreferences("purchases", 0).all.filterKeys { it.startsWith("local_transaction_metadata_") }.values
            assertTrue(pending.toString(), pending.single().toString().contains("pro_annual"))
            assertTrue("The payment is pending." in AppStart.screenText(window))
            assertTrue(AppStart.tap(window, "Restore purchases"))
            // Restore finishes asynchronously, so this drains the main looper until the message
            // appears. There is no deadline.
            while ("No purchases found" !in AppStart.screenText(window)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } finally {
            server.stop()
        }
    }
}
