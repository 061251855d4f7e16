/* Text checks shared by the device and signal fillers. */
package app.text

object PathUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
