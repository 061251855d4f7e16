/*
 * Turns an image reference, such as a video's poster, into the Uri it is loaded from.
 */
package app.mappers

import android.net.Uri

fun toUri(reference: String): Uri = Uri.parse(reference)
