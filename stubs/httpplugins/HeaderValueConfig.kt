/* Settings of the header plugin: the value it sends as the user agent of each request. */
package httpplugins

class HeaderValueConfig(var value: String? = null)
