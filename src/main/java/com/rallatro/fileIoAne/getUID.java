/*
 * Returns the device's Settings.Secure ANDROID_ID, read through the context's activity. It returns
 * null on any exception, for instance when no activity has been set.
 */
package com.rallatro.fileIoAne;

import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class getUID implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			result = FREObject.newObject(Settings.Secure.getString(context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
