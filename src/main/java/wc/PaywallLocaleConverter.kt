/* Turns a paywall locale into the platform's locale (e). */
package wc

import java.util.Locale
import paywallui.LocaleId
import paywallui.toJavaLocale

object PaywallLocaleConverter {
    @JvmStatic
    fun e(locale: LocaleId): Locale = locale.toJavaLocale()
}
