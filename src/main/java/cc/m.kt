/* A video background of a paywall's component, with b the image shown before the video plays. */
package cc

class m(@JvmField val a: String, @JvmField val b: ec.ThemeImageUrls) : n()
