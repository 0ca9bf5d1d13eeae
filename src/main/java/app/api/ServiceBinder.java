/*
 * Abstract type joining the client interface with Android service-connection callbacks; it adds
 * nothing.
 */
package app.api;

import android.content.ServiceConnection;

import common.ApiClient;

public abstract class ServiceBinder 
implements ApiClient, ServiceConnection{  
}
