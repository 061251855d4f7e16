/*
 * Stand-in for an obfuscated Chartboost class: one queued request.
 */
package com.chartboost.sdk.impl

class vb(val name: String)
