/*
 * Stand-in for an obfuscated Chartboost class: a looks a key's value up in a map. A container
 * built with a factory: r and q build the component named after them, and a, b and c keep the
 * list handed to them under their name. Y and F make new empty lists and maps; a(zf_2) builds a
 * container from the factory of its source.
 */
package com.chartboost.sdk.impl

class xk(val factory: (String) -> Any?) {
    val lists = LinkedHashMap<String, List<*>>()

    companion object {
        @JvmStatic
        fun a(values: Map<*, *>, key: ti_2): Any? = values[key.key]

        @JvmStatic
        fun a(source: zf_2): xk = xk(source.factory)

        @JvmStatic
        fun r(container: xk): Any? = container.factory("r")

        @JvmStatic
        fun q(container: xk): Any? = container.factory("q")

        @JvmStatic
        fun a(container: xk, items: List<*>): Any {
            container.lists["a"] = items
            return Unit
        }

        @JvmStatic
        fun b(container: xk, items: List<*>): Any {
            container.lists["b"] = items
            return Unit
        }

        @JvmStatic
        fun c(container: xk, items: List<*>): Any {
            container.lists["c"] = items
            return Unit
        }

        @JvmStatic
        fun Y(): MutableList<Any?> = ArrayList()

        @JvmStatic
        fun F(): MutableMap<Any?, Any?> = LinkedHashMap()
    }
}
