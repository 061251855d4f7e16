/*
 * Stand-in for an obfuscated Chartboost class: a key to look a value up by.
 */
package com.chartboost.sdk.impl

class ti_2(val key: String)
