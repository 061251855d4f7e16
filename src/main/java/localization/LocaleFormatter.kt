/*
 * Formats locales as tags: languageTag gives the first locale's BCP 47 language tag, and format
 * the same under the name the video state calls.
 */
package localization

import intl.LocaleList

object LocaleFormatter {
    @JvmStatic
    fun languageTag(locales: LocaleList): String = locales[0].toLanguageTag()

    @JvmStatic
    fun format(locales: LocaleList): String = languageTag(locales)
}
