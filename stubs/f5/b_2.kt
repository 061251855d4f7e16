/* Stand-in for the image loader's cache policy under its renamed name. */
package f5

enum class b_2 { WRITE_ONLY }
