/*
 * Marks an intent as delivered to a named channel, so that its data reaches each channel once,
 * and reads the referrer that the intent names.
 */
package co.ab180.airbridge.core.lifecycle.extension

import android.content.Intent
import android.net.Uri

private const val DISPOSED_PREFIX = "co.ab180.airbridge.disposed."

fun Intent.isDisposed(name: String): Boolean = getBooleanExtra(DISPOSED_PREFIX + name, false)

fun Intent.dispose(name: String) {
    putExtra(DISPOSED_PREFIX + name, true)
}

@Suppress("DEPRECATION")
fun Intent.getReferrer(): Uri? =
    getParcelableExtra<Uri>(Intent.EXTRA_REFERRER) ?: getStringExtra(Intent.EXTRA_REFERRER_NAME)?.let(Uri::parse)
