package unnamed;

/**
 * Receives the soft-key commands of an AppScreen.
 */
public interface CommandHandler
{
    void onCommand(UiCommand command, AppScreen screen);
}
