/*
 * Stand-in for an obfuscated Chartboost class: a files a field under its name.
 */
package com.chartboost.sdk.impl

import java.util.LinkedHashMap

object zh_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(fields: LinkedHashMap<*, *>, field: hj.f_2): Any? = (fields as LinkedHashMap<String, Any?>).put(field.name, field.value)
}
