/* Stand-in for Compose foundation's list of pinned lazy-layout items, under its obfuscated name. */
package J

class x_2 : ArrayList<w_2>()
