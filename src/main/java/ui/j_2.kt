/*
 * Names, each with a list of values.
 */
package ui

interface j_2 {
    fun b(): Set<Map.Entry<String, List<String>>>
}
