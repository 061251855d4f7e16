/*
 * A binary loaded in a crashed process: its name, build uuid, base address and size.
 */
package report

class BinaryImage(val name: String, val uuid: String?, val baseAddress: Long, val size: Long)
