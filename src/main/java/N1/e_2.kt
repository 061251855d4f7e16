/*
 * A text direction heuristic: the text direction check reads the text's first strong char.
 */
package N1

interface e_2
