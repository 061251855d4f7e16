/*
 * Maps one input value to another form, choosing the conversion from the fixed type given at
 * construction, so each instance applies a single conversion to every call. The only shared input
 * is the options object: its a member supplies the Android context that the resource conversions
 * use. Inputs that do not fit a conversion produce null rather than an error. The named-resource
 * case can still throw.
 */
package app.mapping

import Gj.x_2
import android.content.res.Resources
import android.net.Uri
import f5.m
import java.io.File
import java.nio.ByteBuffer
import k5.f_2

/**
 * Converts input data to another form. [type] selects the conversion:
 * 0 wraps a byte array in a buffer, 1 turns a file URI into a [File], 2 reads the value held by [x_2],
 * 3 turns a resource id into an android.resource URI, 4 resolves a named android.resource URI to an
 * id-based one, and any other value parses a string as a [Uri].
 */
class DataMapper(val type: Int) {

    fun map(data: Any, options: m): Any? {
        return when (type) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                // Any URI for which f_2.d returns true maps to null without further checks.
                if (!f_2.d(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                null
            }
            2 -> (data as x_2).h
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                try {
                    // An unknown id throws NotFoundException, and a null entry name is also
                    // rejected. Both cases return null instead of building a URI.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes getResourcesForApplication throw
                        // NameNotFoundException, which is not caught here.
                        val resources = options.a.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resourceType = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                        // getIdentifier returns 0 when no resource matches, so that case fails
                        // loudly instead of producing a broken URI.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://" + packageName + "/" + identifier)
                    }
                }
                null
            }
            else -> Uri.parse(data as String)
        }
    }
}
