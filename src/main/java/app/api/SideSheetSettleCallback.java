package app.api;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** The posted settle callback of a side sheet tracker (kind 5): moves the sheet to the newest state. */
public final class SideSheetSettleCallback implements Runnable {
    private final TaskBuilder tracker;

    public SideSheetSettleCallback(int kind, TaskBuilder tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // Cleared before settling, so the next state change can post again.
        tracker.scheduled = false;
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) tracker.target;
        // Calls setState only when the sheet is not already in that state.
        if (behavior.getState() != tracker.state) {
            behavior.setState(tracker.state);
        }
    }
}
