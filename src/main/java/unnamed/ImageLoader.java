/*
 * Loads a picture resource by its path through Image.createImage and leaves any IOException to the
 * caller.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the application's pictures.
 */
public final class ImageLoader
{
    public static Image load(String path) throws IOException
    {
        return Image.createImage(path);
    }
}
