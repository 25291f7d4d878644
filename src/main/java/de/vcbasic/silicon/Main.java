package de.vcbasic.silicon;

import javax.microedition.midlet.MIDlet;

import unnamed.ScreenManager;
import unnamed.SplashListener;
import unnamed.SplashScreen;
import unnamed.StartScreen;

/**
 * The MIDlet: shows the splash screen on its first start, then the start screen.
 */
public class Main extends MIDlet implements SplashListener
{

    public static Main instance;

    /** The quiz button that has the focus, carried from one round to the next. */
    public int focusedButton;

    private boolean started;

    protected void startApp()
    {
        instance = this;
        if (!started)
        {
            started = true;
            ScreenManager.getInstance(this).show(new SplashScreen(this));
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }

    public void splashScreenDone()
    {
        ScreenManager.getInstance(this).show(new StartScreen());
    }
}
