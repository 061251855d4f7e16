/* Stand-in for an obfuscated Chartboost class: the video cache's set-up, holding its parts. */
package com.chartboost.sdk.impl

class c8_2(val parts: List<Any?>)
