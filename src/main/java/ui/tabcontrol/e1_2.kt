/* The partial properties of an image component that an override sets, with b its image. */
package ui.tabcontrol

class e1_2(@JvmField val b: ec.ThemeImageUrls?)
