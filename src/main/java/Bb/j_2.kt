/* Gives the device's last known location, if any. */
package Bb

typealias j_2 = () -> android.location.Location?
