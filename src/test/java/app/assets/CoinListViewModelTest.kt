/*
 * Drives CoinListViewModel against an in-memory Room database and a stub API. It checks that
 * fetched coins land in the table and that collectors turn fetch results into list state and the
 * loading flag. It also checks that insert, update and refresh go through the DAO. Work launched
 * in the view model's scope is not under the test's control, so every check polls with awaitUntil,
 * which drains the main looper between tries. After each test the database is closed and Koin is
 * stopped.
 */
package app.assets

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import api.RepositoryContract
import app.db.DatabaseAccess
import app.di.AppModules
import com.angham.abstraction.AssetsItem
import com.angham.abstraction.Resource
import com.angham.apilibrary.repository.database.AssetsDatabase
import com.angham.presentation.ui.coinlist.CoinListState
import app.db.CoinsQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.Wrapper

@RunWith(RobolectricTestRunner::class)
class CoinListViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val btc = AssetsItem("BTC", "Bitcoin", 60000.0, "icon-btc")
    private val eth = AssetsItem("ETH", "Ethereum", 3000.0, null)
    /**
     * allowMainThreadQueries lets table() read the database directly from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AssetsDatabase::class.java).allowMainThreadQueries().build()

    /**
     * coins is a var, so a test can change what the next fetch returns.
     */
    private class Api(var coins: () -> List<AssetsItem>) : RepositoryContract {
        override suspend fun getAssets() = coins()
    }

    @After
    fun close() {
        db.close()
        // Stopping Koin after every test keeps the one test that starts it from leaking its
        // container into the others.
        stopKoin()
    }

    /**
     * Makes up to 200 tries about 10 ms apart, roughly two seconds plus idle time, before failing.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Reads the whole table ordered by asset_id, so comparisons do not depend on insert order: BTC
     * sorts before DOGE and DOGE before ETH.
     */
    private fun table(dao: DatabaseAccess) =
        CoinsQuery(9, dao, RoomSQLiteQuery.acquire("SELECT * FROM AssetsItem ORDER BY asset_id", 0), false).call()

    @Test
    fun koinBuildsTheDaoAndStopsAtTheHiddenApiAddress() {
        val koin = startKoin { androidContext(app); modules(AppModules.module) }.koin
        assertTrue(koin.get<DatabaseAccess>().database is AssetsDatabase)
        try {
            koin.get<CoinListViewModel>()
            throw AssertionError("the view model needs the API, whose base URL is hidden")
        } catch (e: InstanceCreationException) {
            var cause: Throwable? = e
            // Koin wraps the creation failure, so the loop walks the cause chain until it finds
            // the IllegalArgumentException or runs out.
            while (cause != null && cause !is IllegalArgumentException) cause = cause.cause
            assertTrue("HttpUrl refuses the empty base URL: $e", cause is IllegalArgumentException)
        }
    }

    @Test
    fun viewModelFillsTheTableAndCollectorsTurnTheFetchIntoState() {
        val dao = db.assetsDao()
        // Constructing the view model is enough to start a fetch that fills the table; no other
        // call is made.
        val vm = CoinListViewModel(Wrapper(dao, Api { listOf(btc, eth) }), app)
        awaitUntil { table(dao).size == 2 }

        val filtered = mutableStateOf(CoinListState())
        val all = mutableStateOf<CoinListState?>(null)
        // The "eth" filter leaves only the ETH coin in the filtered state, so the match ignores
        // case.
        vm.viewModelScope.launch { vm.coinsPage.collect(CoinListCollector2(vm, filtered, "eth", 0)) }
        // ViewModelFlowTask writes the unfiltered list into the nullable state. Waiting for
        // non-null shows that it ran.
        vm.viewModelScope.launch { ViewModelFlowTask(vm, all).run() }
        awaitUntil { filtered.value.coins.isNotEmpty() && all.value != null }
        assertEquals(listOf(eth), filtered.value.coins)
        assertEquals(listOf(btc, eth), all.value!!.coins)
        assertFalse(vm.isLoading.value)

        var observed: Result<Any?>? = null
        // runCatching keeps a failure as a value, so the coroutine ends normally and awaitUntil
        // can see the outcome.
        vm.viewModelScope.launch { observed = runCatching { vm.coins.first() } }
        awaitUntil { observed != null }
        // The observed query's SQL is hidden: the empty statement selects no column.
        assertTrue(observed!!.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun insertUpdateAndRefreshGoThroughTheDao() {
        val dao = db.assetsDao()
        val api = Api { emptyList() }
        val vm = CoinListViewModel(Wrapper(dao, api), app)
        val doge = AssetsItem("DOGE", "Dogecoin", null, null)
        // The second argument picks the action. 1 inserts a coin, 2 updates one, and 0 refreshes,
        // taking a boolean state.
        ItemActionHandler(vm, 1).invoke(doge)
        awaitUntil { table(dao) == listOf(doge) }
        // The update replaces the row that has the same asset_id. Price and icon both change while
        // the table keeps a single row.
        ItemActionHandler(vm, 2).invoke(doge.copy(price_usd = 0.1, id_icon = "icon-doge"))
        awaitUntil { table(dao).single().price_usd == 0.1 }
        assertEquals("icon-doge", table(dao).single().id_icon)

        api.coins = { listOf(btc, doge) }
        val refreshing = mutableStateOf(false)
        // The wait below needs refreshing to be false again once the table is refilled, so the
        // handler clears the flag when it is done.
        ItemActionHandler(vm, 0).invoke(refreshing)
        awaitUntil { table(dao).size == 2 && !refreshing.value }
        assertEquals(listOf(btc, doge), table(dao))
    }

    @Test
    fun loadingAndFailedFetchesReachTheLoadingFlag() {
        // The stub API throws. The fetch then ends in a Resource.Error that carries the
        // exception's message.
        val vm = CoinListViewModel(Wrapper(db.assetsDao(), Api { throw IllegalStateException("offline") }), app)
        val state = mutableStateOf(CoinListState(coins = listOf(btc)))
        val collector = CoinListCollector2(vm, state, "btc", 0)
        val seen = mutableListOf<Any?>()
        // Every emission is recorded before it reaches the collector, so seen shows coinsPage's
        // exact order: Loading first, then the error.
        vm.viewModelScope.launch { vm.coinsPage.collect { seen += it; collector.emit(it) } }
        awaitUntil { seen.size == 2 }
        assertEquals(Resource.Loading, seen[0])
        assertEquals(Resource.Error("offline"), seen[1])
        // After the error the loading flag is off. The list state keeps the coins it already had.
        assertFalse(vm.isLoading.value)
        assertEquals("a failure keeps what the list showed", listOf(btc), state.value.coins)

        // Emitting Loading by hand turns the flag on, which shows that the collector sets it.
        vm.viewModelScope.launch { collector.emit(Resource.Loading) }
        awaitUntil { vm.isLoading.value }
    }
}
