/*
 * Shows a splash screen, asks the user for a folder, then saves every visible bmp, jpg, gif or png
 * file in it as a PNG in an OUT_TRANSPARENT subfolder, with near-white pixels made fully
 * transparent. main runs the whole job on one thread and ends the process with System.exit.
 * ImageToBufferedImage and makeWhiteTransparent do the pixel work for each image.
 */
package Application;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_File;
import Util.CL_OptionOpenPane;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import net.sf.image4j.codec.bmp.BMPDecoder;

public class CL_Application
{
	private static File  file      = null ;
	public  static String m_sLang  = "FRA" ;
	public  static String m_sStyle = null  ;
	
	public static String    DEFAULT_JAR  = System.getProperty("user.dir");
	
	public static void   main(String args[])
		{
			final CL_SplashScreen SS = new  CL_SplashScreen();
					
			SS.setUndecorated(true);
			SS.positionAtCenter(1,1);
			SS.setVisible(true);
			
			final CL_AsyncImageLoader AIL = new CL_AsyncImageLoader(SS);			
					
			  AIL.start();								
		
			// The splash stays up for a fixed three seconds, whether or not the loader thread has
			// finished.
			try { Thread.sleep(3000) ; } catch (InterruptedException e1) { e1.printStackTrace() ; }
			
			SS.setVisible(false);	 
			
			// About one run in ten opens a web page in the default browser, and only where the
			// platform supports browsing; a failure there is printed and ignored.
			if (new Random().nextInt(10) == 0)
			if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
	  			try     { Desktop.getDesktop().browse(new URI("https://redirections.example/redirections.aspx?SOFTWARE=T4")) ; }			   			 
	  			  		catch (Exception e) { e.printStackTrace();   }
			
			
			int iTrys  = 0 ;
			file    = null ;
			
			// The user gets at most three chances to pick a folder; cancelling all three leaves
			// file null, so the program exits.
			while ((file == null && iTrys < 3))
			{
				file = CL_OptionOpenPane.showOpenDialogDirectory(
						 null,
				         new JFileChooser(), 
				         "IMAGES (*.bmp, *.jpg, *.gif, *.png)", "OK", file);
				iTrys++ ;
			}
			
			if (file == null) System.exit(0) ;
			
			String sPathOUTPUT = file.getPath() + File.separator + "OUT_TRANSPARENT" +  File.separator ;
			
			// The output folder is created before the listing, so it appears in F, but isFile()
			// keeps it out of both passes.
			if (!new File(sPathOUTPUT).exists()) new File(sPathOUTPUT).mkdirs() ;
						
			File  F[] = file.listFiles(); 
			
			String sFilename = "" ;
			try
			{
				JDialog dlgProgress =  new JDialog() ;
					
				dlgProgress.setTitle("ChangeColorWhiteToTransparentOfImages") ;
				dlgProgress.addWindowListener(new WindowAdapter()
				{
				    // Closing the progress window ends the whole process, and images not yet
				    // written are dropped.
				    public void windowClosing(WindowEvent e)
				    {   
				    	System.exit(0) ;
				    }
				});
							
				JProgressBar jpbProgress = new JProgressBar(JProgressBar.HORIZONTAL);
					      
				int i = 0 ;
				int c = 0 ;
				// This first pass uses the same filter as the conversion pass, so the bar's
				// maximum equals the number of increments it gets later.
				for	( i = 0 ; i < F.length ; i++)
				{
					if(!(F[i].isHidden()) &&  // on ne prend pas en compte les fichiers cachés sous Unix
						F[i].isFile() && CL_File.getExtension(F[i])!= null && (
								CL_File.getExtension(F[i]).equals("bmp") ||
								CL_File.getExtension(F[i]).equals("jpg") ||
								CL_File.getExtension(F[i]).equals("gif") ||
								CL_File.getExtension(F[i]).equals("png")))
					{
						c++ ;
					}  
				}						
						
				jpbProgress.setMaximum(c);
				jpbProgress.setPreferredSize(new Dimension(200, 30));
						        
				dlgProgress.add(jpbProgress) ;
						        
				dlgProgress.pack();
				dlgProgress.setResizable(false);
				dlgProgress.setLocationRelativeTo(null);
				dlgProgress.setVisible(true);
			
				for (i = 0 ; i < F.length ; i++)
				{
					if  (!(F[i].isHidden()) &&  // on ne prend pas en compte les fichiers cachés sous Unix	
						F[i].isFile() && CL_File.getExtension(F[i])!= null && (
								CL_File.getExtension(F[i]).equals("bmp") ||
								CL_File.getExtension(F[i]).equals("jpg") ||
								CL_File.getExtension(F[i]).equals("gif") ||
								CL_File.getExtension(F[i]).equals("png")))
					{
						jpbProgress.setValue(jpbProgress.getValue() + 1 ); 
						jpbProgress.update(jpbProgress.getGraphics());
						sFilename = F[i].getName() ; 
						
						BufferedImage image = null ;
						
						if  (F[i].getPath().toLowerCase().endsWith(".bmp"))
						image =  		 			  BMPDecoder.read(F[i]) ; 
						   	 else image =    		  ImageIO.read(F[i]) ;
						
						// ImageIO returns null, not an exception, when no reader knows the file.
						if  (image == null) throw new IOException("Unreadable image") ;
				  						
							image  = ImageToBufferedImage(image, image.getWidth(), image.getHeight()) ;
						
						Image imgPROCESSED = makeWhiteTransparent(image);
							// The filtered result is a Toolkit Image, so it is drawn into a new
							// ARGB buffer that ImageIO can write with its alpha channel.
							image  = ImageToBufferedImage(imgPROCESSED, image.getWidth(), image.getHeight()) ;
												
						if(new File(sPathOUTPUT + F[i].getName()).exists())						  
						   new File(sPathOUTPUT + F[i].getName()).delete() ;
							
						
						// The base name and its dot are kept and only the extension changes: for
						// "logo.jpg" the substring drops the three characters "jpg", and "logo."
						// plus "png" gives "logo.png".
						ImageIO.write(image, "png", 
								new File(sPathOUTPUT + 
										F[i].getName().substring(0, F[i].getName().length() - CL_File.getExtension(F[i]).length()) +
										"png"));
					}
				}	
				
				dlgProgress.setVisible(false);
			}
			catch (IOException e1) 
			{
				// Any IOException stops the whole batch; the message names the file being
				// processed, and images already written are left in place.
				JOptionPane.showMessageDialog(
						null,
						"[" + sFilename + "]" + e1.getMessage() ,
						"ChangeColorWhiteToTransparentOfImages", 
						JOptionPane.ERROR_MESSAGE);
			}				
			  
			System.exit(0) ; 	
		}
	
