/*
 * Applet startup checks whether the Swing classes can be loaded. Only when they cannot does it
 * build a non-modal warning dialog, owned by a frame that is never shown. One listener serves both
 * buttons and tells them apart by action command: "visit" asks the browser to open a page, and
 * then both buttons close the dialog. Closing the window takes the same path through a separate
 * adapter. The dialog and frame fields are set only on that failure path, so both listeners depend
 * on init having created them.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

public class Test extends java.applet.Applet {
	/**
	 * Stays null unless the Swing probe failed; both listeners read it.
	 */
	Dialog warning;
	Frame frame;
	/**
	 * Assigned before the probe so the button listener can reach the applet context.
	 */
	Applet thisApplet;

	class ButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("visit")) {
				try {
					if (thisApplet != null) {
						URL url = new URL(
							"http://java.sun.com/products/jfc/index.html");
						thisApplet.getAppletContext().showDocument(url);
					} else
						System.out.println("Applet not found");

				} catch (MalformedURLException ex) {
					System.out.println("Exception: " + ex);
				} catch (Throwable ex) {
					System.out.println("Exception: " + ex);
				}
				warning.hide();
				// disposing the owner frame releases the warning too
				frame.dispose();
			} else if (e.getActionCommand().equals("quit")) {
				warning.hide();
				frame.dispose();
			}

		} //actionPerformed

	} //ButtonListener

	/**
	 * Being static, it cannot reach the applet's fields directly, so it keeps the applet passed to
	 * its constructor.
	 */
	static class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			owner.warning.hide();
			owner.frame.dispose();
		}

		SymWindow(Test target) {
			owner = target;
		}

		private Test owner;

	}

	public void init() {

		try {
			thisApplet = this;
			// probe for Swing support; a warning dialog is shown if it is missing
			Class.forName("javax.swing.JApplet");
		} catch (ClassNotFoundException cnfe) {
			//open Dialog here
			String title = "Warning";
			String text =
				"Warning!!!  You don't Swing.";
			frame = new Frame(title);
			// Passing false makes the dialog non-modal, so init returns at once.
			warning = new Dialog(frame, text, false);
			Label w1 =
				new Label(
					"JFC 1.1 (or Swing 1.1) support is Required for Rational Java Demo Applets",
					Label.CENTER);
			w1.setFont(new Font("Dialog", Font.BOLD, 14));
			Label w2 =
				new Label(
					"(Swing can be downloaded from http://java.sun.com/products/jfc/index.html)",
					Label.CENTER);
			w2.setFont(new Font("Dialog", Font.ITALIC, 14));
			Label pad = new Label("\t", Label.CENTER);
			Panel buttons = new Panel();
			Button ok = new Button("OK");
			Button site = new Button("Visit Swing Site");
			site.setActionCommand("visit");
			ok.setActionCommand("quit");
			ButtonListener bl = new ButtonListener();
			site.addActionListener(bl);
			ok.addActionListener(bl);
			buttons.add(site);
			buttons.add(ok);
			// Closing from the window's title bar hides the dialog and disposes the frame, just as
			// the OK button does.
			warning.addWindowListener(new SymWindow(this));
			warning.setSize(600, 125);
			warning.setLocation(300, 300);
			warning.add(w1, BorderLayout.NORTH);
			warning.add(w2, BorderLayout.CENTER);
			warning.add(buttons, BorderLayout.SOUTH);
			warning.show();

		} //catch
		return;
	} //init()

} //Test
