/*
 * The first screen of a navigation flow; moving to it from another screen always animates forward.
 */
package destinations

class EntryDestination(route: String) : Destination(route)
