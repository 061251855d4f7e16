/* Stand-in for an obfuscated Vungle web view listener: told when the ad's web view hit an error. */
package com.vungle.ads.internal.ui.view

open class n {
    val errors = ArrayList<String>()

    open fun onReceivedError(errorDescription: String, didCrash: Boolean) {
        errors.add(errorDescription)
    }
}
