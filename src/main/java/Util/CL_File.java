package Util;

import java.io.File;

public class CL_File
{
	/**
	 * Returns the text after the last dot of the file's name, lower-cased, so that "LOGO.BMP"
	 * gives "bmp". A name without a dot gives null.
	 */
	public static String getExtension(File f)
	{
		String sName = f.getName() ;
		int    i     = sName.lastIndexOf('.') ;
		
		if (i < 0) return null ;
		// A trailing dot gives an empty string, and a name such as ".f" gives "f".
		return sName.substring(i + 1).toLowerCase() ;
	}
}
