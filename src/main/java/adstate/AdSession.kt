/*
 * One ad's session: the events it has recorded, in order.
 */
package adstate

class AdSession {
    val events = mutableListOf<String>()
}
