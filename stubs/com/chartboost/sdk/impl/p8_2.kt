/* Stand-in for an obfuscated Chartboost class: a video player's settings. */
package com.chartboost.sdk.impl

class p8_2
