package app.api;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The posted settle callback of a bottom sheet tracker (kind 15): moves the sheet to the newest state. */
public final class BottomSheetSettleCallback implements Runnable {
    private final TaskBuilder tracker;

    public BottomSheetSettleCallback(int kind, TaskBuilder tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // Cleared before settling, so the next state change can post again.
        tracker.scheduled = false;
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) tracker.target;
        // Calls setState only when the sheet is not already in that state.
        if (behavior.getState() != tracker.state) {
            behavior.setState(tracker.state);
        }
    }
}
