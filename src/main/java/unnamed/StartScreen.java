/*
 * Start screen that shows the quiz title and two soft-key commands. The screen is its own
 * CommandHandler: one command opens a new QuizScreen through the shared ScreenManager, and the
 * other ends the MIDlet.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import de.vcbasic.silicon.Main;

/**
 * Start screen: the quiz title, a command that starts the quiz and one that exits.
 */
public final class StartScreen extends FormScreen implements CommandHandler
{

    private final UiCommand quizCommand = new UiCommand(Texts.get(245), Command.OK, 1);
    private final UiCommand exitCommand = new UiCommand(Texts.get(246), Command.EXIT, 2);

    public StartScreen()
    {
        super(Texts.get(244), Styles.screenStyle);
        addCommand(quizCommand);
        addCommand(exitCommand);
        setCommandHandler(this);
    }

    public final void onCommand(UiCommand command, AppScreen displayable)
    {
        // Commands are matched by identity with this screen's own two fields, so any other command
        // does nothing.
        if (command == quizCommand)
        {
            ScreenManager.getInstance(Main.instance).show(new QuizScreen());
        }
        else if (command == exitCommand)
        {
            Main.instance.notifyDestroyed();
        }
    }
}
