/*
 * Where an MRAID creative is placed: inline in the page or as an interstitial.
 */
package mraid

enum class MraidPlacement { INLINE, INTERSTITIAL }
