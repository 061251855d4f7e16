/* Stand-in for an obfuscated Chartboost class: the factory that an m3_2 is built from. */
package com.chartboost.sdk.impl

class dl(val factory: (String) -> Any?)
