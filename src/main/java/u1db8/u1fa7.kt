package u1db8

/** Holds the composer's empty slot value. */
object u1fa7 {
    @JvmField
    val ᮙ: Any = app.compose.Composer.Empty
}
