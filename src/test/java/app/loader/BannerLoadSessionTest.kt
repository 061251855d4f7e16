/*
 * Checks that BannerLoadSession reads its source while holding the single permit of a one-permit
 * ParallelismLock, and that a read failing on a closed source still gives the permit back.
 */
package app.loader

import app.support.ComposeUiUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import provider.Initializer
import request.RequestOptions
import stream.InputSource
import sync.ParallelismLock

class BannerLoadSessionTest {
    @Test
    fun loadsUnderAPermitAndReleasesItAfterAFailure() {
        val lock = ParallelismLock(1)
        val source = ClosableSource(InputSource("banner".byteInputStream()), object : Initializer {}, ComposeUiUtils)
        val session = BannerLoadSession(source, RequestOptions(), lock)
        runBlocking {
            assertArrayEquals("banner".toByteArray(), session.withLock().bytes)
            source.close()
            assertThrows(IllegalStateException::class.java) { runBlocking { session.withLock() } }
            // There is only one permit, so acquire would wait out the timeout if the failed read
            // had kept it.
            withTimeout(1000) { lock.acquire() }
        }
    }
}
