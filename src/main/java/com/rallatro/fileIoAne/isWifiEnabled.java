/*
 * Reports whether Wi-Fi is switched on as a boolean object, not whether it is connected. If the
 * service lookup or the query throws, it returns null.
 */
package com.rallatro.fileIoAne;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class isWifiEnabled implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			// The lookup goes through the application context rather than the activity.
			WifiManager wifi = (WifiManager) context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			result = FREObject.newObject(wifi.isWifiEnabled());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
