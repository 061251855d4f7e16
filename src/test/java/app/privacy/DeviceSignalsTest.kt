/*
 * Checks how DeferredAction writes device data into request builders. Kinds 0, 23 and 25 store
 * location, vendor and carrier values in MaskedSignals, masked by the SessionIdHolder. Kind 24
 * writes model, user agent and screen density into a plain Device builder. Telephony values and
 * the default user agent are set through shadows before any action runs.
 */
package app.privacy

import android.content.Context
import android.location.Location
import android.os.Build
import android.telephony.TelephonyManager
import app.location.LocationSource
import com.explorestack.protobuf.adcom.Context.Device
import io.bidmachine.DeviceInfo
import io.bidmachine.BidMachineSdk
import io.bidmachine.protobuf.sdk.MaskedSignals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebSettings
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class DeviceSignalsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val masker = SessionIdHolder("session-1")

    /**
     * Applies transform to the stored bytes and wraps them in a ByteBuffer for reading numbers.
     * The checks expect this to restore the value that was masked.
     */
    private fun unmask(bytes: com.google.protobuf.ByteString) = ByteBuffer.wrap(masker.transform(bytes.toByteArray()))

    @Test
    fun deviceFieldsGoIntoTheRequestBuildersPlainOrMasked() {
        val location = Location("gps").apply { latitude = 1.5; longitude = -2.25; accuracy = 12.9f; time = 1_000L }
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).apply {
            // An operator of a single space leaves mccmnc empty, while the operator name still
            // becomes the carrier.
            setNetworkOperator(" ")
            setNetworkOperatorName("Carrier One")
        }
        ShadowWebSettings.setDefaultUserAgent("TestAgent/1.0")
        val session = BidMachineSdk().apply { n.b = "vendor-id" }
        val signals = MaskedSignals.newBuilder()
        DeferredAction(0, LocationSource { location }, signals, masker).invoke()
        // A second location action with no fix leaves the values written by the first one in
        // place.
        DeferredAction(0, LocationSource { null }, signals, masker).invoke()
        DeferredAction(23, session, signals, masker).invoke()
        DeferredAction(25, DeviceInfo(context), signals, masker).invoke()
        val device = Device.newBuilder()
        DeferredAction(24, device, DeviceInfo(context), context).invoke()

        val built = signals.build()
        assertEquals(1.5f, unmask(built.deviceLat).float)
        assertEquals(-2.25f, unmask(built.deviceLon).float)
        // An accuracy of 12.9 is stored as the int 12, so the fraction is cut off.
        assertEquals(12, unmask(built.accuracy).int)
        assertEquals(1_000L, unmask(built.lastfix).long)
        // The vendor id comes from the session's value "vendor-id" and is masked like the numeric
        // fields.
        assertEquals("vendor-id", String(masker.transform(built.ifv.toByteArray())))
        assertEquals("Carrier One", String(masker.transform(built.carrier.toByteArray())))
        assertTrue(built.mccmnc.isEmpty)
        // The model comes from Build.MODEL and the user agent from the default one set above.
        assertEquals(Build.MODEL to "TestAgent/1.0", device.model to device.ua)
        // ppi is the display's densityDpi.
        assertEquals(context.resources.displayMetrics.densityDpi, device.ppi)
    }
}
