package SplashScreen;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

import Constants.CL_Constants;

public class CL_SplashScreen extends JFrame implements CL_Constants
{
	private Image image = null ;
	
	public CL_SplashScreen()
	{
		JPanel panel = new JPanel()
		{
			// Draws the splash image once CL_AsyncImageLoader has handed it over, then the name.
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g) ;
				// Stretched to the panel's size, whatever the image's own size is.
				if (image != null) g.drawImage(image, 0, 0, getWidth(), getHeight(), this) ;
				
				g.setFont(FONT_ARIAL_BOLD_16) ;
				FontMetrics fm = g.getFontMetrics() ;
				// Centred across; the baseline sits at mid-height, so the text stands just above
				// the middle.
				g.drawString(SOFTWARE, (getWidth() - fm.stringWidth(SOFTWARE)) / 2, getHeight() / 2) ;
			}
		};
		panel.setPreferredSize(new Dimension(520, 160)) ;
		add(panel) ;
	}
	
	public void setImage(Image img)
	{
		image = img ;
		repaint() ;
	}
	
	/**
	 * Packs the frame and places it on the screen. iX and iY count halves of the room left beside
	 * the frame: 0 puts it at the left or top edge, 1 in the middle, 2 at the right or bottom edge.
	 */
	public void positionAtCenter(int iX, int iY)
	{
		// Packs first, so getWidth and getHeight below hold the final size.
		pack() ;
		Dimension dScreen = Toolkit.getDefaultToolkit().getScreenSize() ;
		// With a 1920-wide screen and a 520-wide frame, iX 1 gives x = 1400 * 1 / 2 = 700.
		setLocation((dScreen.width - getWidth()) * iX / 2, (dScreen.height - getHeight()) * iY / 2) ;
	}
}
