/* The extra parameters of an InMobi ad request made through Google's mediation. */
package Da

class c_2(@JvmField val a: Map<String, String?>)
