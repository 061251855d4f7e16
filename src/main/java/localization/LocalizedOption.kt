/*
 * One option of a paywall, such as a feedback answer, in one language.
 */
package localization

data class LocalizedOption(val title: String, val caption: String?, val id: String)
