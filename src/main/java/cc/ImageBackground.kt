/* An image background of a paywall's component. */
package cc

class ImageBackground(@JvmField val a: ec.ThemeImageUrls) : n()
