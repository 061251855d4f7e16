/*
 * Checks that DefaultConfigSupplier() gives null while FeatureFlags has no provider. Once a
 * ContextHolder is set, it gives the application behind the holder's ContextWrapper rather than
 * the wrapper itself. The @After hook clears the shared provider so this state does not carry into
 * other tests.
 */
package app.paywall

import android.content.ContextWrapper
import app.privacy.ContextHolder
import config.FeatureFlags
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultConfigSupplierTest {
    @After
    fun clearProvider() {
        FeatureFlags.provider = null
    }

    @Test
    fun resolvesTheCurrentProvidersContext() {
        assertNull(DefaultConfigSupplier())
        val application = RuntimeEnvironment.getApplication()
        FeatureFlags.provider = ContextHolder(ContextWrapper(application))
        assertSame(application, DefaultConfigSupplier())
    }
}
