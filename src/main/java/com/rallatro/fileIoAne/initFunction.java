/*
 * Finds a requested file and memory-maps it read-only into the shared static m_Map, returning true
 * on success or null if any step throws. It looks first in the app's main expansion file: through
 * the mounted path if the storage manager reports it mounted, otherwise by reading the raw .obb
 * past a fixed offset. If neither applies, it falls back to the app's packaged assets.
 */
package com.rallatro.fileIoAne;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class initFunction implements FREFunction 
{
	/**
	 * Holds the latest successful mapping; each success replaces it, and a throwing call leaves
	 * the previous one in place.
	 */
	public static MappedByteBuffer m_Map;

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		FREObject result = null;
		FileInputStream fis = null;
		try
		{
			String name = args[0].getAsString();
			long length = 0;
			
			//determine the obb name
			PackageManager pm = context.getActivity().getPackageManager();
			PackageInfo  pInfo = pm.getPackageInfo(context.getActivity().getPackageName(), 0);
			StorageManager sm = (StorageManager)context.getActivity().getSystemService(Context.STORAGE_SERVICE);
			String package_name = context.getActivity().getPackageName();
			// For example, version 7 of package a.b gives main.7.a.b.obb under the external
			// storage folder Android/obb/a.b/.
			String obbFileName =  "main." + pInfo.versionCode + "." + package_name + ".obb";
			String obbFilePath =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/" + package_name + "/" + obbFileName;

			//first pass - try obb
			if (sm.isObbMounted(obbFilePath))
			{
				String base = sm.getMountedObbPath(obbFilePath);
				name = base + "/" + name;
				System.out.printf("JIV: found mounted path.  Trying %s\n", name);
				File f = new File(name);
				fis = new FileInputStream(f);
				length = f.length();
			}
			else
			{
				File f = new File(obbFilePath);
				if (f.exists())
				{
					System.out.printf("JIV: Trying hack for %s\n", obbFilePath);
					// The requested name is ignored here: everything after the first 215552 bytes
					// is mapped, and length shrinks by the same amount so the mapping ends at end
					// of file.
					fis = new FileInputStream(f);
					
					//eat the bytes we already have from the hacked main file
					fis.skip(215552);
					length = f.length() - 215552;
				}
			}

			if (fis == null)
			{
				//check if we are specifying assets/
				String[] split = name.split("/");
				
				//rebuild the name minus assets/, this is because the asset manager can handle it
				int i = "assets".equals(split[0]) ? 1 : 0;
				name = "";
				for (; i < split.length; ++i)
				{
					if (i == (split.length-1))
						name += split[i];
					else
						name += split[i] + "/";
				}
				
				//second pass = check assets
				AssetManager assets = context.getActivity().getAssets();
				// A missing asset makes openFd throw, so the call returns null rather than false.
				AssetFileDescriptor fd = assets.openFd(name);
				fis = fd.createInputStream();
				length = fd.getLength();
			}
			
			if (fis == null)
			{
				System.out.println("JIV: FAILED to acquire input stream\n");
				result = FREObject.newObject(false);
			}
			else
			{
                                FileChannel fc = fis.getChannel();
				// The mapping starts at the channel's current position, so after the skip it
				// begins past the skipped bytes.
				m_Map = fc.map(FileChannel.MapMode.READ_ONLY, fc.position(), (int)length);
				result = FREObject.newObject(true);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = null;
		}
		finally
		{
			// The mapping stays usable after the stream closes, so m_Map outlives this call.
			try { if (fis != null) fis.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		return result;
	}
}
