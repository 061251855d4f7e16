/* Stand-in for Vungle's obfuscated session file writer: a writes the text to the file. */
package com.vungle.ads.internal.session

import java.io.File

object b_2 {
    @JvmStatic
    fun a(file: File, text: String) {
        file.writeText(text)
    }
}
