package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

/**
 * Utility class to check connection status.
 */
public final class NetworkStatus {
    
    public final Context context;
    
    /**
     * Public constructor.
     *     
     * @param context context used to get the connectivity service
     */
    public NetworkStatus(@NonNull Context context){
	super();
	this.context = context;
    }
    
    /**
     * Internet connection status.
     * 
     * @return boolean whether current device has an active internet connection or not
     */
    public final boolean isNetworkConnected(){
	final ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
	// No connectivity service or no active network counts as disconnected. A connection still
	// being set up counts as connected.
	final android.net.NetworkInfo info = (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
	return !(info == null || !info.isConnectedOrConnecting());
    }
    
    /**
     * Airplane mode status.
     * @return boolean whether current device's airplane mode is enabled / disabled.
     */
    public final static boolean isAirplaneModeOn(){
	// Requires B2PApplication.instance to be set. A missing setting reads as 0, which means
	// airplane mode is off.
	final ContentResolver contentResolver = B2PApplication.instance.getContentResolver();
	return  Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0;
    }
}
