package db

/** The DAO of the coin table (app.db.DatabaseAccess). */
typealias CoinDaoImpl = app.db.DatabaseAccess
