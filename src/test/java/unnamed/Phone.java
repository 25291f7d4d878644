package unnamed;

import static org.junit.Assert.fail;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

import de.vcbasic.silicon.Main;

/** Starts the program in MicroEmulator's headless mode and presses its keys as a user does. */
final class Phone {
	static void start() {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "de.vcbasic.silicon.Main"});
	}

	static Displayable current() throws InterruptedException {
		settle();
		return Display.getDisplay(Main.instance).getCurrent();
	}

	/** Presses the key of the game action and waits until the screen has taken it. */
	static void press(int gameAction) throws InterruptedException {
		access().keyPressed(((Canvas) current()).getKeyCode(gameAction));
		settle();
	}

	/** Presses the soft key that shows the label. */
	static void softKey(String label) throws InterruptedException {
		Displayable screen = current();
		Vector buttons = DeviceFactory.getDevice().getSoftButtons();
		for (int i = 0; i < buttons.size(); i++) {
			Command command = ((SoftButton) buttons.elementAt(i)).getCommand();
			if (command != null && command.getLabel().equals(label)) {
				access().commandAction(command, screen);
				return;
			}
		}
		fail("no soft key " + label);
	}

	private static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(Main.instance).getDisplayAccess();
	}

	/** Waits until the display's events so far have run. */
	private static void settle() throws InterruptedException {
		final Object done = new Object();
		synchronized (done) {
			Display.getDisplay(Main.instance).callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						done.notify();
					}
				}
			});
			done.wait(2000);
		}
	}
}
