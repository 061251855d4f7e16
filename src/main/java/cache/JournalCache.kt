/*
 * A disk cache kept with a journal; hasJournalErrors is set when a journal write fails, so that
 * the journal is rebuilt on the next edit.
 */
package cache

class JournalCache {
    @JvmField
    var hasJournalErrors = false
}
