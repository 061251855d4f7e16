/* Stand-in for the Google Mobile Ads SDK's AdError: a code, a message and the domain that raised it; zza gives the form it is reported in. */
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    fun zza(): AdError = this

    override fun toString(): String = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"
}
