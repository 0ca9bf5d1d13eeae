package runtime

/** The composer of the compiled-form code (app.compose.Composer). */
typealias Composer = app.compose.Composer
