/*
 * An adaptive banner size: its height follows the bid, and its width is at most d dp when d is set.
 */
package com.moloco.sdk.internal

class AdaptiveBannerSize(width: Int, height: Int, @JvmField val d: Int? = null) : BannerSize(width, height)
