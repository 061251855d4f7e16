/*
 * Thrown when a native ad's required asset could not be prepared; a holds the asset's error.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

class a_2(val a: Any?) : Exception("Required native asset failed: $a")
