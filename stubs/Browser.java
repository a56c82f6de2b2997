// Stand-in for the applet's host, a browser whose Java VM has no Swing; not a browser. It loads Test
// from target/classes with every javax.swing class refused, gives it a host whose showDocument only
// prints the address it is asked to show, then calls init() and start().
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;

public class Browser {
	public static void main(String[] args) throws Exception {
		URL[] classes = {new File("target/classes").toURI().toURL()};
		ClassLoader noSwing = new URLClassLoader(classes, ClassLoader.getPlatformClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.startsWith("javax.swing."))
					throw new ClassNotFoundException(name);
				return super.loadClass(name, resolve);
			}
		};
		Applet applet = (Applet) noSwing.loadClass("Test").getDeclaredConstructor().newInstance();
		// One proxy is both the applet's stub and its context.
		applet.setStub((AppletStub) Proxy.newProxyInstance(null,
			new Class<?>[] {AppletStub.class, AppletContext.class}, (host, method, arguments) -> {
				if (method.getName().equals("showDocument"))
					System.out.println("showDocument " + arguments[0]);
				return method.getName().equals("getAppletContext") ? host : null;
			}));
		applet.init();
		applet.start();
	}
}
