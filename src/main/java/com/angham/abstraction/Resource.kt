package com.angham.abstraction

/** The state of a load: under way, done with its data, or failed. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * The message may be null, so readers need their own fallback text.
     */
    data class Error(val message: String?) : Resource<Nothing>()
    data object Loading : Resource<Nothing>()
}
