/*
 * Collects custom signal values for remote config.
 */
package app.signals

class SignalsBuilder {
    var values = HashMap<String, String?>()
}
