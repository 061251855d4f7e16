/*
 * An absolute http or https URL that a paywall part was resolved to.
 */
package core

data class Url(val value: String)
