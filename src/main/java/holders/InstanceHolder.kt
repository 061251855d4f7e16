/*
 * Holds one instance.
 */
package holders

class InstanceHolder(val instance: Any?)
