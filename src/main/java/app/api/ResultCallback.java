package app.api;

import android.os.RemoteException;

/**
 * Execute callback of a task builder. Receives the connected client and the
 * task source to complete.
 */
public interface ResultCallback {
	
	/**
	 * May throw RemoteException, which the caller reports as a failed status.
	 */
	public void onResult(Object parent,Object source) throws RemoteException;
	  
	
}
