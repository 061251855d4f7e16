/*
 * Value, serialization, render and size helpers.
 */
package app.util4

import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.FillHeightModifier
import androidx.compose.foundation.layout.SizeModifier
import androidx.compose.foundation.layout.WrapContentModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawBehindModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Dp
import app.geometry.FillDimension
import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.SizeValue
import app.util4.SerializationHelpers.copyEntries
import app.util4.SerializationHelpers.isFiniteSize
import app.util4.SerializationHelpers.nullable
import graphics.GraphicsUtils
import graphics.ImageBitmap
import io.ktor.util.StringValuesBuilderImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import scrollmodifiers.ScrollModifiers
import styles.Color
import styles.ShadowStyles

/**
 * Native graphics mode gives real Path and Paint behaviour, and the shadow test reads path bounds
 * and paint colour from it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ValueHelpersTest {
    @Test
    fun turnsNestedValuesIntoJson() {
        // Lists and int arrays become JSON arrays and null elements become JSON null. The map with
        // a non-string key is left out, and the File is written as its path.
        val value = mapOf("list" to listOf(1, null), "array" to intArrayOf(2, 3), "badKeys" to mapOf(1 to "x"), "file" to java.io.File("f"))
        assertEquals("""{"list":[1,null],"array":[2,3],"file":"f"}""", (ValueHelpers.toJsonValue(value) as JSONObject).toString())
        // A top-level null maps to JSONObject.NULL.
        assertEquals(JSONObject.NULL, ValueHelpers.toJsonValue(null))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun formatsRadiiAndSerializesValues() {
        // Equal radii print as circular. Unequal ones print as elliptical with one decimal, so
        // 2.36 shows as 2.4.
        assertEquals("CornerRadius.circular(4.0)", ValueHelpers.cornerRadiusToString(SerializationHelpers.packFloats(4f, 4f)))
        assertEquals("CornerRadius.elliptical(2.4, -1.0)", ValueHelpers.cornerRadiusToString(SerializationHelpers.packFloats(2.36f, -1f)))
        assertEquals("-Infinity", SizeModifiers.formatFloat(Float.NEGATIVE_INFINITY))
        val list = SerializationHelpers.listSerializer(String.serializer()) as KSerializer<List<String>>
        assertEquals("""["a","b"]""", Json.encodeToString(list, listOf("a", "b")))
        val map = SerializationHelpers.mapSerializer(String.serializer(), Int.serializer()) as KSerializer<Map<String, Int>>
        assertEquals(mapOf("k" to 1), Json.decodeFromString(map, """{"k":1}"""))
        val nullable = String.serializer().nullable() as KSerializer<String?>
        assertEquals(null, Json.decodeFromString(nullable, "null"))
        // Making an already nullable serializer nullable again gives an equal serializer.
        assertEquals(nullable, nullable.nullable())
        // NaN width and height count as not finite, while 1 by 2 does.
        assertEquals(false, SerializationHelpers.packFloats(Float.NaN, Float.NaN).isFiniteSize())
        assertEquals(true, SerializationHelpers.packFloats(1f, 2f).isFiniteSize())
        // copyEntries appends: key a keeps 0 and then gains 1 and 2.
        val target = StringValuesBuilderImpl().apply { append("a", "0") }
        target.copyEntries(StringValuesBuilderImpl().apply { appendAll("a", listOf("1", "2")) })
        val seen = ArrayList<Pair<String, List<*>>>()
        SizeModifiers.forEachEntry(target.build()) { key, values -> seen.add(key to values) }
        assertEquals(listOf("a" to listOf("0", "1", "2")), seen)
    }

    @Test
    fun buildsModifiersAndPainters() {
        // A fit width becomes wrap-content at Start plus a NaN width in the size modifier, while
        // the fixed height gives 10.
        val sized = SizeModifiers.sized(Modifier, SizeValue(FitDimension, FixedDimension(10f)))
        assertEquals(listOf(WrapContentModifier(Alignment.Start, false), SizeModifier(Dp(Float.NaN), Dp(10f))), sized.elements)
        // A fixed width of 5 with a fill height gives a size modifier with NaN height followed by
        // a fill-height at fraction 1. No wrap element is added because no side is fit.
        val filled = SizeModifiers.sized(Modifier, SizeValue(FixedDimension(5f), FillDimension), Alignment.End)
        assertEquals(listOf(SizeModifier(Dp(5f), Dp(Float.NaN)), FillHeightModifier(1f)), filled.elements)
        val state = ScrollState(0)
        assertEquals(listOf(ScrollModifiers.Scroll(state, Orientation.Horizontal)), ValueHelpers.applyScroll(Modifier, state, Orientation.Horizontal).elements)

        // With radius 0 and offsets 2 and 3, a 10 by 20 draw area shifted by the offsets gives
        // bounds 2, 3 to 12, 23.
        val shadow = ShadowStyles(Color(0xFF112233.toInt()), 0.0, 2.0, 3.0)
        val draw = ShadowModifiers.shadow(Modifier, shadow, GraphicsUtils.RectangleShape).elements.single() as DrawBehindModifier
        val drawn = ArrayList<Pair<Path, Paint>>()
        // The canvas records only drawPath calls, so the shadow must be drawn as exactly one path.
        val canvas = object : Canvas {
            override fun save() {}
            override fun restore() {}
            override fun clipPath(path: Path, clipOp: ClipOp) {}
            override fun drawPath(path: Path, paint: Paint) { drawn.add(path to paint) }
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {}
            override fun drawCircle(center: androidx.compose.ui.geometry.Offset, radius: Float, paint: Paint) {}
        }
        draw.onDraw(CanvasDrawScope(canvas, Size(10f, 20f)))
        val bounds = android.graphics.RectF().also { (drawn.single().first as AndroidPath).internalPath.computeBounds(it, true) }
        assertEquals(RectF(2f, 3f, 12f, 23f), RectF(bounds.left, bounds.top, bounds.right, bounds.bottom))
        assertEquals(0xFF112233.toInt(), drawn.single().second.frameworkPaint.color)

        // A 3 by 2 bitmap, with 5 passed through as the painter's blend mode.
        val painter = RenderHelpers.createPainter(ImageBitmap(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 0), 5)
        assertEquals(SerializationHelpers.packFloats(Float.fromBits(3), Float.fromBits(2)), painter.intrinsicSize)
        assertEquals(5, painter.blendMode)
        // toRect takes an offset and a size: 10, 20 plus 30, 40 gives right 40 and bottom 60.
        assertEquals(RectF(10f, 20f, 40f, 60f), RenderHelpers.toRect(SerializationHelpers.packFloats(10f, 20f), SerializationHelpers.packFloats(30f, 40f)))
    }
}
