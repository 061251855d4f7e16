/* Stand-in for an obfuscated Chartboost class: a video player's view controller. */
package com.chartboost.sdk.impl

class zi_2
