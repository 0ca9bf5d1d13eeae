package app.ui

import app.koin.KoinAccess
import org.koin.core.instance.SingleInstanceFactory

/** The single instance that the factory holds, once made. */
var SingleInstanceFactory<Any?>.value: Any?
    get() = KoinAccess.singleValue(this)
    set(value) = KoinAccess.setSingleValue(this, value)
