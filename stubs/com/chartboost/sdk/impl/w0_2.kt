/*
 * Stand-in for an obfuscated Chartboost dependency container: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class w0_2(val factory: (String) -> Any?) {
    val received = mutableListOf<Any>()

    companion object {
        @JvmStatic
        fun d(container: w0_2): Any? = container.factory("d")

        @JvmStatic
        fun a(container: w0_2): Any? = container.factory("a")

        @JvmStatic
        fun b(container: w0_2): Any? = container.factory("b")

        @JvmStatic
        fun c(container: w0_2): Any? = container.factory("c")

        @JvmStatic
        fun a(container: w0_2, text: String): Any {
            container.received += text
            return Unit
        }

        @JvmStatic
        fun a(container: w0_2, flag: Boolean): Any {
            container.received += flag
            return Unit
        }
    }
}
