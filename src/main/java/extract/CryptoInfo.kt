/*
 * How a track's samples are encrypted: the mode, the key and the encrypted and clear block
 * counts of the pattern.
 */
package extract

class CryptoInfo(val mode: Int, val key: ByteArray, val encryptedBlocks: Int, val clearBlocks: Int)
