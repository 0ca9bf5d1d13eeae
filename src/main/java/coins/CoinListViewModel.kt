/*
 * Gives code in the coins package a short name for the coin list view model.
 */
package coins

typealias CoinListViewModel = app.assets.CoinListViewModel
