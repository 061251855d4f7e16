/*
 * Serves two named calls for web content: one builds an interface script from a web token and a
 * post-message script, the other passes a command string to Airbridge, and both are registered on
 * a MethodStream during construction.
 */
package co.ab180.airbridge.flutter.module

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.flutter.architecture.MethodStream
import qh.a_2
import uh.r_2

internal class WebInterfaceInteractor(binding: a_2, name: String) {
    private var stream = MethodStream(binding, name)

    fun attach() = stream.attach()

    fun detach() = stream.detach()

    /**
     * If either argument is missing or not a String, the handler returns without calling result.f
     * at all, unlike the switch handlers, which always reply.
     */
    private val createWebInterfaceScript: (Map<String, Any?>, r_2) -> Unit = handler@{ arguments, result ->
        val webToken = arguments["webToken"] as? String
            ?: return@handler

        val postMessageScript = arguments["postMessageScript"] as? String ?: return@handler
        result.f(Airbridge.createWebInterfaceScript(webToken, postMessageScript))
    }

    private val handleWebInterfaceCommand: (Map<String, Any?>, r_2) -> Unit = handler@{ arguments, result ->
        val command = arguments["command"] as? String ?: return@handler
        Airbridge.handleWebInterfaceCommand(command)
        result.f(null)
    }

    init {
        stream.setMethods(mapOf(
            "createWebInterfaceScript" to createWebInterfaceScript,
            "handleWebInterfaceCommand" to handleWebInterfaceCommand,
        ))
    }
}
