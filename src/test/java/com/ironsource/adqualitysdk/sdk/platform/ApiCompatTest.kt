/*
 * Calls each ApiCompat helper under Robolectric and reads the result back from the framework
 * object. It checks the channel's id and importance, the configuration's color mode, the job's
 * storage-not-low requirement and the view's autofill importance. One helper returns a new
 * channel; the others change the object passed in, which the assertions read afterwards.
 */
package com.ironsource.adqualitysdk.sdk.platform

import android.app.NotificationManager
import android.app.job.JobInfo
import android.content.ComponentName
import android.content.res.Configuration
import android.view.View
import app.delegate.AutofillView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiCompatTest {
    @Test
    fun appliesEachFrameworkCall() {
        val context = RuntimeEnvironment.getApplication()
        // The helper returns the channel, so its fields are read directly.
        val channel = ApiCompat.createNotificationChannel(NotificationManager.IMPORTANCE_HIGH, "id", "Name")
        assertEquals("id", channel.id)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        val configuration = Configuration()
        ApiCompat.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES)
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode)

        val builder = JobInfo.Builder(1, ComponentName(context, "Job"))
        // The builder is changed in place, and the flag shows up on the built JobInfo.
        ApiCompat.requireStorageNotLow(builder)
        assertTrue(builder.build().isRequireStorageNotLow)

        val view = AutofillView(context)
        ApiCompat.makeImportantForAutofill(view)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.importantForAutofill)
    }
}
