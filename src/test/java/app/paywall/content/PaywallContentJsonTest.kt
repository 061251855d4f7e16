/*
 * Checks the JSON shapes used for paywall localizations and intro offer rules. MapSerializer turns
 * a locale-keyed object into maps from TokenConfigCache to maps from LocalizationKey to
 * LocalizationData. A plain string value becomes Text and an object value becomes
 * LocalizationFallback. IntroOfferRule writes its operator as a symbol and reads it back the same
 * way.
 */
package app.paywall.content

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PaywallContentJsonTest {
    @Test
    fun localizationsDecodeByTrialAndIntroOfferRulesRoundTrip() {
        val json = """{"en_US": {"title": {"value": "Go premium"}, "hero": {"value": {"webp": "hero.webp"}}}}"""
        // Decoding goes through a parsed JsonElement first. The next line checks that decoding
        // straight from the string gives the same result.
        val localizations = Json.decodeFromJsonElement(MapSerializer, Json.parseToJsonElement(json))
        // The text itself decodes alike: the second trial reads the element the first one read.
        assertEquals(localizations, Json.decodeFromString(MapSerializer, json))
        val english = localizations[TokenConfigCache("en_US")] as Map<*, *>
        assertEquals(Text("Go premium"), english[LocalizationKey("title")])
        assertEquals(LocalizationFallback(mapOf("webp" to "hero.webp")), english[LocalizationKey("hero")])
        // LocalizationData is read-only here: encoding a Text through its serializer throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { Json.encodeToString(LocalizationData.serializer(), Text("x")) }

        val rule = Json.decodeFromString<IntroOfferRule>("""{"value": true}""")
        // A rule with no operator decodes with a null operator.
        assertEquals(IntroOfferRule(null, true), rule)
        val written = Json.encodeToString(IntroOfferRule(ConditionOperator.NOT_EQUALS, true))
        // NOT_EQUALS is written as the symbol "!=", and decoding that text gives back an equal
        // rule.
        assertEquals("""{"operator":"!=","value":true}""", written)
        assertEquals(IntroOfferRule(ConditionOperator.NOT_EQUALS, true), Json.decodeFromString<IntroOfferRule>(written))
    }
}
