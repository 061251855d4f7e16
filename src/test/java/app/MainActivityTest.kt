package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsThroughMainApplicationAndShowsTheAppName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MainApplication)
        assertEquals("Program", AppStart.screenText(activity.window.decorView).first())
    }

    @Test
    fun showsTheBannerLoadedThroughMediation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.content.getChildAt(1) is com.google.android.gms.ads.AdView)
        assertTrue("Ad" in AppStart.screenText(activity.window.decorView))
    }
}
