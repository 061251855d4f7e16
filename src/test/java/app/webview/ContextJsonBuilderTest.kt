/*
 * Builds JSON with ContextJsonBuilder for each of its four cases (store, custom variables,
 * packages and metadata) from one WebViewContextInput. It also checks that the envelope kinds
 * serialize by their serial names.
 */
package app.webview

import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import billing.Store
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.ui.revenuecatui.CustomVariableValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContextJsonBuilderTest {
    @Test
    fun writesStoreVariablesPackagesAndMetadata() {
        val product = StoreProduct("Pro", Price(4_990_000, "USD", "\$4.99"), null, "pro")
        val monthly = PurchasePackage("\$rc_monthly", e0_2.MONTHLY, product, PresentedOfferingContext("default"))
        val annual = PurchasePackage("\$rc_annual", e0_2.ANNUAL, product, PresentedOfferingContext("default"))
        // The input has three custom variables, both packages with annual selected, the Play
        // Store, no storefront country, locale de-DE and dark mode on.
        val input = WebViewContextInput(
            mapOf("name" to CustomVariableValue.StringValue("Ada"), "level" to CustomVariableValue.NumberValue(3.0),
                "pro" to CustomVariableValue.BooleanValue(false)),
            null, listOf(monthly, annual), null, annual, Store.PLAY_STORE, null, null, "de-DE", true,
        )
        // Case 0 writes the store in snake case and adds country only once a storefront code is
        // set.
        assertEquals("""{"store_type":"play_store"}""", buildJsonObject { ContextJsonBuilder(input, 0).invoke(this) }.toString())
        assertEquals("""{"store_type":"amazon","country":"DE"}""",
            buildJsonObject { ContextJsonBuilder(input.copy(store = Store.AMAZON, storefrontCountryCode = "DE"), 0).invoke(this) }.toString())
        // Case 1 writes each variable as its own JSON type, so 3.0 stays a number and false stays
        // a boolean.
        assertEquals("""{"name":"Ada","level":3.0,"pro":false}""", buildJsonObject { ContextJsonBuilder(input, 1).invoke(this) }.toString())
        // Case 2 adds one object per package in list order, with is_selected true only for the
        // selected annual package; the ${'$'} escape yields a literal dollar sign.
        assertEquals(
            """[{"identifier":"${'$'}rc_monthly","offering_identifier":"default","is_selected":false,"is_component_package":false},""" +
                """{"identifier":"${'$'}rc_annual","offering_identifier":"default","is_selected":true,"is_component_package":false}]""",
            buildJsonArray { ContextJsonBuilder(input, 2).invoke(this) }.toString(),
        )
        // updated_at is a current time in milliseconds, so it is checked against a time taken
        // before building and dropped before the other keys are compared.
        val before = System.currentTimeMillis()
        val metadata = buildJsonObject { ContextJsonBuilder(input, 3).invoke(this) }
        assertEquals("""{"is_preview":false,"locale":"de-DE","dark_mode":true}""",
            buildJsonObject { metadata.filterKeys { it != "updated_at" }.forEach { (key, value) -> put(key, value) } }.toString())
        assertTrue(metadata.getValue("updated_at").jsonPrimitive.long >= before)
    }

    @Test
    fun envelopeKindsUseTheirSerialNames() {
        @Suppress("UNCHECKED_CAST")
        val serializer = WebViewEnvelopeKindProvider.KIND_SERIALIZER.invoke() as KSerializer<WebViewEnvelopeKind>
        // Kinds encode to and decode from lower-case names, and NO_OP's invoke returns Unit.
        assertEquals("\"response\"", Json.encodeToString(serializer, WebViewEnvelopeKind.RESPONSE))
        assertEquals(WebViewEnvelopeKind.INIT, Json.decodeFromString(serializer, "\"init\""))
        assertEquals(Unit, WebViewEnvelopeKindProvider.NO_OP.invoke())
    }
}
