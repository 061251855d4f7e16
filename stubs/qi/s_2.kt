/* Stand-in for Ktor's charset helper under its obfuscated name: a reads the charset of a response's content type. */
package qi

import java.nio.charset.Charset

object s_2 {
    @JvmStatic
    fun a(response: ei.h_2): Charset? {
        val contentType = response.c() ?: return null
        val name = contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("charset=", ignoreCase = true) }
            ?.substringAfter('=')?.trim('"') ?: return null
        return runCatching { Charset.forName(name) }.getOrNull()
    }
}
