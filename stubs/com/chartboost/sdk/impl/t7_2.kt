/* Stand-in for an obfuscated Chartboost class: a part handed to the event tracker. */
package com.chartboost.sdk.impl

class t7_2(val name: String)
