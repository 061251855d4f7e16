/*
 * Stand-in for the UI runtime's locale list: the user's locales in order of preference.
 */
package intl

import java.util.Locale

class LocaleList(private val locales: List<Locale>) {
    operator fun get(index: Int): Locale = locales[index]
}
