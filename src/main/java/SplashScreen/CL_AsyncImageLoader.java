package SplashScreen;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Reads on its own thread, so showing the splash does not wait for the image.
 */
public class CL_AsyncImageLoader extends Thread
{
	private CL_SplashScreen SS = null ;
	
	public CL_AsyncImageLoader(CL_SplashScreen SS)
	{
		this.SS = SS ;
	}
	
	// Reads the splash image from the class path and hands it to the splash. A missing or
	// unreadable image leaves the splash with its name alone.
	public void run()
	{
		URL url = CL_AsyncImageLoader.class.getResource("CL_SplashScreen.png") ;
		if (url == null) return ;
		
		// ImageIO.read gives null for an unknown format, which leaves the splash showing only its
		// name.
		try     { SS.setImage(ImageIO.read(url)) ; }
		catch (IOException e) { e.printStackTrace() ; }
	}
}
