/*
 * Marks what keeps measurement sessions going.
 */
package measurement

interface SessionCallback
