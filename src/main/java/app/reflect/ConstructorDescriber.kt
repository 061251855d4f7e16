/*
 * Describes a constructor for error messages, through Gson's reflection helper.
 */
package app.reflect

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

object ConstructorDescriber {
    val accessHelper: Class<ReflectionHelper> = ReflectionHelper::class.java

    @JvmStatic
    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
