package data

/** The coins' sources (repository.Wrapper). */
typealias CoinRepository = repository.Wrapper
