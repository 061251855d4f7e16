/*
 * A source that a formatter instance may be built over.
 */
package yg

interface FormatterSource
