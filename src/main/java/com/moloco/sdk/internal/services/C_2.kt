/*
 * A service value supplier of its own kind.
 */
package com.moloco.sdk.internal.services

interface C_2 : F_2
