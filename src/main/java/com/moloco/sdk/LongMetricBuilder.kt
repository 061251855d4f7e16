/*
 * Builds a long-valued metric: c sets its name, a its tags and b its value.
 */
package com.moloco.sdk

class LongMetricBuilder {
    private var name: String? = null
    private var tags: List<String> = emptyList()
    private var value: Long? = null

    fun c(name: String?) {
        this.name = name
    }

    fun a(tags: List<String>) {
        this.tags = tags
    }

    fun b(value: Long) {
        this.value = value
    }

    fun build(): Q0 = Q0(name, tags, value)
}
