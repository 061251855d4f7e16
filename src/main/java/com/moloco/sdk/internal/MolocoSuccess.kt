/*
 * A successful Moloco SDK step, carrying its value.
 */
package com.moloco.sdk.internal

data class MolocoSuccess(val a: Any?) : MolocoResult()
