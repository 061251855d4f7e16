/*
 * Stand-in for Chartboost's event tracker and dependency container: a hands it to a handler,
 * records an event on it, or makes the event for an error or a tracking event. Each one-argument
 * accessor builds, through the factory it was made with, the component named after it; the
 * accessors given parts keep them, by accessor, in handed. The four-part a hands a download's
 * parts to its job.
 */
package com.chartboost.sdk.impl

import android.content.Context
import android.view.SurfaceView
import callbacks.EventHandler
import scheduling.Scheduler

class s1_2(val factory: (String) -> Any?) {
    val events = mutableListOf<hf>()
    val handed = mutableListOf<Pair<String, List<Any?>>>()

    companion object {
        @JvmStatic
        fun a(message: hi_2): m7_2 = m7_2(message.message)

        @JvmStatic
        fun a(event: hf): m7_2 = m7_2(event.name)

        @JvmStatic
        fun a(handler: EventHandler, tracker: s1_2) = handler.handle(tracker)

        @JvmStatic
        fun a(tracker: s1_2, event: hf): Any {
            tracker.events += event
            return Unit
        }

        @JvmStatic
        fun a(tracker: s1_2, part: t7_2): Any {
            tracker.handed += "a" to listOf(part)
            return Unit
        }

        @JvmStatic
        fun a(part: t7_2, tracker: s1_2): Any {
            tracker.handed += "a, part first" to listOf(part)
            return Unit
        }

        @JvmStatic
        fun b(part: t7_2, tracker: s1_2): Any {
            tracker.handed += "b" to listOf(part)
            return Unit
        }

        @JvmStatic
        fun a(tracker: s1_2, context: Context, view: SurfaceView, g1: g1_2?, zi: zi_2?, p8: p8_2?): Any {
            tracker.handed += "a" to listOf(context, view, g1, zi, p8)
            return Unit
        }

        @JvmStatic
        fun b(tracker: s1_2, context: Context, view: SurfaceView, g1: g1_2?, zi: zi_2?, p8: p8_2?): Any {
            tracker.handed += "b" to listOf(context, view, g1, zi, p8)
            return Unit
        }

        @JvmStatic
        fun a(job: jk_2, listener: lk_2.b_2, scheduler: Scheduler, p8: p8_2): Any {
            job.handed += listOf(listener, scheduler, p8)
            return Unit
        }

        @JvmStatic
        fun p(tracker: s1_2): Any? = tracker.factory("p")

        @JvmStatic
        fun i(tracker: s1_2): Any? = tracker.factory("i")

        @JvmStatic
        fun n(tracker: s1_2): Any? = tracker.factory("n")

        @JvmStatic
        fun x(tracker: s1_2): Any? = tracker.factory("x")

        @JvmStatic
        fun y(tracker: s1_2): Any? = tracker.factory("y")

        @JvmStatic
        fun w(tracker: s1_2): Any? = tracker.factory("w")

        @JvmStatic
        fun b(tracker: s1_2): Any? = tracker.factory("b")

        @JvmStatic
        fun a(tracker: s1_2): Any? = tracker.factory("a")

        @JvmStatic
        fun m(tracker: s1_2): Any? = tracker.factory("m")

        @JvmStatic
        fun k(tracker: s1_2): Any? = tracker.factory("k")

        @JvmStatic
        fun c(tracker: s1_2): Any? = tracker.factory("c")

        @JvmStatic
        fun o(tracker: s1_2): Any? = tracker.factory("o")

        @JvmStatic
        fun u(tracker: s1_2): Any? = tracker.factory("u")

        @JvmStatic
        fun v(tracker: s1_2): Any? = tracker.factory("v")

        @JvmStatic
        fun t(tracker: s1_2): Any? = tracker.factory("t")

        @JvmStatic
        fun r(tracker: s1_2): Any? = tracker.factory("r")

        @JvmStatic
        fun d(tracker: s1_2): Any? = tracker.factory("d")

        @JvmStatic
        fun h(tracker: s1_2): Any? = tracker.factory("h")

        @JvmStatic
        fun f(tracker: s1_2): Any? = tracker.factory("f")

        @JvmStatic
        fun e(tracker: s1_2): Any? = tracker.factory("e")

        @JvmStatic
        fun g(tracker: s1_2): Any? = tracker.factory("g")

        @JvmStatic
        fun s(tracker: s1_2): Any? = tracker.factory("s")

        @JvmStatic
        fun q(tracker: s1_2): Any? = tracker.factory("q")

        @JvmStatic
        fun l(tracker: s1_2): Any? = tracker.factory("l")

        @JvmStatic
        fun j(tracker: s1_2): Any? = tracker.factory("j")
    }
}
