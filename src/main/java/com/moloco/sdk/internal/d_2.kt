/*
 * Marks a helper of the SDK that several callback roles share.
 */
package com.moloco.sdk.internal

interface d_2
