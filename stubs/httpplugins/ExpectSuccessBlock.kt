/* The validation plugin's setup hook: marks each request that has no mark yet with whether a failing status throws. */
package httpplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

class ExpectSuccessBlock(private val expectSuccess: Boolean, continuation: Continuation<*>?) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.attributes.computeIfAbsent(key) { expectSuccess }
    }

    companion object {
        val key = AttributeKey<Boolean>("ExpectSuccess")
    }
}
