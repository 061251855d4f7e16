/* One mutable slot holding a value, cleared to null when released. */
package app.platform

class ValueSlot(var value: Any?)
