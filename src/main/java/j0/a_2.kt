/* A saveable state registry. */
package j0

class a_2
