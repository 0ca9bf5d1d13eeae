package ipc

import android.os.IBinder
import android.os.IInterface

/** A remote service reached through a binder. */
interface RemoteService : IInterface

/** Turns a binder into its [RemoteService]: the local object itself, or a proxy for a remote one. */
object RemoteServiceStub {
    /**
     * Must match the descriptor the local object gives attachInterface, or queryLocalInterface
     * finds nothing.
     */
    const val DESCRIPTOR = "ipc.RemoteService"

    @JvmStatic
    fun asInterface(binder: IBinder?): RemoteService? = when (binder) {
        // A null binder gives a null service.
        null -> null
        else -> binder.queryLocalInterface(DESCRIPTOR) as? RemoteService ?: Proxy(binder)
    }

    private class Proxy(private val remote: IBinder) : RemoteService {
        override fun asBinder(): IBinder = remote
    }
}
