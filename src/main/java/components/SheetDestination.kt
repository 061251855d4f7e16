/* A destination in a sheet over the paywall. */
package components

class SheetDestination(val sheetId: String) : Destination
