/*
 * Subclasses receive either a LoadResult through onResult or a message string through onError.
 */
package app.callback;

import ui.parent.LoadResult;

public abstract class ResultCallback {
    public abstract void onResult(LoadResult result);

    public abstract void onError(String message);
}
