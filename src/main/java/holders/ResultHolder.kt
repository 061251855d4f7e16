/*
 * Holds one value that a suspend step keeps across its suspension.
 */
package holders

class ResultHolder(@JvmField val value: Any?)
