/* Stand-in for an obfuscated Vungle touch listener: told where an ad view was touched. */
package com.vungle.ads.internal.ui.view

interface b_2 {
    fun a(x: Float, y: Float)
}
