/*
 * Where a consent setting came from, with the code it is written out as.
 */
package measurement

enum class ConsentSource(val code: Char) {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4')
}
