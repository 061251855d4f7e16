/*
 * Stand-in for an obfuscated Chartboost dependency container: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class n1_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun g(container: n1_2): Any? = container.factory("g")

        @JvmStatic
        fun j(container: n1_2): Any? = container.factory("j")

        @JvmStatic
        fun e(container: n1_2): Any? = container.factory("e")

        @JvmStatic
        fun d(container: n1_2): Any? = container.factory("d")

        @JvmStatic
        fun b(container: n1_2): Any? = container.factory("b")

        @JvmStatic
        fun a(container: n1_2): Any? = container.factory("a")

        @JvmStatic
        fun c(container: n1_2): Any? = container.factory("c")

        @JvmStatic
        fun i(container: n1_2): Any? = container.factory("i")

        @JvmStatic
        fun f(container: n1_2): Any? = container.factory("f")

        @JvmStatic
        fun h(container: n1_2): Any? = container.factory("h")
    }
}
