/* The plain text plugin's response hook: reads a body asked for as a String in the response's charset, else the fallback. */
package httpplugins

import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

class DecodeTextBlock(private val fallback: Charset, continuation: Continuation<*>?) : suspend (HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    override suspend fun invoke(response: HttpResponse, body: ByteReadChannel, info: TypeInfo): Any? {
        if (info.type != String::class) {
            return null
        }
        return String(body.toByteArray(), response.charset() ?: fallback)
    }
}
