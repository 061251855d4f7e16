/*
 * The mediation adapter that shows Moloco ads: its name and version.
 */
package com.moloco.sdk.common_adapter_internal

data class AdapterInfo(val name: String, val version: String)
