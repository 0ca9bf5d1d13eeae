/*
 * Tests RemoteCallTask by reading outcomes from the TaskSource it completes. The callback must
 * receive the client and the source, and the result must land in the source's task. An entry
 * recorded by notifyResult must be gone once the task completes. Failures must reach the task as
 * exceptions. A RemoteException becomes a non-resolvable ApiException, other exceptions pass
 * through unchanged, and a resolution-required status becomes ResolvableException. A
 * DeadObjectException is rethrown and leaves the task incomplete.
 */
package app.api

import android.app.PendingIntent
import android.content.Intent
import android.os.DeadObjectException
import android.os.RemoteException
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import common.ApiException
import common.ResolvableException
import features.Registration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.TaskSource

@RunWith(RobolectricTestRunner::class)
class RemoteCallTaskTest {
    /**
     * Builds a task with one required feature, passing autoResolve as scheduled. It returns the
     * task with a fresh source so each case reads its own outcome.
     */
    private fun call(method: Int = 0, autoResolve: Boolean = false, execute: ResultCallback): Pair<RemoteCallTask, TaskSource> {
        val builder = TaskBuilder().apply { callback = execute; target = arrayOf(features.Feature("f", 1)); scheduled = autoResolve }
        val source = TaskSource()
        return RemoteCallTask(method, builder.build(), source, Registration()) to source
    }

    @Test
    fun executeHandsTheClientAndSourceToTheCallbackAndRecordsTheResult() {
        val client = Any()
        val (task, source) = call { parent, taskSource ->
            assertSame(client, parent)
            (taskSource as TaskSource).setResult("coins")
        }
        val result = LambdaFactory()
        task.notifyResult(result, true)
        // Before execution, notifyResult records the source as waiting, mapped to true.
        assertEquals(mapOf<Any, Boolean>(source to true), result.resolution.toMap())
        // The callback calls setResult, which flushes queued completion actions at once, so the
        // map is already empty at the next check.
        task.doExecute(Mapper(client))
        assertEquals("coins", source.completion.task.result)
        assertTrue("dispatched once the source is complete", result.resolution.isEmpty())
        // The builder was given autoResolve false, so the task must not auto-resolve.
        assertFalse(task.shouldAutoResolve(Mapper(client)))
        assertEquals(1, task.getRequiredFeatures(Mapper(client)).size)
    }

    /**
     * Building a task with method 2 and auto-resolve on must throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun bestEffortWriteRefusesAutoResolve() {
        call(method = 2, autoResolve = true) { _, _ -> }
    }

    @Test
    fun failuresReachTheTaskSource() {
        // A RemoteException thrown by the callback must surface as an ApiException with the
        // REMOTE_EXCEPTION status code.
        val (remote, remoteSource) = call { _, _ -> throw RemoteException("gone") }
        remote.doExecute(Mapper(null))
        val apiException = remoteSource.completion.task.exception as ApiException
        assertFalse(apiException is ResolvableException)
        assertEquals(CommonStatusCodes.REMOTE_EXCEPTION, apiException.statusCode)

        val failure = IllegalStateException("bad")
        // Any other exception must reach the task as the very same instance.
        val (runtime, runtimeSource) = call { _, _ -> throw failure }
        runtime.doExecute(Mapper(null))
        assertSame(failure, runtimeSource.completion.task.exception)

        val (resolvable, resolvableSource) = call { _, _ -> }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // A status requiring resolution, carrying a pending intent, must complete the task with a
        // ResolvableException.
        resolvable.failWithStatus(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "sign in", intent))
        assertTrue(resolvableSource.completion.task.exception is ResolvableException)
    }

    @Test
    fun deadConnectionIsRethrownAndNotReported() {
        val (task, source) = call { _, _ -> throw DeadObjectException() }
        try {
            task.doExecute(Mapper(null))
            throw AssertionError("DeadObjectException expected")
        } catch (expected: DeadObjectException) {
        }
        // Because the exception escapes doExecute, the source is never completed.
        assertFalse(source.completion.task.isComplete)
    }
}
