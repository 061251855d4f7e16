/*
 * A paywall locale by its language tag.
 */
package paywallui

import java.util.Locale

data class LocaleId(val value: String)

fun LocaleId.toJavaLocale(): Locale = Locale.forLanguageTag(value)
