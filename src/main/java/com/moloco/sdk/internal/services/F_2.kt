/*
 * Supplies a value of the SDK's services.
 */
package com.moloco.sdk.internal.services

interface F_2 {
    fun b(): Any?
}
