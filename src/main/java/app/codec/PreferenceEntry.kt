/*
 * A stored preference: its key and long value.
 */
package app.codec

class PreferenceEntry(val key: String, val value: Long?)
