package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * A screen that the ScreenManager shows; its soft-key commands go to its CommandHandler.
 */
public abstract class AppScreen extends Canvas implements CommandListener, Updatable, UpdateContext
{
    private CommandHandler commandHandler;

    public AppScreen()
    {
        setCommandListener(this);
    }

    public void setCommandHandler(CommandHandler handler)
    {
        commandHandler = handler;
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (commandHandler != null)
        {
            commandHandler.onCommand((UiCommand) command, this);
        }
    }

    /** Nothing to advance by default. */
    public void update(long time, UpdateContext services)
    {
    }
}
