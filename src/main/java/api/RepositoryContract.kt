/*
 * Retrofit interface with one suspending call that fetches the coin list.
 */
package api

import com.angham.abstraction.AssetsItem
import retrofit2.http.GET

/** The coin API. */
interface RepositoryContract {
    /**
     * The relative path is resolved against Retrofit's base URL.
     */
    @GET("assets")
    suspend fun getAssets(): List<AssetsItem>
}
