package model

/** The content type of a lazy list's items (app.assets.ListActionFunction). */
typealias Mapper = app.assets.ListActionFunction

/**
 * The coin list's view model (app.assets.CoinListViewModel).
 */
typealias CoinListViewModel = app.assets.CoinListViewModel
