/*
 * Lets this package name the app's coin list view model directly.
 */
package viewmodel

typealias CoinListViewModel = app.assets.CoinListViewModel
