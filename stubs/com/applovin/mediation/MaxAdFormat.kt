/* Stand-in for AppLovin MAX's MaxAdFormat: the format of an ad unit. */
package com.applovin.mediation

class MaxAdFormat(val label: String)
