/* A component with a main child and two optional ones, under the name the paywall helpers use. */
package bc

typealias s0_2 = ui.tabcontrol.SlotsComponent
