/*
 * Stand-in for an obfuscated Chartboost configuration reader: each accessor builds, through the
 * factory it was made with, the component named after it, and each reader reads the value stored
 * under its name in the JSON object given.
 */
package com.chartboost.sdk.impl

import org.json.JSONObject

class nd_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun l(container: nd_2): Any? = container.factory("l")

        @JvmStatic
        fun k(container: nd_2): Any? = container.factory("k")

        @JvmStatic
        fun o(container: nd_2): Any? = container.factory("o")

        @JvmStatic
        fun n(container: nd_2): Any? = container.factory("n")

        @JvmStatic
        fun m(container: nd_2): Any? = container.factory("m")

        @JvmStatic
        fun f(container: nd_2): Any? = container.factory("f")

        @JvmStatic
        fun a(container: nd_2): Any? = container.factory("a")

        @JvmStatic
        fun c(container: nd_2): Any? = container.factory("c")

        @JvmStatic
        fun j(container: nd_2): Any? = container.factory("j")

        @JvmStatic
        fun i(container: nd_2): Any? = container.factory("i")

        @JvmStatic
        fun h(container: nd_2): Any? = container.factory("h")

        @JvmStatic
        fun g(container: nd_2): Any? = container.factory("g")

        @JvmStatic
        fun e(container: nd_2): Any? = container.factory("e")

        @JvmStatic
        fun d(container: nd_2): Any? = container.factory("d")

        @JvmStatic
        fun b(container: nd_2): Any? = container.factory("b")

        @JvmStatic
        fun p(container: nd_2): Any? = container.factory("p")

        @JvmStatic
        fun k(reader: nd_2, json: JSONObject): Any? = json.opt("k")

        @JvmStatic
        fun j(reader: nd_2, json: JSONObject): Any? = json.opt("j")

        @JvmStatic
        fun a(reader: nd_2, json: JSONObject): Any? = json.opt("a")

        @JvmStatic
        fun i(reader: nd_2, json: JSONObject): Any? = json.opt("i")

        @JvmStatic
        fun h(reader: nd_2, json: JSONObject): Any? = json.opt("h")

        @JvmStatic
        fun g(reader: nd_2, json: JSONObject): Any? = json.opt("g")

        @JvmStatic
        fun f(reader: nd_2, json: JSONObject): Any? = json.opt("f")

        @JvmStatic
        fun e(reader: nd_2, json: JSONObject): Any? = json.opt("e")

        @JvmStatic
        fun d(reader: nd_2, json: JSONObject): Any? = json.opt("d")

        @JvmStatic
        fun c(reader: nd_2, json: JSONObject): Any? = json.opt("c")

        @JvmStatic
        fun b(reader: nd_2, json: JSONObject): Any? = json.opt("b")
    }
}
