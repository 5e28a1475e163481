/*
 * Returns the app's versionCode as an int object, looked up under the activity's own package name.
 * Any failure, such as no activity being set, yields null.
 */
package com.rallatro.fileIoAne;

import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class getVersion implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			PackageManager pm = context.getActivity().getPackageManager();
			// Flags 0 request no extra package data, which is enough because only versionCode is
			// read.
			result = FREObject.newObject(pm.getPackageInfo(context.getActivity().getPackageName(), 0).versionCode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
