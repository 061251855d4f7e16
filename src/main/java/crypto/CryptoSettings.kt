/*
 * The crypto configuration of a DRM session.
 */
package crypto

class CryptoSettings
