/* Stand-in for Vungle's file-backed preferences: a writes the values to their file. */
package com.vungle.ads.internal.persistence

import java.io.File
import java.io.ObjectOutputStream

object FilePreferences {
    @JvmStatic
    fun a(file: File, values: HashMap<*, *>) {
        ObjectOutputStream(file.outputStream()).use { it.writeObject(values) }
    }
}
