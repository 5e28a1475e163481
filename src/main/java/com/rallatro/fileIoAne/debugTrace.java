/*
 * Prints the first argument as a string to standard output and returns null. Any error, such as a
 * missing argument, is printed as a stack trace instead.
 */
package com.rallatro.fileIoAne;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class debugTrace implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			System.out.println(args[0].getAsString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
