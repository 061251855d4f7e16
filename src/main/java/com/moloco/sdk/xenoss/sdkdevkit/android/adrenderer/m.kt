/*
 * An ad view's configuration: its layout options (a), the buttons it shows (b) and the buttons it
 * shows once the ad has ended (c).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class m(@JvmField val a: BannerViewOptions, @JvmField val b: List<String>, @JvmField val c: List<String>)
