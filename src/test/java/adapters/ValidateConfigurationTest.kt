/*
 * Checks configuration validation run through DelegatingListener with an app context holder. A
 * blank key or a denied INTERNET permission throws, other keys are classified against the
 * configured store, and a test-store key starts an error activity with the key redacted.
 * Robolectric's shadow application records started activities, which the tests read to see whether
 * that activity was launched.
 */
package adapters

import android.Manifest
import app.AppContextHolder
import billing.KeyValidation
import billing.PurchasesConfig
import billing.Store
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValidateConfigurationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The store defaults to PLAY_STORE; only the Galaxy case passes a different one.
     */
    private fun validate(key: String, store: Store = Store.PLAY_STORE) =
        DelegatingListener(AppContextHolder(app), 0).validateConfiguration(PurchasesConfig(app, key, store))

    @Test
    fun aBlankKeyOrAMissingInternetPermissionThrows() {
        assertThrows(IllegalArgumentException::class.java) { validate(" ") }
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET)
        assertThrows(IllegalArgumentException::class.java) { validate("goog_abc") }
    }

    @Test
    fun keysAreCheckedAgainstTheConfiguredStore() {
        // Clears activities started earlier, so the null check at the end covers only these four
        // validations.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(KeyValidation.VALID, validate("goog_abc"))
        assertEquals(KeyValidation.AMAZON_KEY_GOOGLE_STORE, validate("amzn_abc"))
        assertEquals(KeyValidation.GOOGLE_KEY_GALAXY_STORE, validate("goog_abc", Store.GALAXY))
        // A key with none of the prefixes above is classified LEGACY.
        assertEquals(KeyValidation.LEGACY, validate("abc"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTestStoreKeyInAReleaseBuildStartsTheErrorActivity() {
        // The app's own start validated its configured key already.
        assertEquals(SimulatedStoreErrorDialogActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The extra keeps the key's first seven and last four characters with eight stars between
        // them, so test_abcdefgh becomes test_ab********efgh.
        assertEquals(KeyValidation.SIMULATED_STORE, validate("test_abcdefgh"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("test_ab********efgh", intent.getStringExtra("redactedApiKey"))
    }
}
