/*
 * Helpers of the styled image and the view model factory: javaClassOf gives the Java class of a
 * class reference, and thenIfNotNull chains what a selector builds from a value onto a modifier
 * only when the value is there.
 */
package utilities

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.e_2

object MathUtils {
    @JvmStatic
    fun javaClassOf(type: e_2): Class<*> = type.jClass

    @JvmStatic
    fun <T : Any> thenIfNotNull(modifier: Modifier, value: T?, selector: (Modifier, T) -> Modifier): Modifier =
        if (value == null) modifier else selector(modifier, value)
}
