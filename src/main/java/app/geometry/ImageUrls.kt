/*
 * The addresses of one image: its WebP file and the alternate file for where WebP is not shown.
 */
package app.geometry

import java.net.URL

data class ImageUrls(val webp: URL, val alternate: URL)
