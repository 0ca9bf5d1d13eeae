package app.di

import retrofit2.Converter

/** Retrofit's built-in converters: the built Retrofit has them first, so this one defers to them. */
class BuiltInConverters(@Suppress("UNUSED_PARAMETER") kind: Int) : Converter.Factory()
