package u1db8

/** The composer of the compiled-form code (app.compose.Composer). */
typealias ud0a = app.compose.Composer

/** The type of the empty slot value. */
typealias u3bbf = Any
