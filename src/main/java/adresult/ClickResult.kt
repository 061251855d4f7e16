/*
 * The outcome of checking an ad click: whether it was verified.
 */
package adresult

class ClickResult(val verified: Boolean)
