/* The rules of a viewability tracker: each must be met once before the view counts as viewable. */
package app.flow

import app.viewability.params.VisibilityParams

class ViewabilityTrackerParams(val rules: List<VisibilityParams>)
