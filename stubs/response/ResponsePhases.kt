/* The ktor client's response and receive pipeline phases under their renamed names. */
package response

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline

object ResponsePhases {
    val parse = HttpResponsePipeline.Parse

    val before = HttpReceivePipeline.Before
}
