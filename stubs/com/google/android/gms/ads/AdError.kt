/* Stand-in for the Google Mobile Ads SDK's AdError: a code, a message and the domain that raised it; zza gives its internal parcel. */
package com.google.android.gms.ads

import com.google.android.gms.ads.internal.client.zze

open class AdError(val code: Int, val message: String, val domain: String) {
    fun zza(): zze = zze(code, message, domain)

    override fun toString(): String = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"
}
