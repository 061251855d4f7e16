/* Stand-in for an obfuscated Chartboost class: a click result. */
package com.chartboost.sdk.impl

class w9_2
