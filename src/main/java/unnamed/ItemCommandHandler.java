package unnamed;

/**
 * Receives the default command of a widget, from its soft key or from FIRE.
 */
public interface ItemCommandHandler
{
    void onChoice(UiCommand command, Widget item);
}
