/* Where the cached offerings stand: not looked at yet, not there, or valid. */
package yb

enum class OfferingsCacheStatus { NOT_CHECKED, NOT_FOUND, VALID }
