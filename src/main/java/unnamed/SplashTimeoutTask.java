package unnamed;

import java.util.TimerTask;

/**
 * Dismisses the SplashScreen when its time is up.
 */
public final class SplashTimeoutTask extends TimerTask
{
    private final SplashScreen splash;

    public SplashTimeoutTask(SplashScreen splash)
    {
        this.splash = splash;
    }

    public void run()
    {
        splash.dismiss(0);
    }
}
