/* Feeds a key's bytes into a message digest. */
package keys

import java.security.MessageDigest

interface KeyUpdater {
    fun update(bytes: ByteArray, value: Any, digest: MessageDigest)
}
