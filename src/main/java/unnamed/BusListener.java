package unnamed;

/**
 * Receives the events of the EventBus.
 */
public interface BusListener
{
    void onEvent(String name, Object info);
}
