/* An image component of a paywall, under the name the paywall helpers use. */
package bc

typealias O0_2 = ui.tabcontrol.ImageComponent
