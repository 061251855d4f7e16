/*
 * Stand-in for an obfuscated Chartboost class: an entry ordered by its priority.
 */
package com.chartboost.sdk.impl

class te_2(val priority: Int)
