/*
 * Reports whether the app's main expansion file exists at its expected path and is larger than a
 * fixed minimum size. It returns true or false, or null if the package or path lookup throws. It
 * checks only the file on disk, not whether the storage manager reports it mounted.
 */
package com.rallatro.fileIoAne;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class isObbMounted implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try
		{
			//determine the obb name and check that the file exists and is larger than the expected minimum size
			PackageManager pm = context.getActivity().getPackageManager();
			PackageInfo  pInfo = pm.getPackageInfo(context.getActivity().getPackageName(), 0);
			StorageManager sm = (StorageManager)context.getActivity().getSystemService(Context.STORAGE_SERVICE);
			String package_name = context.getActivity().getPackageName();
			String obbFileName =  "main." + pInfo.versionCode + "." + package_name + ".obb";
			// The path is built the same way as in initFunction: main.<versionCode>.<package>.obb
			// inside Android/obb/<package> on external storage.
			String obbFilePath =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/" + package_name + "/" + obbFileName;

			File f = new File(obbFilePath);
			// A missing file, or one of exactly 44040192 bytes or fewer, yields false.
			if (f.exists() && f.length() > 44040192)
			{
				result = FREObject.newObject(true);
			}
			else
			{
				result = FREObject.newObject(false);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

}
