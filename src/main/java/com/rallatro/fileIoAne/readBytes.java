/*
 * Fills the passed ByteArray from initFunction.m_Map, starting at the index in the second
 * argument. For example, a 2-byte array at position 2 takes entries 2 and 3. It returns true, or
 * null if any step throws.
 */
package com.rallatro.fileIoAne;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.nio.ByteBuffer;

public class readBytes implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try
		{
			FREByteArray bytes = (FREByteArray) args[0];
			int position = args[1].getAsInt();
			// The array is acquired before getBytes and released in finally, so it is unlocked
			// even when a lookup throws and leaves the array partly filled.
			bytes.acquire();
			try
			{
				ByteBuffer buffer = bytes.getBytes();
				while (buffer.hasRemaining())
					buffer.put(initFunction.m_Map.get(position++));
			}
			finally
			{
				bytes.release();
			}
			result = FREObject.newObject(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
