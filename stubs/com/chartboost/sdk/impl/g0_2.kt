/*
 * Stand-in for an obfuscated Chartboost class: an ad loader that keeps each load result handed to
 * it, by the step that handed it, with the request, the response and the error.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.Model.CBError

class g0_2 {
    val handed = mutableListOf<Pair<String, List<Any?>>>()

    companion object {
        @JvmStatic
        fun a(loader: g0_2, request: p1_2, item: ob?, error: CBError?): Any {
            loader.handed += "a" to listOf(request, item, error)
            return Unit
        }

        @JvmStatic
        fun c(loader: g0_2, request: p1_2, item: ob?, error: CBError?): Any {
            loader.handed += "c" to listOf(request, item, error)
            return Unit
        }

        @JvmStatic
        fun b(loader: g0_2, request: p1_2, item: ob?, error: CBError?): Any {
            loader.handed += "b" to listOf(request, item, error)
            return Unit
        }

        @JvmStatic
        fun b(loader: g0_2, request: p1_2, item: ob?): Any {
            loader.handed += "b" to listOf(request, item)
            return Unit
        }

        @JvmStatic
        fun a(loader: g0_2, request: p1_2, item: ob?): Any {
            loader.handed += "a" to listOf(request, item)
            return Unit
        }

        @JvmStatic
        fun d(request: p1_2, loader: g0_2, item: ob?): Any {
            loader.handed += "d, request first" to listOf(request, item)
            return Unit
        }

        @JvmStatic
        fun c(request: p1_2, loader: g0_2, item: ob?): Any {
            loader.handed += "c, request first" to listOf(request, item)
            return Unit
        }

        @JvmStatic
        fun a(request: p1_2, loader: g0_2, item: ob?): Any {
            loader.handed += "a, request first" to listOf(request, item)
            return Unit
        }

        @JvmStatic
        fun b(request: p1_2, loader: g0_2, item: ob?): Any {
            loader.handed += "b, request first" to listOf(request, item)
            return Unit
        }
    }
}
