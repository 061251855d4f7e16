package app

import android.Manifest
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts this in place of MainApplication. It grants the normal permissions that the
 * manifest declares, as the installer does on a device, before the app's own start runs.
 */
open class TestMainApplication : MainApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        super.onCreate()
    }
}
