/* A banner ad wrapper: the holder of its view and the listener that hears its events. */
package primary

class BannerWrapperHolder(val holder: AdViewHolder, val listener: WrapperAdListener)
