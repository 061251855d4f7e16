/* Holds a banner or native ad view and the container that it is added to. */
package primary

import android.view.View
import android.view.ViewGroup

class AdViewHolder(var container: ViewGroup?, var adView: View?)
