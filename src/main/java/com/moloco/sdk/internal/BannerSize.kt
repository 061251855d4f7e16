/*
 * A banner's size in dp; AdaptiveBannerSize and InlineBannerSize are the flexible sizes.
 */
package com.moloco.sdk.internal

open class BannerSize(val width: Int, val height: Int)
