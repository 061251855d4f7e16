/* Stand-in for an obfuscated Chartboost class: the downloader of a video cache. */
package com.chartboost.sdk.impl

class nk_2(val cache: c8_2)
