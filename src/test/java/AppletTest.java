/*
 * Checks that Test opens no warning when Swing loads, and that when Browser starts it with
 * javax.swing refused, a titled warning dialog appears which its Visit Swing Site and OK buttons
 * and a window-closing event each hide. The helpers drive the dialog through AWT events alone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class AppletTest {
	@org.junit.Test
	public void swingPresentOpensNoWarning() {
		Test applet = new Test();
		applet.init();
		assertNull(applet.warning);
	}

	@org.junit.Test
	public void warningWithoutSwingAndItsButtons() throws Exception {
		Dialog warning = startWithoutSwing();
		assertTrue(warning.isVisible());
		assertEquals("Warning!!!  You don't Swing.", warning.getTitle());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Browser's host prints showDocument addresses here; finally restores the stream even if
		// the click throws.
		System.setOut(new PrintStream(printed, true));
		try {
			click(warning, "Visit Swing Site");
		} finally {
			System.setOut(out);
		}
		assertEquals("showDocument http://java.sun.com/products/jfc/index.html",
			printed.toString().trim());
		assertFalse(warning.isVisible());

		// Each way of closing gets a fresh dialog, as the previous one is already hidden.
		warning = startWithoutSwing();
		click(warning, "OK");
		assertFalse(warning.isVisible());

		warning = startWithoutSwing();
		warning.dispatchEvent(new WindowEvent(warning, WindowEvent.WINDOW_CLOSING));
		assertFalse(warning.isVisible());
	}

	// Starts the applet in the stand-in browser and returns the dialog it opened last.
	static Dialog startWithoutSwing() throws Exception {
		Browser.main(new String[0]);
		Window[] windows = Window.getWindows();
		return (Dialog) windows[windows.length - 1];
	}

	static void click(Dialog warning, String label) {
		// Assumes the dialog's third child holds the buttons; another layout breaks this cast.
		Container buttons = (Container) warning.getComponent(2);
		for (int i = 0; i < buttons.getComponentCount(); i++) {
			Button button = (Button) buttons.getComponent(i);
			// With no exact label match nothing is dispatched and the later visibility check
			// fails.
			if (button.getLabel().equals(label))
				button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED,
					button.getActionCommand()));
		}
	}
}
