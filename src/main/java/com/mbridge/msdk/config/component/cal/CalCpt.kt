/*
 * Mintegral's calibration component: h merges the values it is handed into the parameters kept
 * for each target.
 */
package com.mbridge.msdk.config.component.cal

object CalCpt {
    val parameters = HashMap<Any?, HashMap<String, String>>()

    @JvmStatic
    fun h(target: Any?, values: HashMap<String, String>) {
        parameters.getOrPut(target) { HashMap() }.putAll(values)
    }
}
