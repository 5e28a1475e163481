/*
 * Robolectric tests that call each function by name through the context and compare the string
 * form of the result, where null reads as "null". expansionFile builds an expansion file under
 * external storage and checks isObbMounted and init2 against it. assets loads a bundled PNG with
 * and without the assets/ prefix. device sets package, settings, locale and Wi-Fi state through
 * Robolectric, then captures standard output for the trace call.
 */
package com.rallatro.fileIoAne;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileIoAneTest
{
	private Activity activity = Robolectric.setupActivity(Activity.class);
	private FREContext context = new FileIoAneExtension().createContext(null);

	/**
	 * The activity is reattached before every call, so each function sees the same test activity.
	 */
	private String call(String name, FREObject... args)
	{
		context.setActivity(activity);
		return String.valueOf(Example.call(context, name, args));
	}

	/**
	 * Returns the call result joined to the filled bytes, for example "true[0, 42]" for length 2
	 * at position 2.
	 */
	private String read(int length, int position)
	{
		FREByteArray bytes = new FREByteArray(length);
		return call("readBytes", bytes, FREObject.newObject(position)) + Arrays.toString(bytes.getBytes().array());
	}

	@Test
	public void expansionFile() throws Exception
	{
		String name = activity.getPackageName();
		// The name follows main.<version>.<package>.obb with version 0, inside
		// Android/obb/<package>.
		File file = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + name + "/main.0." + name + ".obb");
		file.getParentFile().mkdirs();
		RandomAccessFile obb = new RandomAccessFile(file, "rw");
		obb.setLength(44040192);
		assertEquals("false", call("isObbMounted"));
		// The assertions expect isObbMounted to turn true only after this byte is written and the
		// file grows by one.
		obb.seek(215552 + 3);
		obb.write(42);
		obb.setLength(44040193);
		assertEquals("true", call("isObbMounted"));
		// Open descriptors of the test process are counted before and after init2, so the test
		// fails if init2 leaves the file open.
		int open = new File("/proc/self/fd").list().length;
		assertEquals("true", call("init2", FREObject.newObject("ignored")));
		assertEquals(open, new File("/proc/self/fd").list().length);
		// The test expects the 42 written at 215552 + 3 to come back at index 3 of what init2
		// loaded.
		assertEquals("true[0, 42]", read(2, 2));
	}

	@Test
	public void assets()
	{
		assertEquals("true", call("init2", FREObject.newObject("assets/images/android-logo-mask.png")));
		// These values are the PNG signature start: 0x89 reads as -119 because Java bytes are
		// signed, then P, N and G.
		assertEquals("true[-119, 80, 78, 71]", read(4, 0));
		assertEquals("true", call("init2", FREObject.newObject("images/android-logo-mask.png")));
		// A missing asset gives a null result, which call renders as "null".
		assertEquals("null", call("init2", FREObject.newObject("assets/missing.png")));
	}

	@Test
	public void device()
	{
		// The versionCode is set through the shadow package manager, so getVersion has a known
		// value to return.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 7;
		assertEquals("7", call("getVersion"));
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", call("getUid"));
		Locale.setDefault(Locale.CANADA_FRENCH);
		// fr_CA is Locale.toString of CANADA_FRENCH: language, an underscore, then country.
		assertEquals("fr_CA", call("getLocale"));
		activity.getApplicationContext().getSystemService(WifiManager.class).setWifiEnabled(false);
		assertEquals("false", call("isWifiEnabled"));
		// The call's result is ignored; the check reads the intent recorded by the shadow activity
		// instead.
		call("showWifiSetting");
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		// Standard output is swapped for a buffer only around the call and restored before the
		// assert, so a failure still prints normally.
		PrintStream out = System.out;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setOut(new PrintStream(trace));
		call("sdTrace", FREObject.newObject("hello"));
		System.setOut(out);
		assertEquals("hello" + System.lineSeparator(), trace.toString());
	}
}
