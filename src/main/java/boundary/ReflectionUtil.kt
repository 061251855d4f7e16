/*
 * Turns the WebView's invocation handlers into the boundary interfaces they implement.
 */
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object ReflectionUtil {
    @JvmStatic
    fun castTo(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
