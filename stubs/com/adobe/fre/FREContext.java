// Stand-in for the AIR runtime's API.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/**
	 * This stub returns whatever setActivity stored, which is null until it is called; in AIR the
	 * runtime supplies the activity.
	 */
	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}
}
