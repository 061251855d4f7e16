/*
 * The Airbridge SDK's entry point: every call goes to the one AirbridgeFunctionsImpl.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AirbridgeFunctions
import co.ab180.airbridge.internal.AirbridgeFunctionsImpl

internal val airbridgeFunctions = AirbridgeFunctionsImpl()

object Airbridge : AirbridgeFunctions by airbridgeFunctions
