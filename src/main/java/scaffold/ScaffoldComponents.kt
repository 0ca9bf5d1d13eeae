/*
 * Keeps a six-entry board of named levels in private shared preferences as Gson JSON: addEntry
 * merges and trims a list, saveEntries writes it, and loadEntries reads it back. ScaffoldContent
 * emits the coin list, which works on the Holder's states. The filter text picks which flow fills
 * listState, taps add or remove coins in selected, and a dialog state shows or hides the refresh
 * dialog.
 */
package scaffold

import android.content.Context
import androidx.compose.runtime.MutableState
import app.board.NamedLevel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.assets.AssetFlowCollector
import app.assets.AssetFlowLauncher
import app.assets.CoinListContentBlock
import app.assets.CoinListViewModel
import app.assets.ItemActionHandler
import app.assets.ViewModelFlowTask
import app.compose.emit
import app.runtime.StateHolder
import app.state.ClickState
import app.ui.theme.AppTheme
import app.ui2.CoinListActions
import app.ui2.StateAction
import com.angham.R
import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState
import dialog.DialogState
import dialog.DialogStatus
import holders.Holder
import lazylist.LazyScope
import runtime.Composer
import screens.Pool

/** The top-6 board kept on the device, and the dialogs' buttons. */
object ScaffoldComponents {
    /**
     * saveEntries and loadEntries must use the same file and key for a saved board to be found.
     */
    private const val PREFERENCES = "top_board"
    private const val ENTRIES = "entries"

    /**
     * Throws when the state holds anything but a non-null Int.
     */
    @JvmStatic
    fun readInt(state: MutableState<*>): Int = state.value as Int

    /** [entry] added to [entries]: the six best, best first. */
    @JvmStatic
    fun addEntry(entry: NamedLevel, entries: List<NamedLevel>): List<NamedLevel> =
        (entries + entry).sortedByDescending { it.level }.take(6)

    /** Keeps [entries] on the device. */
    @JvmStatic
    fun saveEntries(context: Context, entries: List<NamedLevel>) {
        // apply() writes in the background; the whole list replaces the earlier JSON under the
        // key.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(ENTRIES, Gson().toJson(entries)).apply()
    }

    /** The entries kept on the device, or none. */
    @JvmStatic
    fun loadEntries(context: Context): List<NamedLevel> =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(ENTRIES, null)?.let {
            // The TypeToken keeps the element type, which erasure would otherwise lose. A missing
            // file or key, or a null result from Gson, gives an empty list.
            Gson().fromJson<List<NamedLevel>>(it, object : TypeToken<List<NamedLevel>>() {}.type)
        } ?: emptyList()

    /**
     * The same function reference as icon.IconComponents.DialogButton.
     */
    @JvmField
    val DialogButton = components.TextComponents::DialogButton

    /** The coin list: the fetched coins, their top 20, a search field and the cards, with a refresh dialog. */
    @JvmStatic
    fun ScaffoldContent(kind: Int, viewModel: CoinListViewModel, navController: ClickState, holder: Holder, composer: Composer) =
        composer.emit { CoinList(viewModel, navController, holder) }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun CoinList(viewModel: CoinListViewModel, navController: ClickState, holder: Holder) {
        // Assumes filterState holds a String; Holder starts it as an empty one.
        val filter = holder.filterState.value as String
        // Keyed on the view model only, so a filter change does not restart it.
        LaunchedEffect(viewModel) { AssetFlowLauncher(this, viewModel.isLoading, holder.loading)() }
        // Restarts whenever the filter text changes, cancelling the previous collection first.
        LaunchedEffect(viewModel, filter) {
            // An empty filter fills listState from the full flow; any text takes the filtered
            // branch. For example, typing "bt" moves from the first branch to the second, and
            // clearing it moves back.
            if (filter.isEmpty()) ViewModelFlowTask(viewModel, holder.listState as MutableState<CoinListState?>).run()
            else AssetFlowCollector(viewModel, holder.listState as StateHolder, filter)()
        }
        // remember keeps the dialog state across recompositions; it starts closed.
        val dialog = remember { DialogState(mutableStateOf(DialogStatus.Closed)) }
        // Selecting adds the item to holder.selected, then hands it to the view model with kind 1.
        val select = functions.Consumer { item ->
            holder.selected.add(item as AssetsItem)
            ItemActionHandler(viewModel, 1).invoke(item)
        }
        // remove drops one equal occurrence, so a duplicate stays in the list.
        val unselect = functions.Consumer { item ->
            holder.selected.remove(item as AssetsItem)
            ItemActionHandler(viewModel, 2).invoke(item)
        }
        val brush = AppTheme.primaryBrush
        val title = stringResource(R.string.coins_title)
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row {
                // Only sets the state to open; the block below then composes the dialog.
                TextButton(onClick = { dialog.state.value = DialogStatus.Open }) { Text(stringResource(R.string.refresh)) }
                // Navigates to the route held by Pool.first.
                TextButton(onClick = { navController.navigate(Pool.first.value) }) { Text(stringResource(R.string.coin_rows)) }
            }
            LazyColumn {
                // The first argument is true once loading has ended, and a null loading flag
                // counts as ended. The block adds its items to this LazyColumn through a LazyScope
                // wrapper.
                CoinListContentBlock(holder.loading.value != true, holder.listState.value as CoinListState?,
                    title, 120f, 140f, brush, select, navController, holder.listState,
                    holder.filterState, holder.selected, brush, unselect).invoke(LazyScope(this))
            }
        }
        // The dialog is composed only while the state is open, so setting it closed removes it.
        if (dialog.state.value == DialogStatus.Open) {
            // Each StateAction gets the dialog and these actions, with kind 0 for dismissing, 1
            // for the confirm button and 2 for the close button.
            val actions = CoinListActions(viewModel)
            AlertDialog(onDismissRequest = StateAction(dialog, actions, 0)::invoke,
                confirmButton = {
                    TextButton(onClick = StateAction(dialog, actions, 1)::invoke) { Text(stringResource(R.string.refresh)) }
                },
                dismissButton = {
                    TextButton(onClick = StateAction(dialog, actions, 2)::invoke) { Text(stringResource(R.string.close)) }
                })
        }
    }
}
