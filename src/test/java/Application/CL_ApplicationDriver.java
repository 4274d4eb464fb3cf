package Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import SplashScreen.CL_SplashScreen;

/**
 * Plays the user's part in a run of CL_Application.main for CL_ApplicationTest. args[0] is the
 * folder to approve in the chooser, or CANCEL to cancel the chooser each time it comes. What it
 * sees goes to standard output: SPLASH, CHOOSER at each chooser, MESSAGE and the error text.
 */
public class CL_ApplicationDriver
{
	public static void main(String args[])
	{
		final String sFolder = args[0] ;
		final Thread MAIN = Thread.currentThread() ;
		Thread T = new Thread(() -> {
			try     { play(sFolder, MAIN) ; }
			catch (Exception e) { e.printStackTrace() ; }
		});
		// A daemon, so a player still waiting cannot keep the JVM alive once the program is done.
		T.setDaemon(true) ;
		T.start() ;
		// The program runs on this thread, so modal finds its dialogs on MAIN's stack.
		CL_Application.main(new String[0]) ;
	}
	
	private static void play(String sFolder, Thread main) throws Exception
	{
		find(CL_SplashScreen.class, null) ;
		System.out.println("SPLASH") ;
		
		JFileChooser chooser = null ;
		// The test expects exactly three choosers when every one is cancelled.
		for (int iTrys = 0 ; iTrys < 3 ; iTrys++)
		{
			// Skipping the previous chooser makes each pass wait for a new one.
			final JFileChooser FC = chooser = find(JFileChooser.class, chooser) ;
			System.out.println("CHOOSER") ;
			modal(main) ;
			if (sFolder.equals("CANCEL"))
			{
				// invokeAndWait presses the button on the event thread and returns once that is
				// done.
				SwingUtilities.invokeAndWait(FC::cancelSelection) ;
				continue ;
			}
			SwingUtilities.invokeAndWait(() -> { FC.setSelectedFile(new File(sFolder)) ; FC.approveSelection() ; }) ;
			break ;
		}
		
		final JOptionPane OP = find(JOptionPane.class, null) ;
		System.out.println("MESSAGE " + OP.getMessage()) ;
		modal(main) ;
		// Setting the value closes the pane as if OK were pressed.
		SwingUtilities.invokeAndWait(() -> OP.setValue(JOptionPane.OK_OPTION)) ;
	}
	
	// Waits until main blocks in the shown dialog's modal loop. A dialog closed before that is
	// missed by Dialog.show, and main would wait for ever.
	private static void modal(Thread main) throws InterruptedException
	{
		while (!Arrays.stream(main.getStackTrace()).anyMatch(e ->
				e.getClassName().equals("java.awt.WaitDispatchSupport") && e.getMethodName().equals("enter")))
			Thread.sleep(50) ;
	}
	
	// Waits for a showing window that is, or holds, a component of the given class other than not.
	private static <T> T find(Class<T> c, Object not) throws InterruptedException
	{
		while (true)
		{
			for (Window w : Window.getWindows())
			{
				// Disposed windows can still be listed by getWindows, so only showing ones count.
				T t = w.isShowing() ? find(w, c) : null ;
				if (t != null && t != not) return t ;
			}
			Thread.sleep(50) ;
		}
	}
	
	private static <T> T find(Component component, Class<T> c)
	{
		if (c.isInstance(component)) return c.cast(component) ;
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
			{
				T t = find(child, c) ;
				if (t != null) return t ;
			}
		return null ;
	}
}
