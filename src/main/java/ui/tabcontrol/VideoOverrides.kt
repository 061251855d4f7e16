/* The partial properties of a video component that an override sets, with b its fallback image. */
package ui.tabcontrol

class VideoOverrides(@JvmField val b: ec.ThemeImageUrls?)
