/*
 * Checks TaskBuilder in two roles. As a builder, build() turns its callback, target, scheduled
 * flag and state into a call object. As a tracker around a bottom or side sheet behavior,
 * schedule() records a pending state and applies it later on the main looper. The builder tests
 * need no UI. The sheet test drains Robolectric's main looper by hand, so the posted work runs at
 * a known point.
 */
package app.api

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import features.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskBuilderTest {
    @Test
    fun buildCopiesFeaturesAutoResolveAndMethodKey() {
        val features = arrayOf(Feature("coins", 1))
        val builder = TaskBuilder().apply {
            callback = ResultCallback { _, _ -> }
            target = features
            scheduled = true
            state = 7
        }
        // The built call reports kind 1. Its callback is the builder itself, not the lambda set on
        // it, and the target array is the same object that was passed in.
        val call = builder.build()
        assertEquals(1, call.kind)
        assertSame(builder, call.callback)
        assertSame(features, call.target)
        assertTrue(call.scheduled)
        assertEquals(7, call.state)
        // Only the target is cleared. The builder's own scheduled flag stays true, yet the next
        // call comes out unscheduled.
        builder.target = null
        assertFalse("no features, no auto-resolve", builder.build().scheduled)
    }

    @Test(expected = IllegalArgumentException::class)
    fun buildNeedsAnExecuteCallback() {
        // No callback has been set, so build() throws IllegalArgumentException.
        TaskBuilder().build()
    }

    @Test
    fun bottomSheetTrackerKeepsTheNewestStateAndPostsOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val behavior = BottomSheetBehavior<View>()
        val sheet = View(activity)
        val parent = CoordinatorLayout(activity)
        parent.addView(sheet, CoordinatorLayout.LayoutParams(100, 400).apply { this.behavior = behavior })
        activity.setContentView(parent)
        // Idling lays the sheet out inside the coordinator, so the behavior has a view before the
        // tracker uses it.
        shadowOf(Looper.getMainLooper()).idle()

        val tracker = TaskBuilder(behavior)
        tracker.schedule(BottomSheetBehavior.STATE_HALF_EXPANDED)
        assertTrue(tracker.scheduled)
        // This second schedule comes before the looper runs. It replaces the pending state instead
        // of queuing another one.
        tracker.schedule(BottomSheetBehavior.STATE_EXPANDED)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, tracker.state)
        // Two seconds of looper time let the posted work run. After that the flag is clear and the
        // behavior holds the newest state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(tracker.scheduled)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }

    @Test
    fun sideSheetTrackerWithoutAViewDoesNothing() {
        val tracker = TaskBuilder(SideSheetBehavior<View>())
        // This behavior was never attached to a view. schedule() therefore leaves the flag false
        // and the state at 0.
        tracker.schedule(SideSheetBehavior.STATE_HIDDEN)
        assertFalse(tracker.scheduled)
        assertEquals(0, tracker.state)
    }
}
