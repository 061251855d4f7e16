/*
 * An update waiting to be applied: its payload, a detail, a label and its kind.
 */
package ads.dispatch

class PendingUpdate(
    @JvmField val payload: Any?,
    @JvmField val detail: Any?,
    @JvmField val label: String?,
    @JvmField val kind: Int,
)
