/*
 * The platform that a purchases API key was issued for, read from its prefix.
 */
package billing

enum class KeyPlatform { GOOGLE, AMAZON, GALAXY, TEST, LEGACY, OTHER_PLATFORM }
