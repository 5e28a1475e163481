/*
 * Exposes the extension's native functions to the ActionScript side by mapping each callable name
 * to a function object; dispose has no state to release.
 */
package com.rallatro.fileIoAne;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class FileIoAneContext extends FREContext 
{
	@Override
	public void dispose() 
	{
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		try
		{
			// Callers must use these keys, not the class names, which differ for init2 and
			// sdTrace.
			functionMap.put("getVersion", new getVersion());
			functionMap.put("init2", new initFunction ());
			functionMap.put("readBytes", new readBytes ());
			functionMap.put("getUid", new getUID());
			functionMap.put("getLocale", new getLocale());
			functionMap.put("sdTrace", new debugTrace());
			functionMap.put("isWifiEnabled", new isWifiEnabled());
			functionMap.put("showWifiSetting", new showWifiSetting());
			functionMap.put("isObbMounted", new isObbMounted());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// If a constructor throws, the map holds only the entries added before it.
		return functionMap;
	}
}
