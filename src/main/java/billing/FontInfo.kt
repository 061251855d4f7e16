/*
 * A paywall font as the paywall's configuration names it: family, weight and style, and where its
 * file is downloaded from with the file's expected hash.
 */
package billing

class FontInfo(val family: String, val weight: Int, val style: String, val url: String?, val hash: String?)
