/* Holds the instance that a tracker part reports to. */
package app.holders

class InstanceRefHolder(val instance: Any)
