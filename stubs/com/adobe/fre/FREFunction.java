// Stand-in for the AIR runtime's API.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
