/*
 * Entry point for the AIR runtime: each createContext call returns a new FileIoAneContext,
 * whatever type it is given.
 */
package com.rallatro.fileIoAne;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class FileIoAneExtension implements FREExtension
{
	@Override
	public void initialize()
	{
	}

	@Override
	public FREContext createContext(String type)
	{
		return new FileIoAneContext();
	}

	@Override
	public void dispose()
	{
	}
}
