/* Stand-in for Chartboost's banner presenter: the view that shows its banner. */
package com.chartboost.sdk.impl

import android.view.View

class da_2(val view: View)
