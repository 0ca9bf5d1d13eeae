package u11ce

import app.compose.Composer

/** The items of a lazy layout: item [index] under [key]. */
fun interface u372e {
    fun 㰢(index: Int, key: Any?, composer: Composer, changed: Int)
}

