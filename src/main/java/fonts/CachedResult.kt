/*
 * A font load's result as the cache keeps it; a null value records a load that found nothing.
 */
package fonts

class CachedResult(val value: Any?)
