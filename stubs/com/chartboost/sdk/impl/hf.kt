/* Stand-in for a Chartboost tracking event. */
package com.chartboost.sdk.impl

class hf(val name: String)
