/*
 * Holds the ad container of a phase manager weakly, as reference.
 */
package adphase

import java.lang.ref.WeakReference

class AdViewHolder(var reference: Any? = WeakReference<Any>(null))
