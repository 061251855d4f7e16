/*
 * The outcome of a Moloco SDK step: MolocoSuccess carries the value on success, MolocoFailure the error on failure.
 */
package com.moloco.sdk.internal

sealed class MolocoResult
