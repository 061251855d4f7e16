/*
 * Makes the engine of the SHA-512 algorithm from a security provider, or from the default ones.
 */
package crypto

import java.security.Provider

interface AlgorithmFactory {
    fun createSha512Engine(provider: Provider?): Any
}
