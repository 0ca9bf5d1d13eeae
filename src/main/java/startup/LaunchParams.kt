package startup

import com.angham.apilibrary.repository.database.AssetsDatabase
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Start-up work; kind 1 opens the coin database, so the first screen that reads it finds it ready. */
class LaunchParams(@Suppress("UNUSED_PARAMETER") kind: Int, private val config: AppConfig) {
    /**
     * The database is opened on the IO dispatcher because getting a writable database may create
     * or migrate it on disk.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        AssetsDatabase.getDatabase(config.context).openHelper.writableDatabase
    }
}
