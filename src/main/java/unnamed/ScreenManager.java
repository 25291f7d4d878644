/*
 * Keeps one shared manager that sets screens on the MIDlet's display. From a Timer thread it calls
 * update on the screen shown last, about every 100 ms, and passes that screen as the UpdateContext
 * so its widgets can ask it to repaint.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Shows the screens on the MIDlet's display and advances the current one about every 100 ms.
 */
public final class ScreenManager extends TimerTask
{
    private static ScreenManager instance;

    private final Display display;
    private AppScreen current;

    private ScreenManager(MIDlet midlet)
    {
        display = Display.getDisplay(midlet);
        // The first run comes 100 ms after the manager is created, then one every 100 ms, on the
        // timer's own thread rather than the display's event thread.
        new Timer().schedule(this, 100, 100);
    }

    public static ScreenManager getInstance(MIDlet midlet)
    {
        if (instance == null)
        {
            // Only the first caller's MIDlet is used; the argument of every later call is ignored.
            instance = new ScreenManager(midlet);
        }
        return instance;
    }

    public void show(AppScreen screen)
    {
        current = screen;
        display.setCurrent(screen);
    }

    public static int getScreenWidth()
    {
        // Throws NullPointerException if no manager exists yet or no screen has been shown.
        return instance.current.getWidth();
    }

    public void run()
    {
        // The field is read once into a local, so a show on another thread between the null check
        // and the call cannot swap the screen.
        AppScreen screen = current;
        if (screen != null)
        {
            screen.update(System.currentTimeMillis(), screen);
        }
    }
}
