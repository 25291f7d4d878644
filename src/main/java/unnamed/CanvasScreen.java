package unnamed;

/**
 * A screen that paints itself; any key press dismisses it.
 */
public abstract class CanvasScreen extends AppScreen
{
    public void setFullScreen(boolean fullScreen)
    {
        setFullScreenMode(fullScreen);
    }

    public int getScreenHeight()
    {
        return getHeight();
    }

    protected void keyPressed(int keyCode)
    {
        dismiss(keyCode);
    }

    protected abstract void dismiss(int key);
}
