/* The partial properties of a video component that an override sets, with b its fallback image. */
package ui.tabcontrol

class z1_2(@JvmField val b: ec.ThemeImageUrls?)
