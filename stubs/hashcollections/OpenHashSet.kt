/* Stand-in for the UI runtime's open-addressed set: elements by slot, and eight one-byte slot markers a long. */
package hashcollections

class OpenHashSet(val elements: Array<Any?>, val metadata: LongArray)
