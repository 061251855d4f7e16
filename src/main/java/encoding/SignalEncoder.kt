/* Bytes in the form a signals message field takes, under the name the device signals use. */
package encoding

typealias SignalEncoder = ByteHelpers
