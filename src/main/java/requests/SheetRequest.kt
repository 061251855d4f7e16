/* Asks the paywall to show a sheet. */
package requests

data class SheetRequest(val target: SheetTarget) : ButtonRequest
