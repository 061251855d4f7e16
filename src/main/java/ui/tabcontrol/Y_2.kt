/* A paywall component, as a tab's renderer is handed it. */
package ui.tabcontrol

interface Y_2
