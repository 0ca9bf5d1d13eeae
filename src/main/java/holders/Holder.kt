package holders

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState

/** What the coin screens share: the list's state, the search text, the loading flag and the selected coins. */
class Holder {
    @JvmField
    val listState = mutableStateOf<Any?>(CoinListState())
    @JvmField
    val filterState = mutableStateOf<Any?>("")
    /**
     * Starts true. The coin list treats null the same as false, as not loading.
     */
    @JvmField
    val loading = mutableStateOf<Boolean?>(true)
    @JvmField
    val selected = mutableStateListOf<AssetsItem>()
}
