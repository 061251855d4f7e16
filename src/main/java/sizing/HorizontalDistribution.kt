/*
 * How a row spreads its items across its width.
 */
package sizing

enum class HorizontalDistribution { START, END, CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
