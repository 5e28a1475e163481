/*
 * Opens the system Wi-Fi settings screen from the context's activity. It always returns null,
 * whether or not the start succeeds.
 */
package com.rallatro.fileIoAne;

import android.content.Intent;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class showWifiSetting implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			context.getActivity().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
