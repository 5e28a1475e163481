// Stand-in for the AIR runtime's API.
package com.adobe.fre;

public class FREObject
{
	protected final Object value;

	protected FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(boolean value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(int value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public int getAsInt()
	{
		// This stub casts, so a non-Integer throws ClassCastException rather than AIR's
		// FRETypeMismatchException.
		return (Integer) value;
	}

	public String getAsString()
	{
		return (String) value;
	}

	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
}
