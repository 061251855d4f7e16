/*
 * Combines four callback roles in one object, keyed by kind and sharing one topic text. create
 * always throws with the topic as its message, whatever the kind. get builds an error message that
 * names the topic. The Task<String> continuation checks that the returned id ends with the topic,
 * and the TopicClient continuation schedules a request for the topic and then starts sync.
 */
package app.parcel

import android.text.TextUtils
import app.json.InstanceFactory
import app.logging.MessageSupplier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.o_2
import java.util.concurrent.ExecutionException

/** Continuation, message supplier and failing factory in one; [kind] selects the behaviour and [topic] is the shared text. */
class TopicContinuation constructor(@JvmField val topic: String, @JvmField val kind: Int) :
    SuccessContinuation<TopicClient, Void>, Continuation<String, String>, MessageSupplier, InstanceFactory {

    override fun create(): Any {
        when (this.kind) {
            6 -> throw o_2(topic)
            7 -> throw o_2(topic)
            else -> throw o_2(topic)
        }
    }

    override fun get(): Any {
        when (this.kind) {
            // Kinds 3, 4, 5 and 9 each have their own text; every other kind, including 0, gets
            // the gradient direction text.
            3 -> return "Animation duration don't found - " + topic
            4 -> return "Not found animation effect name - " + topic
            5 -> return "Unsupported animation effect - " + topic
            9 -> return "Incorrect gradient type parameter - " + topic
            else -> return "Incorrect gradient direction parameter - " + topic
        }
    }

    @Throws(ExecutionException::class)
    override fun then(ex: Task<String>): String {
        if (!ex.isSuccessful) {
            // A failed task is rethrown wrapped, keeping its original exception as the cause.
            throw ExecutionException(ex.exception)
        }
        val fid = ex.result
        // Succeeds only for a non-empty id that ends with topic. With topic "abc", the id "x_abc"
        // returns "abc", while "abc_x" or an empty or null id ends in ExecutionException.
        if (!TextUtils.isEmpty(fid) && fid.endsWith(topic)) {
            return topic
        }
        throw ExecutionException(IllegalArgumentException("Unexpected Error: FID NOT matching!"))
    }

    override fun then(firebaseMessagingClient: TopicClient): Task<Void> {
        when (this.kind) {
            0 -> {
                val store = FirebaseMessaging.n
                // Kind 0 schedules a request tagged "U" and any other kind one tagged "S".
                // startSync runs after scheduling, and the task returned is the scheduled
                // operation's.
                val task = firebaseMessagingClient.scheduleOperation(TopicRequest("U", topic))
                firebaseMessagingClient.startSync()
                return task
            }
            else -> {
                val store2 = FirebaseMessaging.n
                val task2 = firebaseMessagingClient.scheduleOperation(TopicRequest("S", topic))
                firebaseMessagingClient.startSync()
                return task2
            }
        }
    }
}
