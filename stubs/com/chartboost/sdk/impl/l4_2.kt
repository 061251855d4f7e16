/* Stand-in for an obfuscated Chartboost class: one cached asset. */
package com.chartboost.sdk.impl

class l4_2