	/**
	 * Draws img at the origin into a new TYPE_INT_ARGB image of iW by iH, whose untouched pixels
	 * start fully transparent.
	 */
	private static BufferedImage ImageToBufferedImage(Image img, int iW, int iH)
    {   
        BufferedImage bi = new BufferedImage(iW, iH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bi.createGraphics();
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return bi;
    }

	/**
	 * Wraps the image's producer in an RGBImageFilter and returns a new Toolkit image built from
	 * the filtered source; the input image is not changed.
	 */
	public static Image makeWhiteTransparent(Image im) 
	{      
	    ImageFilter filter = new RGBImageFilter() 
	    {        
	         public final int filterRGB(int x, int y, int rgb) 
	         {                   
	        	int r = new Color(rgb).getRed()  ;
	        	int g = new Color(rgb).getGreen();
	        	int b = new Color(rgb).getBlue() ;
	        	
	        	// A pixel counts as white when every channel is at least 250, so (252, 251, 255)
	        	// turns transparent while (249, 255, 255) is kept. The mask zeroes only the alpha
	        	// byte, so 0xFFFCFBFF becomes 0x00FCFBFF.
	        	if	( r >= 250 && g >= 250 && b >= 250 )
	                return rgb & 0x00FFFFFF;
	 		    else return rgb ;
	         }  
	    };
	    
	 	ImageProducer ip = new FilteredImageSource(im.getSource(), filter);
	    return Toolkit.getDefaultToolkit().createImage(ip); 
	}	
}
