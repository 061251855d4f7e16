/*
 * A plain object that a cache locks on; the kind names its owner.
 */
package sync

class SyncObject(val kind: Int)
