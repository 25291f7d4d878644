package unnamed;

/**
 * Told when the SplashScreen is done.
 */
public interface SplashListener
{
    void splashScreenDone();
}
