/*
 * What a media load brought: its data type.
 */
package app.exosource

class WindowLoadData(val dataType: Int)
