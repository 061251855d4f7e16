/* The extra parameters of an InMobi ad request made through Google's mediation. */
package Da

class InMobiExtras(@JvmField val a: Map<String, String?>)
