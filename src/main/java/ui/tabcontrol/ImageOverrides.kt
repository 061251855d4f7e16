/* The partial properties of an image component that an override sets, with b its image. */
package ui.tabcontrol

class ImageOverrides(@JvmField val b: ec.ThemeImageUrls?)
