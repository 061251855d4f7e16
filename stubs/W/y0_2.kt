/*
 * Stand-in for Compose material's scaffold placement under its obfuscated name: places the body
 * and top bar at the top left, the snackbar centred above its offset, the bottom bar at the
 * bottom and the floating button at its left edge above its offset.
 */
package W

import layout.Placeable

class y0_2(
    private val main: List<Placeable>,
    private val topBar: List<Placeable>,
    private val snackbar: List<Placeable>,
    private val bottomBar: List<Placeable>,
    private val fabPlacement: B8.r_2?,
    private val width: Int,
    private val snackbarWidth: Int,
    private val insets: H.g0_2?,
    private val scope: J0.l0_2,
    private val height: Int,
    private val snackbarOffset: Int,
    private val bottomBarHeight: Int?,
    private val fab: List<Placeable>,
    private val fabOffset: Int?,
) : (Any?) -> Any? {
    override fun invoke(placementScope: Any?): Any? {
        main.forEach { it.placeAt(0, 0) }
        topBar.forEach { it.placeAt(0, 0) }
        val left = insets?.d(scope, scope.layoutDirection) ?: 0
        snackbar.forEach { it.placeAt((width - snackbarWidth) / 2 + left, height - snackbarOffset) }
        bottomBar.forEach { it.placeAt(0, height - (bottomBarHeight ?: 0)) }
        if (fabPlacement != null) {
            fab.forEach { it.placeAt(fabPlacement.left, height - (fabOffset ?: 0)) }
        }
        return Unit
    }
}
