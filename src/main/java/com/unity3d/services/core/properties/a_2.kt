/*
 * Main-thread tasks chosen by kind; kind 28 hands a picked Uri to the image picker.
 */
package com.unity3d.services.core.properties

import android.net.Uri
import picker.ImagePickerDelegate

class a_2(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        (target as ImagePickerDelegate).handleResult(argument as Uri)
    }
}
