/*
 * Renders a list of paywall items, choosing its behaviour by caseIndex. Case 0 lays the items out
 * in a row scope with a SpacingItem, case 1 does the same in a column scope with a
 * ColumnSpacingItem, and every other index forwards a JSON response to ResponseHandler. The
 * constructor fields are untyped and cast inside each case, so the caller must pair caseIndex with
 * matching items, renderer and spacing objects or the casts throw. In the layout cases each item
 * is drawn through the item renderer, and a gap follows it only for the spaced distributions.
 */
package app.dispatch

import H.a0_2
import H.y_2
import a0.p_2
import app.geometry.SpacingDistribution
import app.response.ResponseHandler
import app.source.DataSource
import runtime.compose.f_2
import org.json.JSONObject
import briletra.PaywallItem
import app.geometry.Spacer as SpacerCheck

class SpacedItemsLambda(
    val items: Any?,
    val itemRenderer: Function<*>,
    val spacingInfo: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Cases 0 and 1 render the items of a row and of a column with spacers between
        // them; the last case hands a response body to its handler.
        when (caseIndex) {
            0 -> {
                val rowScope = scope as a0_2
                val currentComposer = composer as p_2
                var changedFlags = (changed as Number).toInt()

                // When both bits of mask 6 in the incoming flags are clear, they are filled in
                // from calling f on the scope: 4 when it returns true and 2 otherwise. For
                // example, changed 16 with a false result becomes 18, and 18 and 19 equals 18, so
                // the first branch below can then be taken.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or when (currentComposer.f(rowScope)) {
                        true -> 4
                        else -> 2
                    }
                }

                // Nothing changed and the composer may skip this group.
                if ((changedFlags and 19) == 18 && currentComposer.B()) {
                    currentComposer.S()
                } else {
                    val items: List<PaywallItem> = (this.items as List<PaywallItem>)
                    val renderer = itemRenderer as f_2
                    val spacing = spacingInfo as SpacingItem

                    // Every item is drawn, but only the spaced distributions add anything between
                    // items. With three items, a gap follows indexes 0 and 1 but not index 2, so
                    // there is never a trailing gap, and an empty list draws nothing.
                    items.forEachIndexed { index, item ->
                        val lastOrEven = (index == items.size - 1)

                        // Only the bits kept by 0xe (2, 4 and 8) are forwarded to the item
                        // renderer, together with the item's index.
                        renderer.c(rowScope, index, item, currentComposer, 0xe and changedFlags)
                        // Y here and q(false) after the when are paired once per item, including
                        // for START, END and CENTER where nothing is added, so every iteration
                        // leaves them balanced.
                        currentComposer.Y(-855017838)

                        when (spacing.distribution) {
                            SpacingDistribution.SPACE_AROUND, SpacingDistribution.SPACE_BETWEEN, SpacingDistribution.SPACE_EVENLY -> {
                                if (!(lastOrEven)) {
                                    // spacer sized from the resolved spacing
                                    H.c_2.b(
                                        currentComposer,
                                        androidx.compose.foundation.layout.d_2.n(m0.n.a, spacing.spacing, 0.0f, 2),
                                    )

                                    // space-around gives the gap extra breadth
                                    if (!(spacing.width is SpacerCheck) && !((spacing.visible))) {
                                        // The extra renderer call runs only when width is not a
                                        // Spacer and visible is still false. SPACE_AROUND passes
                                        // 2.0, which is twice the 1.0 passed for SPACE_BETWEEN and
                                        // SPACE_EVENLY.
                                        val width = if (spacing.distribution == SpacingDistribution.SPACE_AROUND) {
                                            2.0f
                                        } else {
                                            1.0f
                                        }
                                        (spacing.renderer).invoke(width, currentComposer, 0)
                                    }
                                }
                            }

                            SpacingDistribution.START, SpacingDistribution.END, SpacingDistribution.CENTER -> {}
                        }

                        currentComposer.q(false)
                    }
                }

                // Both layout cases return Unit because the Function3 signature requires a value.
                return Unit
            }

            1 -> {
                val columnScope = scope as y_2
                val currentComposer = composer as p_2
                var changedFlags = (changed as Number).toInt()

                // Mirrors the row case, but tests the column scope and reads a ColumnSpacingItem,
                // whose height rather than width gates the extra renderer call.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or when (currentComposer.f(columnScope)) {
                        true -> 4
                        else -> 2
                    }
                }

                // Nothing changed and the composer may skip this group.
                if ((changedFlags and 19) == 18 && currentComposer.B()) {
                    currentComposer.S()
                } else {
                    val items: List<PaywallItem> = (this.items as List<PaywallItem>)
                    val renderer = itemRenderer as f_2
                    val spacing = spacingInfo as ColumnSpacingItem

                    items.forEachIndexed { index, item ->
                        val lastOrEven = (index == items.size - 1)

                        renderer.c(columnScope, index, item, currentComposer, 0xe and changedFlags)
                        currentComposer.Y(-1867284315)

                        when (spacing.distribution) {
                            SpacingDistribution.SPACE_AROUND, SpacingDistribution.SPACE_BETWEEN, SpacingDistribution.SPACE_EVENLY -> {
                                if (!(lastOrEven)) {
                                    // spacer sized from the resolved spacing
                                    H.c_2.b(
                                        currentComposer,
                                        androidx.compose.foundation.layout.d_2.e(m0.n.a, spacing.spacing, 0.0f, 2),
                                    )

                                    // space-around gives the gap extra breadth
                                    if (!(spacing.height is SpacerCheck) && !((spacing.visible))) {
                                        val width = if (spacing.distribution == SpacingDistribution.SPACE_AROUND) {
                                            2.0f
                                        } else {
                                            1.0f
                                        }
                                        (spacing.renderer).invoke(width, currentComposer, 0)
                                    }
                                }
                            }

                            SpacingDistribution.START, SpacingDistribution.END, SpacingDistribution.CENTER -> {}
                        }

                        currentComposer.q(false)
                    }
                }

                return Unit
            }

            else -> {
                // Any caseIndex other than 0 or 1 lands here. The invoke arguments become the JSON
                // body, the original data source and the payload string, and the fields become the
                // handler and its two callbacks. A wrong type fails with ClassCastException before
                // handleResponse runs.
                val body = scope as JSONObject
                val originalDataSource = composer as DataSource
                val responsePayload = changed as String

                ResponseHandler.handleResponse(
                    items as ResponseHandler,
                    body,
                    originalDataSource,
                    responsePayload,
                    itemRenderer as Function1<*, *>,
                    spacingInfo as Function1<*, *>,
                )

                return Unit
            }
        }
    }
}
