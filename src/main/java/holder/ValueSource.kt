/*
 * Something that supplies a value.
 */
package holder

interface ValueSource
