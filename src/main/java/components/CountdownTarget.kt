/*
 * The moment a countdown counts to.
 */
package components

import java.util.Date

class CountdownTarget(val date: Date)
