/*
 * How the paywall is presented: the locale its texts are shown in.
 */
package paywall

class PresentationParameters(val locale: String)
