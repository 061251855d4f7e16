/*
 * The speech-to-text plugin's recognition listener: its context, whether it looks the recognition
 * service up by intent, the recognizer it listens to and the method call still waiting for an
 * answer. debugLog writes a line under the plugin's tag.
 */
package app.speech

import android.content.Context
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.Log
import replies.ErrorReporter

abstract class SpeechListener(
    val context: Context?,
    val useIntentLookup: Boolean
) : RecognitionListener {
    var recognizer: SpeechRecognizer? = null
    var pendingResult: ErrorReporter? = null

    fun debugLog(message: String) {
        Log.d("SpeechToTextPlugin", message)
    }
}
