/*
 * A crash log upload (obfuscated name): b is its sender and d the name it sends under.
 */
package com.moloco.sdk.internal.error.crash.data.local

class e_2(val b: Any?, val d: Any?)
