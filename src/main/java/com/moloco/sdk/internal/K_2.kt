/*
 * A successful Moloco SDK step, carrying its value.
 */
package com.moloco.sdk.internal

data class K_2(val a: Any?) : MolocoResult()
