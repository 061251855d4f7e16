/* One mutable slot holding a value, cleared to null when released: the record whose value is read and set. */
package app.platform

typealias ValueSlot = store.MutableRecord
