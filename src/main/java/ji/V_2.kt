/* The context of one retry of an HTTP request. */
package ji

class V_2
