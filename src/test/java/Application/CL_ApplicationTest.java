package Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CL_ApplicationTest
{
	@Rule public TemporaryFolder folder = new TemporaryFolder() ;
	
	private static final Color SQUARE = new Color(200, 30, 60) ;
	
	// Runs the program through CL_ApplicationDriver in a child JVM whose home is the test's folder,
	// killed past 60 seconds, and returns what it printed. It must end by itself with exit code 0.
	private String run(String sFolder) throws Exception
	{
		// The log sits outside the test folder, which the first test hands to the program as its
		// input.
		File fOut = File.createTempFile("driver", ".log") ;
		Process p = new ProcessBuilder(
				System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "-Duser.home=" + folder.getRoot(),
				"Application.CL_ApplicationDriver", sFolder)
			.redirectErrorStream(true).redirectOutput(fOut).start() ;
		boolean bEnded = p.waitFor(60, TimeUnit.SECONDS) ;
		// Kills the process and waits for it, so the log is complete and exitValue has a value.
		if (!bEnded) p.destroyForcibly().waitFor() ;
		String sOut = new String(Files.readAllBytes(fOut.toPath())) ;
		fOut.delete() ;
		assertTrue("did not end: " + sOut, bEnded) ;
		assertEquals(sOut, 0, p.exitValue()) ;
		return sOut ;
	}
	
	// The square fills one 16 by 16 block, so that JPEG keeps its colour.
	private void image(String sName, String sFormat) throws IOException
	{
		// With the square at 16 to 31, pixel (0, 0) lies in the white and (24, 24) in the square.
		BufferedImage bi = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB) ;
		Graphics2D g = bi.createGraphics() ;
		g.setColor(Color.WHITE) ;
		g.fillRect(0, 0, 48, 48) ;
		g.setColor(SQUARE) ;
		g.fillRect(16, 16, 16, 16) ;
		g.dispose() ;
		assertTrue(ImageIO.write(bi, sFormat, folder.newFile(sName))) ;
	}
	
	@Test
	public void convertsEachImageToTransparentPng() throws Exception
	{
		image("a.png", "png") ;
		image("b.jpg", "jpg") ;
		image("c.bmp", "bmp") ;
		image("d.gif", "gif") ;
		image("E.PNG", "png") ;
		// The expected list leaves out .f.png and g.txt, and E.PNG comes out as E.png.
		image(".f.png", "png") ;
		Files.write(folder.newFile("g.txt").toPath(), "text".getBytes()) ;
		
		String sOut = run(folder.getRoot().getPath()) ;
		assertTrue(sOut, sOut.startsWith("SPLASH")) ;
		
		File fOutput = new File(folder.getRoot(), "OUT_TRANSPARENT") ;
		String sNames[] = fOutput.list() ;
		Arrays.sort(sNames) ;
		assertEquals("[E.png, a.png, b.png, c.png, d.png]", Arrays.toString(sNames)) ;
		for (String sName : sNames)
		{
			BufferedImage bi = ImageIO.read(new File(fOutput, sName)) ;
			// The white corner must come out with alpha 0.
			assertEquals(sName, 0, bi.getRGB(0, 0) >>> 24) ;
			Color c = new Color(bi.getRGB(24, 24), true) ;
			assertEquals(sName, 255, c.getAlpha()) ;
			// A summed channel difference under 12 allows for rounding in the lossy formats.
			assertTrue(sName + " " + c, Math.abs(c.getRed() - SQUARE.getRed()) + Math.abs(c.getGreen() - SQUARE.getGreen()) + Math.abs(c.getBlue() - SQUARE.getBlue()) < 12) ;
		}
	}
	
	@Test
	public void brokenFileEndsInErrorDialogNamingIt() throws Exception
	{
		// The BMP decoder throws on such a file, while ImageIO returns null.
		for (String sName : new String[] { "broken.bmp", "broken.png" })
		{
			// Its own folder per file, so each run sees only that one broken file.
			File fFolder = folder.newFolder(sName + ".d") ;
			Files.write(new File(fFolder, sName).toPath(), "not an image".getBytes()) ;
			
			String sOut = run(fFolder.getPath()) ;
			assertTrue(sOut, sOut.contains("MESSAGE [" + sName + "]")) ;
		}
	}
	
	@Test
	public void threeCancelsEndWithoutOutput() throws Exception
	{
		String sOut = run("CANCEL") ;
		// The limit -1 keeps trailing empty parts, so parts minus one counts CHOOSER even when it
		// ends the output.
		assertEquals(sOut, 3, sOut.split("CHOOSER", -1).length - 1) ;
		assertFalse(new File(folder.getRoot(), "OUT_TRANSPARENT").exists()) ;
	}
	
	@Test
	public void makeWhiteTransparentClearsOnlyNearWhite() throws Exception
	{
		BufferedImage bi = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB) ;
		// Channels 0xFA, 0xFB and 0xFC count as near white, while a red of 0xF9 does not.
		bi.setRGB(0, 0, 0xFFFAFBFC) ;
		bi.setRGB(1, 0, 0xFFF9FFFF) ;
		
		int iPixels[] = new int[2] ;
		assertTrue(new PixelGrabber(CL_Application.makeWhiteTransparent(bi), 0, 0, 2, 1, iPixels, 0, 2).grabPixels(5000)) ;
		// Only the alpha byte is cleared; the colour bytes are kept.
		assertEquals(0x00FAFBFC, iPixels[0]) ;
		assertEquals(0xFFF9FFFF, iPixels[1]) ;
	}
}
