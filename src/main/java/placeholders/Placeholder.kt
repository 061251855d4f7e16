/*
 * Stands in a container for an ad that is not shown yet: its controller and the view that keeps
 * the ad's place.
 */
package placeholders

import adphase.KSService
import android.view.View

class Placeholder(val controller: KSService, val view: View)
