package unnamed;

import javax.microedition.lcdui.Command;

import de.vcbasic.silicon.Main;

/**
 * Shows how many answers of the quiz were right, with a command back to the start screen.
 */
public final class ResultScreen extends FormScreen implements CommandHandler
{

    public ResultScreen(int correct, int total)
    {
        super(Texts.get(244), Styles.screenStyle);
        append(new WrappedText("", Texts.get(247) + " " + correct + " / " + total), Styles.screenStyle);
        addCommand(new UiCommand(Texts.get(7), Command.BACK, 1));
        setCommandHandler(this);
    }

    public final void onCommand(UiCommand command, AppScreen displayable)
    {
        ScreenManager.getInstance(Main.instance).show(new StartScreen());
    }
}
