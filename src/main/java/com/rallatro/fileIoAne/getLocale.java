/*
 * Returns the JVM's default locale as a string such as fr_CA. If building that result throws, it
 * returns null.
 */
package com.rallatro.fileIoAne;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Locale;

public class getLocale implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			result = FREObject.newObject(Locale.getDefault().toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
