/* An analytics event that its kind names. */
package analytics

class SwitchEvent(val kind: Int)
