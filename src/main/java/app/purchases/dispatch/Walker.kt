/*
 * Tallies counts per link and key while walking from a new frame towards its own frame's link:
 * add credits a count, edges gives a link's tallies and countOf one of them.
 */
package app.purchases.dispatch

class Walker(val frame: Any) {
    private val tallies = HashMap<Link, LinkedHashMap<Any?, Int>>()

    fun add(key: Any?, count: Int, link: Link) {
        tallies.getOrPut(link) { LinkedHashMap() }.merge(key, count, Int::plus)
    }

    fun edges(link: Link): Map<Any?, Int> = tallies[link] ?: emptyMap()

    fun countOf(link: Link, key: Any?): Int = tallies[link]?.get(key) ?: 0
}
