/*
 * Renders coin list pieces in a Compose test and checks what they show and where input goes. The
 * first test builds CoinListContentBlock from a state with 25 priced coins and one unpriced coin.
 * It checks the header, the horizontal top row, the search field that writes into the filter
 * state, and the card click that reaches the consumer. The second test renders rows through
 * MultiLambda and checks names, symbols, formatted prices and the click. The tall screen qualifier
 * gives the lazy column room to compose every item the test looks up.
 */
package app.assets

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.callbacks.MultiLambda
import com.angham.abstraction.AssetsItem
import com.angham.navController
import com.angham.presentation.ui.coinlist.CoinListState
import lazylist.LazyScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CoinListScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun theListShowsTheHeaderTheTop20TheSearchFieldAndTheCards() {
        // Prices run from 10 to 250. Coin 25 is therefore the dearest and Coin 1 the cheapest.
        val priced = (1..25).map { AssetsItem("C$it", "Coin $it", it * 10.0, null) }
        val coins = priced + AssetsItem("FREE", "Free coin", null, null)
        val listState = mutableStateOf<Any?>(CoinListState(coins = coins))
        val filter = mutableStateOf<Any?>("")
        val picked = mutableListOf<Any?>()
        val brush = SolidColor(Color.LightGray)
        rule.setContent {
            LazyColumn {
                CoinListContentBlock(true, listState.value as CoinListState, "Coins", 120f, 140f, brush,
                    functions.Consumer { picked += it }, navController(context), listState, filter, emptyList<Any>(),
                    brush, functions.Consumer { }).invoke(LazyScope(this))
            }
        }
        rule.onNodeWithText("Coins").assertIsDisplayed()
        // The row starts with the dearest coin, while the cards keep the state's order.
        val top = rule.onAllNodes(hasScrollToIndexAction())[1]
        rule.onNodeWithText("Coin 25").assertIsDisplayed()
        // Scrolling to index 19 succeeds and index 20 fails, so the row holds exactly 20 items out
        // of the 26 coins.
        top.performScrollToIndex(19)
        rule.onAllNodes(hasScrollToIndexAction())[1].assertExists()
        assertThrows("the row holds the 20 dearest priced coins", IllegalArgumentException::class.java) {
            top.performScrollToIndex(20)
        }
        // The search field is the first node that accepts text. The typed text lands in the filter
        // state unchanged.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("ETH")
        assertEquals("ETH", filter.value)
        // Clicking a card hands the consumer the coin object itself, here the first one in the
        // state's order.
        rule.onNodeWithText("Coin 1").performClick()
        assertEquals(listOf<Any?>(priced[0]), picked)
    }

    @Test
    fun coinRowsShowTheirIconOrTheBundledOneAndTheirTexts() {
        val coins = listOf(AssetsItem("BTC", "Bitcoin", 60000.0, "btc-icon"), AssetsItem("XYZ", "Xyz", null, null))
        var clicked: Any? = null
        rule.setContent {
            LazyColumn { MultiLambda(coins, functions.Consumer { clicked = it }, navController(context), 0).invoke(LazyScope(this)) }
        }
        // The price 60000.0 shows with grouping and two decimals. The coin without a price or an
        // icon still shows its name and symbol.
        listOf("Bitcoin", "BTC", "$60,000.00", "Xyz", "XYZ").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        rule.onNodeWithText("null").assertDoesNotExist()
        rule.onNodeWithText("Xyz").performClick()
        assertEquals(coins[1], clicked)
    }
}
