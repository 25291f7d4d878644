package unnamed;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * SplashScreen.java presented with a white background and an image
 */

public final class SplashScreen extends CanvasScreen    {


    private Image image = null;
    /** Who wants to know about when the SplashScreen completes?*/
    SplashListener listener = null;
    /** SplashScreen timer -- this defines whether and when the SplashScreen completes. */
    Timer timer = null;

    public SplashScreen
    (
        SplashListener theListener
    ) {
        setFullScreen(true);
        try
        {
            image = Image.createImage("/ssc.png");
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        
        listener = theListener;

        // The timeout task fires once, 5000 ms after construction.
        SplashTimeoutTask tt = new SplashTimeoutTask(this);//create a new TimerTask

        timer = new Timer(); //create a new Timer

        timer.schedule( tt, 5000L);//schedule it to go off some time later

    }

    public final void paint
    (
        Graphics g
    ) {
        g.setColor(0xffffff);
        g.fillRect( 0, 0, ScreenManager.getScreenWidth(), getScreenHeight() );

        // The image is null if loading failed, so only the white background is drawn.
        if ( image != null ) {
            g.drawImage( image, 0, 0, 0 );  // draw the image at the top left corner
        }
        
    }

    /**
     * Cancelling first stops the timeout from firing after a key dismisses the screen. The
     * listener must be non-null.
     */
    protected final void dismiss
    (
        int key
    ) {
        // cancel the timer...
        if ( timer != null )
            timer.cancel();
        timer = null;

        //display finished - let component know
        listener.splashScreenDone();
    }

}
