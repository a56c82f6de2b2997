import static org.junit.Assert.assertNull;

public class AppletTest {
	@org.junit.Test
	public void swingPresentOpensNoWarning() {
		Test applet = new Test();
		applet.init();
		assertNull(applet.warning);
	}
}
