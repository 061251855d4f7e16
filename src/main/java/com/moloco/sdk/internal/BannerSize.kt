/*
 * A banner's size in dp; u_2 and InlineBannerSize are the flexible sizes.
 */
package com.moloco.sdk.internal

open class BannerSize(val width: Int, val height: Int)
