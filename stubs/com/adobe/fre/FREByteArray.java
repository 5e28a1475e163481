// Stand-in for the AIR runtime's API.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREByteArray extends FREObject
{
	public FREByteArray(int length)
	{
		super(new byte[length]);
	}

	/**
	 * This stub does nothing here, whereas AIR's acquire locks the ByteArray before getBytes.
	 */
	public void acquire()
	{
	}

	public void release()
	{
	}

	public ByteBuffer getBytes()
	{
		return ByteBuffer.wrap((byte[]) value);
	}
}
