/*
 * A VAST ad as its companion loader sees it: the URL its companion is to show, and the URL last
 * handled for it.
 */
package app.geometry

import java.net.URL

class VastAd(@JvmField var url: URL?, @JvmField var previousUrl: URL?)
