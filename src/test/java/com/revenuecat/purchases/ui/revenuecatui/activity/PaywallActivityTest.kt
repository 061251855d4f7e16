/*
 * PaywallActivity shows the paywall of its args, with the paywall's own components.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.content.Intent
import android.os.Looper
import app.AppStart
import app.R
import backend.PurchasesBackendServer
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {
    @Test
    fun showsThePaywallOfItsArgs() {
        val context = RuntimeEnvironment.getApplication()
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), URL(context.getString(R.string.purchases_api_url)).port)
        server.start()
        try {
            val args = PaywallActivityArgs(null, OfferingSelection.IdAndPresentedOfferingContext("default", null), null, null, null, null, null, null)
            val intent = Intent(context, PaywallActivity::class.java).putExtra("paywall_args", args)
            val activity = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
            while (!activity.paywallLoad.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                listOf("Unlock Pro", "Package: \$rc_monthly", "Monthly: \$4.99/1 month", "Package: \$rc_annual", "Annual: \$39.99/1 year",
                    "Button: purchase", "Continue", "Cancel anytime"),
                AppStart.screenText(activity.window.decorView).filter { it != context.getString(R.string.app_name) },
            )
        } finally {
            server.stop()
        }
    }
}
