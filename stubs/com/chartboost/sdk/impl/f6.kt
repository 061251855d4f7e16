/*
 * Stand-in for an obfuscated Chartboost dependency container: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class f6(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun h(container: f6): Any? = container.factory("h")

        @JvmStatic
        fun f(container: f6): Any? = container.factory("f")

        @JvmStatic
        fun e(container: f6): Any? = container.factory("e")

        @JvmStatic
        fun k(container: f6): Any? = container.factory("k")

        @JvmStatic
        fun i(container: f6): Any? = container.factory("i")

        @JvmStatic
        fun j(container: f6): Any? = container.factory("j")

        @JvmStatic
        fun a(container: f6): Any? = container.factory("a")

        @JvmStatic
        fun b(container: f6): Any? = container.factory("b")

        @JvmStatic
        fun d(container: f6): Any? = container.factory("d")

        @JvmStatic
        fun c(container: f6): Any? = container.factory("c")

        @JvmStatic
        fun g(container: f6): Any? = container.factory("g")
    }
}
