/*
 * Exercises small purchase-screen pieces without a device. delayedAction only acts when its flag
 * is true. SNACKBAR_LAMBDA is rendered through a recording Composer, and its flattened node tree
 * is searched by node name. The value holders get their equality, hash and text from their fields.
 */
package app.purchase

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PurchaseScreenPiecesTest {
    @Test
    fun delayedActionShowsSnackbarThenRunsTheCurrentAction() {
        val host = SnackbarHostState()
        var ran = ""
        val action = mutableStateOf({ ran = "action" })
        // With false the call returns without showing a snackbar or running the action, so both
        // checks that follow see untouched state.
        runBlocking { delayedAction(false, host, "Restored", action) }
        assertNull(host.currentSnackbarData)
        assertEquals("", ran)
        runBlocking { delayedAction(true, host, "Restored", action) }
        assertEquals("Restored", host.currentSnackbarData!!.message)
        assertEquals("action", ran)
    }

    @Test
    fun snackbarLambdaEmitsTheMessageInThemeColours() {
        val data = object : SnackbarData {
            override val message = "Purchase restored"

            override fun dismiss() {}
        }
        val composer = Composer()
        composer.compose { SNACKBAR_LAMBDA(data) }
        // single fails the test unless exactly one node is named Snackbar. That node's value
        // carries the message and its style holds a pair of colours.
        val snackbar = composer.root.flatten().single { it.name == "Snackbar" }
        assertEquals("Purchase restored", snackbar.value)
        assertEquals(Color(0xFF313033) to Color(0xFFF4EFF4), snackbar.style)
        assertEquals(SNACKBAR_LAMBDA, PrimaryTextStyles.STYLE.block)
    }

    @Test
    fun valueHoldersCompareByTheirFields() {
        assertEquals(BadgeInfo("Best value", Color(1), null), BadgeInfo("Best value", Color(1), null))
        assertEquals(BadgeInfo("Best value", Color(1)).hashCode(), BadgeInfo("Best value", Color(1)).hashCode())
        assertNotEquals(BadgeInfo("Best value", Color(1)), BadgeInfo("Best value", Color(2)))
        assertEquals(LoadedBalances(listOf(1, 2)), LoadedBalances(listOf(1, 2)))
        // toString prints the class as Loaded, not LoadedBalances, followed by its one field by
        // name.
        assertEquals("Loaded(virtualCurrencyBalanceData=[1])", LoadedBalances(listOf(1)).toString())
        assertEquals(SubscriptionStatus.NONE, SubscriptionStatus.values().last())
        assertEquals(16f, Dimens.SPACING_CONTENT.value)
    }
}
