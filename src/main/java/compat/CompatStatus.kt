/*
 * Whether a platform feature can be used: missing, the old way, or through the API 31 way.
 */
package compat

enum class CompatStatus { MISSING, LEGACY, AVAILABLE, UNAVAILABLE }
