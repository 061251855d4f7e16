/* Stand-in for an obfuscated Chartboost class: the factory that a key-value store is built from. */
package com.chartboost.sdk.impl

class zf_2(val factory: (String) -> Any?)
