/* The retry settings of an HTTP client. */
package ji

class P_2
