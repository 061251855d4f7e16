/* The ktor client's request pipeline phases under their renamed names. */
package request

import io.ktor.client.request.HttpRequestPipeline

object RequestPhases {
    val render = HttpRequestPipeline.Render
}
