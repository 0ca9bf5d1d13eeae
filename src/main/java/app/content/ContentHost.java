package app.content;

import androidx.lifecycle.ViewModelStoreOwner;

/** What holds the app's screens: their view model store. */
public interface ContentHost extends ViewModelStoreOwner {
}
