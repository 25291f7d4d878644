/*
 * Checks both ways off the splash screen. A key press moves on to the start screen at once and
 * cancels the timeout. A splash left alone gives way to the start screen between 4.5 and 6 seconds
 * after it is shown.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import de.vcbasic.silicon.Main;

public class SplashTest {
	@Test
	public void keyOrTimeoutLeadsFromSplashToStartScreen() throws Exception {
		long started = System.currentTimeMillis();
		Phone.start();
		assertTrue(Phone.current() instanceof SplashScreen);
		Phone.press(Canvas.FIRE);
		Displayable start = Phone.current();
		assertTrue(start instanceof StartScreen);
		// the key cancelled the timeout, so no second start screen follows
		Thread.sleep(Math.max(0, started + 6000 - System.currentTimeMillis()));
		assertSame(start, Phone.current());

		// A second splash, shown directly and with no key press, must leave by its own timer.
		ScreenManager.getInstance(Main.instance).show(new SplashScreen(Main.instance));
		Thread.sleep(4500);
		assertTrue(Phone.current() instanceof SplashScreen);
		Thread.sleep(1500);
		assertTrue(Phone.current() instanceof StartScreen);
	}
}
