/*
 * Mintegral's tracked event (obfuscated name): its name and the category of component that reports it.
 */
package com.mbridge.msdk.tracker

class e_2(val name: String, val category: String)
