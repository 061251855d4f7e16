/*
 * Formats locales as tags: languageTag gives the first locale's BCP 47 language tag.
 */
package localization

import intl.LocaleList

object LocaleFormatter {
    @JvmStatic
    fun languageTag(locales: LocaleList): String = locales[0].toLanguageTag()
}
