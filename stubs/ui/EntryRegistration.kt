/*
 * Stand-in for the UI runtime's registration of entries in a registry, with whether it is
 * registered.
 */
package ui

import runtime.SnapshotState

class EntryRegistration {
    val registry = ArrayList<RegistryEntry>()

    val registered: Any = SnapshotState(false)
}
