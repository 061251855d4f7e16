/* A component that holds one other component, under the name the paywall helpers use. */
package bc

typealias R0_2 = ui.tabcontrol.WrapperComponent
