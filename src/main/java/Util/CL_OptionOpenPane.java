package Util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class CL_OptionOpenPane
{
	/**
	 * Shows the chooser as a modal folder picker over parent, titled sDescription, with sApprove on
	 * its approve button, starting in current when it is not null. Returns the chosen folder, or
	 * null when the user cancels or closes it.
	 */
	public static File showOpenDialogDirectory(JFrame parent, JFileChooser chooser, String sDescription, String sApprove, File current)
	{
		// These settings stay on the caller's chooser after the dialog closes.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY) ;
		chooser.setDialogTitle(sDescription) ;
		// With current null, the chooser keeps the folder it last had.
		if (current != null) chooser.setCurrentDirectory(current) ;
		
		if (chooser.showDialog(parent, sApprove) == JFileChooser.APPROVE_OPTION)
			return chooser.getSelectedFile() ;
		return null ;
	}
}
