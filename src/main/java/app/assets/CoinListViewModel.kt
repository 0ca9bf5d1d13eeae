package app.assets

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.angham.abstraction.AssetsItem
import app.db.CoinsQuery

import data.CoinRepository
import db.CoinDaoImpl
import loading.CoinsFetchBlock
import selection.NoSelection
import storage.ObserveQueryBlock
import storage.SqlQuery
import strings.StringCodec
import widgets.CatchBlock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import runtime.MutableState
import runtime.SnapshotState
import runtime.States

class CoinListViewModel(
    val repository: CoinRepository,
    application: Application
) : ViewModel() {

    // Fetched coins, passed through LiveData so collection can pause briefly without restarting the fetch.
    val coinsPage: Flow<*> = flow(CoinsFetchBlock(repository, null))
        .catch(CatchBlock(3, null))
        .asLiveData()
        .asFlow()

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loadingState: MutableStateFlow<Boolean> = isLoading

    val coins: Flow<*>

    val selectedCoin: SnapshotState

    init {
        // Observes the DAO query through the database.
        val dao = repository.dao as CoinDaoImpl
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        val query = SqlQuery.acquire(0, StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val tables = arrayOf<String>()
        val callable = CoinsQuery(9, dao, query, false)
        val database = dao.database
        coins = flow(ObserveQueryBlock(database, tables, callable, null))
        selectedCoin = States.mutableStateOf(NoSelection)
        load(States.mutableStateOf(null))
    }

    // Runs LoadStateTask for the given state in the view model's scope.
    fun load(target: MutableState<in Boolean>) {
        viewModelScope.launch(block = LoadStateTask(this, target, null))
    }

    // Inserts one coin into the table.
    suspend fun getCoin(item: AssetsItem) = AssetLoadTask(this, item).run()

    // Writes one coin's new values into its row.
    suspend fun refreshNow(item: AssetsItem) = AssetItemUpdateJob(this, item)()
}
