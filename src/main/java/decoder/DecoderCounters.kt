/*
 * The counts a decoder keeps while it runs, handed to its listener when it is disabled.
 */
package decoder

class DecoderCounters
