/*
 * Builds an int-valued metric: c sets its name, a its tags and b its value.
 */
package com.moloco.sdk

class N0 {
    private var name: String? = null
    private var tags: List<String> = emptyList()
    private var value: Int? = null

    fun c(name: String?) {
        this.name = name
    }

    fun a(tags: List<String>) {
        this.tags = tags
    }

    fun b(value: Int) {
        this.value = value
    }

    fun build(): IntMetric = IntMetric(name, tags, value)
}
