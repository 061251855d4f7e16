/*
 * A crash report as a set of named values, written as JSON in CHARSET.
 */
package report

import java.nio.charset.Charset

class CrashReport(val values: Map<String, Any?>) {
    companion object {
        @JvmField
        val CHARSET: Charset = Charset.forName("UTF-8")
    }
}
