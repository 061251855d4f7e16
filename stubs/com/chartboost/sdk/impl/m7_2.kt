/*
 * Stand-in for an obfuscated Chartboost class: a tracked event carrying its message.
 */
package com.chartboost.sdk.impl

class m7_2(val message: String)
