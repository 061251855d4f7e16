/*
 * The backend's signed-response check by verification mode.
 */
package common

import app.codec.MultiRoleHolder
import backend.PurchasesBackendServer
import billing.Store
import com.revenuecat.purchases.PurchasesErrorCode
import java.io.File
import java.security.KeyPairGenerator
import logging.SdkConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signing.KeyVerifier
import signing.SigningEnabled
import signing.ValueHolder

@RunWith(RobolectricTestRunner::class)
class BackendSigningTest {
    @Test
    fun anUnsignedAnswerFailsOnlyWhenSigningIsOn() {
        // Port 0 leaves the choice of port to the server, so the address is read back from the
        // running server below.
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), 0).apply { start() }
        val config = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.server.address.port}/")
        // The encoded Ed25519 public key ends with the raw 32-byte key, and only those bytes go to
        // KeyVerifier. No answer is signed with the matching private key.
        val rootKey = KeyPairGenerator.getInstance("Ed25519").generateKeyPair().public.encoded.takeLast(32).toByteArray()
        val signing = MultiRoleHolder(SigningEnabled(ValueHolder(lazy { KeyVerifier(rootKey) })), SdkConfiguration(), "test_program_app")
        val answers = ArrayList<Any>()
        // Both backends share one config. Each call adds the mapping's entry count on success or
        // the error code on failure. So the unsigned answer gives 2 without signing and
        // SignatureVerificationError with signing on.
        for (backend in listOf(Backend(config), Backend(config, signing))) {
            backend.getJson("/v1/product_entitlement_mapping", { answers.add(it.getJSONObject("product_entitlement_mapping").length()) }, { answers.add(it.code) })
        }
        server.stop()
        assertEquals(listOf<Any>(2, PurchasesErrorCode.SignatureVerificationError), answers)
    }
}
