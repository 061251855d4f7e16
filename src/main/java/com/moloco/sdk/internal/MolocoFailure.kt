/*
 * A failed Moloco SDK step, carrying its error.
 */
package com.moloco.sdk.internal

data class MolocoFailure(val a: Any?) : MolocoResult()
