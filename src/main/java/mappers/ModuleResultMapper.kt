package mappers

import requests.ModuleRequest

/** Maps a request to its result: the request itself. */
object ModuleResultMapper {
    /**
     * Returns the same object, with nothing copied or converted.
     */
    @JvmStatic
    fun map(request: ModuleRequest): Any? = request
}
