/*
 * Tests BinderDeathRecipient against two targets chosen by its integer argument. With 1 and a
 * ServiceRecord, binderDied fails each pending request's task with a RemoteException and clears
 * both the pending list and the binder. With 0 and a ConnectionManager, the pending list is empty
 * right after the call, and the binder is checked as null after the main looper has run.
 */
package app.service

import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z9.PendingRequest
import z9.ServiceLogger
import z9.ServiceRecord

@RunWith(RobolectricTestRunner::class)
class BinderDeathRecipientTest {
    @Test
    fun failsThePendingTasksWhenTheServiceBinderDies() {
        val record = ServiceRecord("Billing", ServiceLogger("Test"))
        record.binder = Binder()
        val source = TaskCompletionSource<Any?>()
        record.pending.add(PendingRequest(source))
        // This request has no completion source, so failing the requests must get past a null
        // source and still empty the list.
        record.pending.add(PendingRequest(null))

        BinderDeathRecipient(record, 1).binderDied()

        val failure = source.task.exception
        assertTrue(failure is RemoteException)
        // The message is the record's name followed by " : Binder has died.".
        assertEquals("Billing : Binder has died.", failure!!.message)
        assertTrue(record.pending.isEmpty())
        assertNull(record.binder)
    }

    @Test
    fun clearsThePendingEntriesAndDropsTheBinderOfAConnection() {
        val manager = ConnectionManager("Connection", Handler(Looper.getMainLooper()))
        manager.binder = Binder()
        manager.pending.add(Any())

        BinderDeathRecipient(manager, 0).binderDied()
        assertTrue(manager.pending.isEmpty())
        // The binder is checked only after the main looper, which backs the manager's Handler, has
        // run its queue.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.binder)
    }
}
