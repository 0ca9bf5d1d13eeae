package repository

import app.db.DatabaseAccess

/** The coins' sources: the DAO of the Room table and the API. */
class Wrapper(@JvmField val dao: DatabaseAccess, @JvmField val api: api.RepositoryContract)

/**
 * Another name for api.RepositoryContract, which is the type of [api].
 */
typealias RepositoryContract = api.RepositoryContract
