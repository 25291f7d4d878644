package unnamed;

import javax.microedition.lcdui.Command;

/**
 * A soft-key command of the application.
 */
public class UiCommand extends Command
{
    public UiCommand(String label, int type, int priority)
    {
        super(label, type, priority);
    }
}
