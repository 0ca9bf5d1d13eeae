package app.errors

/** No Koin context is given in the composition. */
class KoinNotFoundException : Exception()
