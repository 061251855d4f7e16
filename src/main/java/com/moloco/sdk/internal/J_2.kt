/*
 * A failed Moloco SDK step, carrying its error.
 */
package com.moloco.sdk.internal

data class J_2(val a: Any?) : MolocoResult()
