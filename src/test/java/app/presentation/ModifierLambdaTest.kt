package app.presentation

import T0.k_2
import T0.t_2
import androidx.compose.foundation.layout.FillModifier
import androidx.compose.ui.Modifier
import j1.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModifierLambdaTest {
    @Test
    fun sharedLambdasRunThroughTheRuntime() {
        assertNull(ModifierLambda.NULL_RESULT(null))
        val semantics = k_2()
        ModifierLambda.MARK_SEMANTICS_WITH_VALUE(semantics)
        assertEquals(mapOf(t_2.isTraversalGroup to true, t_2.s to -1.0f), semantics.values)
        assertEquals(listOf(FillModifier(1.0f)), (ModifierLambda.SIZE_MODIFIER(Modifier) as Modifier).elements)
        val offset = ModifierLambda.FIXED_OFFSET(null) as j_2
        assertEquals(-180 to 0, offset.x to offset.y)
        assertEquals(Unit, ModifierLambda.EMPTY_LAYOUT(null))
    }
}
