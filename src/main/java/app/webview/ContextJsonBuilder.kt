/*
 * Fills kotlinx JSON builders with the web view context, writing one section per kind: store,
 * custom variables, packages, or metadata. Every kind reads the same WebViewContextInput. The
 * caller must pick the kind that matches the builder it passes, which is an array builder only for
 * kind 2.
 */
package app.webview

import contextjson.toJson
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ContextJsonBuilder(
    val contextInput: WebViewContextInput,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The builder is cast unchecked, so a kind paired with the wrong builder type throws
     * ClassCastException.
     */
    public override fun invoke(builder: Any?): Any? = when (kind) {
        0 -> (builder as JsonObjectBuilder).let { storeJson ->
            storeJson.put("store_type", contextInput.store.storeType())
            // country is omitted entirely when no storefront code is known, rather than written as
            // null.
            contextInput.storefrontCountryCode?.let { storefront ->
                storeJson.put("country", storefront)
            }
            Unit
        }
        // Each variable goes under its own map key, so no key is written twice. Its value is
        // converted through a using the string, number and boolean mappers and then cast to
        // JsonElement.
        1 -> (builder as JsonObjectBuilder).let { variablesJson ->
            contextInput.customVariables.entries.asSequence()
                .forEach { entry ->
                    variablesJson.put(
                        entry.key,
                        entry.value.a(
                            CustomVariableJsonMappers.STRING,
                            CustomVariableJsonMappers.NUMBER,
                            CustomVariableJsonMappers.BOOLEAN,
                        ) as JsonElement,
                    )
                }
            Unit
        }
        // Packages are added in list order, each converted by toJson on the same input.
        2 -> (builder as JsonArrayBuilder).let { packagesJson ->
            contextInput.packages.asSequence()
                .forEach { purchasePackage ->
                    packagesJson.add(contextInput.toJson(purchasePackage))
                }
            Unit
        }
        else -> (builder as JsonObjectBuilder).let { metadataJson ->
            metadataJson.put("is_preview", false)
            metadataJson.put("locale", contextInput.locale)
            metadataJson.put("dark_mode", contextInput.darkMode)
            // updated_at is the time of this call in epoch milliseconds, so every build gets a new
            // stamp, while is_preview is always false.
            metadataJson.put("updated_at", System.currentTimeMillis())
            Unit
        }
    }
}
