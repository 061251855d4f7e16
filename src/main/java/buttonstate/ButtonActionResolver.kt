/*
 * Turns a pressed paywall button into a request, with the locales that localized URLs are chosen
 * by.
 */
package buttonstate

class ButtonActionResolver(val config: ButtonConfig, val localesProvider: () -> intl.LocaleList)
