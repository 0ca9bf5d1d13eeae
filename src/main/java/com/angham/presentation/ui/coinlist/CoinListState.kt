package com.angham.presentation.ui.coinlist

import com.angham.abstraction.AssetsItem

/** What the coin list shows. */
data class CoinListState(
    val coins: List<AssetsItem> = emptyList(),
    val isLoading: Boolean = false,
)
