/*
 * Stand-in for an obfuscated Chartboost class: a reports a field to a collector, and b and e to j
 * read the value of the field named after them.
 */
package com.chartboost.sdk.impl

object xb {
    @JvmStatic
    fun a(collector: ub_2, field: hj.f_2) {
        collector.fields += field
    }

    @JvmStatic
    fun b(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "b" }?.value

    @JvmStatic
    fun e(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "e" }?.value

    @JvmStatic
    fun f(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "f" }?.value

    @JvmStatic
    fun g(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "g" }?.value

    @JvmStatic
    fun h(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "h" }?.value

    @JvmStatic
    fun i(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "i" }?.value

    @JvmStatic
    fun j(collector: ub_2): Any? = collector.fields.lastOrNull { it.name == "j" }?.value
}
