/*
 * Smoke run under Robolectric that builds a context around a real test activity. It loads a file
 * through init2, taking the path from the system property name with a bundled asset as the
 * default. It then reads the first 16 bytes and prints the result of each no-argument function.
 */
package com.rallatro.fileIoAne;

import android.app.Activity;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	/**
	 * FileIoAneTest reuses this helper, which dispatches by the name the context registers.
	 */
	static FREObject call(FREContext context, String name, FREObject... args)
	{
		return context.getFunctions().get(name).call(context, args);
	}

	@Test
	public void run()
	{
		FREContext context = new FileIoAneExtension().createContext(null);
		// The functions take the activity from the context, so it must be attached before any
		// call.
		context.setActivity(Robolectric.setupActivity(Activity.class));
		FREByteArray bytes = new FREByteArray(16);
		System.out.println("init2: " + call(context, "init2", FREObject.newObject(System.getProperty("name", "assets/images/android-logo-mask.png"))));
		// Concatenation runs left to right, so the array is printed after readBytes has filled it.
		System.out.println("readBytes: " + call(context, "readBytes", bytes, FREObject.newObject(0)) + " " + Arrays.toString(bytes.getBytes().array()));
		for (String name : new String[] { "getVersion", "getUid", "getLocale", "isWifiEnabled", "showWifiSetting", "isObbMounted" })
			System.out.println(name + ": " + call(context, name));
	}
}
