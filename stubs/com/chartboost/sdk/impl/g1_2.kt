/* Stand-in for an obfuscated Chartboost class: a video player's listener. */
package com.chartboost.sdk.impl

class g1_2
