/*
 * The app's component container: each registered component under its type.
 */
package components

class ComponentHost {
    private val components = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = components[type]

    companion object {
        private val instance = ComponentHost()

        @JvmStatic
        fun getInstance(): ComponentHost = instance
    }
}
