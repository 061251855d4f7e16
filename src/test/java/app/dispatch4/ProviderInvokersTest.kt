/*
 * The provider, reader and result invokers call the method their index picks on the object they
 * captured, and the static factories build fresh collections and the date serializers.
 */
package app.dispatch4

import com.chartboost.sdk.impl.bl
import com.chartboost.sdk.impl.c8_2
import com.chartboost.sdk.impl.di_2
import com.chartboost.sdk.impl.f6
import com.chartboost.sdk.impl.g0_2
import com.chartboost.sdk.impl.hi_2
import com.chartboost.sdk.impl.lk_2
import com.chartboost.sdk.impl.m1_2
import com.chartboost.sdk.impl.n1_2
import com.chartboost.sdk.impl.nd_2
import com.chartboost.sdk.impl.nk_2
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.p1_2
import com.chartboost.sdk.impl.q1_2
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.t7_2
import com.chartboost.sdk.impl.tl
import com.chartboost.sdk.impl.vb
import com.chartboost.sdk.impl.w0_2
import com.chartboost.sdk.impl.xk
import com.chartboost.sdk.impl.y6
import com.chartboost.sdk.internal.Model.CBError
import containers.SizedContainer
import kotlinx.serialization.KSerializer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Exercises invoker classes that take a target object and an integer index and, on invoke, call
 * the target method that index picks. The provider tests share factory, which returns "built "
 * plus the name it receives, so each result shows which component name the index chose. The step
 * tests read a handed list on each target, which records the method reached and its arguments in
 * call order. Robolectric supplies the application context for the video-cache test.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderInvokersTest {
    /**
     * Echoing the key makes every expected string name the component that was requested.
     */
    private val factory: (String) -> Any? = { "built $it" }

    @Test
    fun providersBuildTheComponentTheirIndexPicks() {
        // The same index picks different names on different targets, as index 0 gives "g" here but
        // "l", "p" and "d" elsewhere.
        assertEquals(listOf("built g", "built h"), listOf(0, 12).map { N1ProviderInvoker(n1_2(factory), it).invoke() })
        assertEquals(listOf("built l", "built p"), listOf(0, 15).map { NdProviderInvoker(nd_2(factory), it).invoke() })
        assertEquals(listOf("built p", "built j"), listOf(0, -1).map { S1ProviderInvoker(s1_2(factory), it).invoke() })
        assertEquals(listOf("built d", "built c"), listOf(0, 3).map { W02ProviderInvoker(w0_2(factory), it).invoke() })
        assertEquals(listOf("built k", "built g"), listOf(3, 10).map { F6Invoker(f6(factory), it).invoke() })
        // Index 0 here passes a qualified name rather than a single letter.
        assertEquals(listOf("built qj_2.a", "built r", "built q"), listOf(0, 2, 3).map { XkInvoker(xk(factory), it).invoke() })
        assertEquals(listOf("built a", "built b"), listOf(0, 1).map { Di2Invoker(di_2(factory), it).invoke() })
    }

    @Test
    fun readersReadTheJsonTheyAreGiven() {
        val json = JSONObject().put("k", "first").put("b", 2)
        // Index 0 reads "k" as a string and index 10 reads "b" as an int.
        assertEquals("first", NdJsonInvoker(nd_2(factory), json, 0).invoke())
        assertEquals(2, NdJsonInvoker(nd_2(factory), json, 10).invoke())
    }

    @Test
    fun partsAndResultsReachTheStepTheirIndexPicks() {
        val tracker = s1_2(factory)
        S1T7Invoker(tracker, t7_2("part")).invoke()
        // The two-argument form reaches method a. With the part first and index 0, the record
        // shows a again, with "part first" added, while index 2 reaches b.
        S1T7Invoker(t7_2("part"), tracker, 0).invoke()
        S1T7Invoker(t7_2("part"), tracker, 2).invoke()
        assertEquals(listOf("a", "a, part first", "b"), tracker.handed.map { it.first })

        val container = w0_2(factory)
        // Each index forwards its one argument into received, keeping call order.
        W02ArgInvoker(container, 0).invoke("text")
        W02ArgInvoker(container, 1).invoke(true)
        assertEquals(listOf<Any>("text", true), container.received)

        val list = listOf(1, 2)
        val lists = xk(factory)
        // Index 1 stores the list under the key "b".
        XkListInvoker(lists, list, 1).invoke()
        assertEquals(mapOf("b" to list), lists.lists)

        val loader = g0_2()
        val request = p1_2("home")
        val item = ob("ad")
        val error = CBError("network", "timeout")
        // Index 0 reaches b, and the swapped form at index 5 reaches b with the request first. The
        // error invoker at index 1 reaches c with the request, item and error in that order.
        G0Invoker(loader, request, 0).invoke(item)
        G0Invoker(request, loader, 5).invoke(item)
        G0ErrorInvoker(loader, request, 1).invoke(item, error)
        assertEquals(listOf("b", "b, request first", "c"), loader.handed.map { it.first })
        assertEquals(listOf(request, item, error), loader.handed[2].second)

        val queue = tl()
        val failure = IllegalStateException("down")
        val queued = vb("track")
        // Both indices append their argument unchanged, whether it is an exception or a queued
        // item.
        TlErrorInvoker(queue, 0).invoke(failure)
        TlErrorInvoker(queue, 1).invoke(queued)
        assertEquals(listOf<Any>(failure, queued), queue.handed)

        val listener = y6()
        // Index 0 with a URL and number reaches b. Index 1 with null reaches a.
        Z7Invoker(listener, 0).invoke(bl.a_2("https://cdn/v.mp4", 10))
        Z7Invoker(listener, 1).invoke(null)
        assertEquals(listOf("b", "a"), listener.handed.map { it.first })

        val webView = q1_2(factory)
        val message = hi_2("ready")
        // Both invokers record on webView: ZgInvoker indices 0 and 1 reach zg.b and zg.a, and
        // M1QInvoker reaches ge_2.a and then gl.a.
        ZgInvoker(webView, message, 0).invoke()
        ZgInvoker(webView, message, 1).invoke()
        val bridge = m1_2()
        M1QInvoker(bridge, webView, 0).invoke()
        M1QInvoker(bridge, webView, 1).invoke()
        assertEquals(listOf("zg.b", "zg.a", "ge_2.a", "gl.a"), webView.handed.map { it.first })
    }

    @Test
    fun videoCacheIsBuiltFromItsParts() {
        val context = RuntimeEnvironment.getApplication()
        val storage = object : storage.StorageProvider {}
        // The first part of the built cache is the context. The repository built by index 1 below
        // wraps that same cache in its downloader.
        val cache = Y7ContextInvoker().invoke(context, storage, object : cache.ContentCache {}, object : source.SourceFactory {}, object : execution.TaskRunner {}) as c8_2
        assertEquals(context, cache.parts[0])
        val repository = S1ZipInvoker(1).invoke(cache, nk_2(cache), storage, com.chartboost.sdk.impl.y3.b_2 { }) as lk_2
        assertEquals(cache, repository.downloader.cache)
    }

    @Test
    fun staticFactoriesBuildFreshCollectionsAndDateSerializers() {
        // Indices 3 and 15 build a new object on each call, and index 3 gives an empty mutable
        // list.
        val first = StaticFactoryInvoker(3).invoke()
        assertTrue(first is MutableList<*> && first.isEmpty())
        assertNotSame(first, StaticFactoryInvoker(3).invoke())
        assertNotSame(StaticFactoryInvoker(15).invoke(), StaticFactoryInvoker(15).invoke())
        // Index 13 returns a fixed message, 22 a WeekDay serializer, 23 a serializer whose
        // descriptor has 12 elements, and 99 a container of capacity 10.
        assertEquals("handleJsCommand not found", StaticFactoryInvoker(13).invoke())
        assertEquals(
            "io.ktor.util.date.WeekDay",
            (StaticFactoryInvoker(22).invoke() as KSerializer<*>).descriptor.serialName,
        )
        assertEquals(12, (StaticFactoryInvoker(23).invoke() as KSerializer<*>).descriptor.elementsCount)
        assertEquals(10, (StaticFactoryInvoker(99).invoke() as SizedContainer).capacity)
    }
}
