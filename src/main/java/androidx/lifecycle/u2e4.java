package androidx.lifecycle;

import app.api.TaskBuilder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The posted settle callback of a bottom sheet tracker (kind 15): moves the sheet to the newest state. */
public final class u2e4 implements Runnable {
    private final TaskBuilder tracker;

    public u2e4(int kind, TaskBuilder tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.scheduled = false;
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) tracker.target;
        if (behavior.getState() != tracker.state) {
            behavior.setState(tracker.state);
        }
    }
}
