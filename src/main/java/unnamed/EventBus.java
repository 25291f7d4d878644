package unnamed;

import java.util.Hashtable;

/** The event bus allows for decoupled event dispatching where components
    can register using a string expression and then later receive an event. */
public final class EventBus
{

    public static EventBus getInstance()
    {
        return instance;
    }

    /** Delivers the event to all listeners; exceptions thrown by listeners are ignored. */
    public static void dispatch(String eventname, Object info1, Object info2)
    {
        Object globals[] = instance.globalListeners.items;
        BusListener listener;
        // The loop stops at the first null slot, so entries after a null are never reached.
        for(int i = 0; i < globals.length && (listener = (BusListener)globals[i]) != null; i++)
        {
            try
            {
                // Only info1 reaches listeners; info2 is not passed on.
                listener.onEvent(eventname, info1);
            }
            catch(Exception ignored) { }
        }

        // The name is an exact Hashtable key compared with equals, not a pattern.
        BusListener named[] = (BusListener[])instance.listenersByName.get(eventname);
        if(named != null)
        {
            for(int k = 0; k < named.length; k++)
            {
                BusListener namedListener = named[k];
                try
                {
                    namedListener.onEvent(eventname, info1);
                }
                catch(Exception ignored) { }
            }
        }

    }

    /**
     * Registers the listener for events of that name, beside those already there; with a null
     * name it joins the global list and receives every event.
     */
    public final void addListener(String eventname, BusListener l)
    {
        if(eventname == null)
        {
            globalListeners.add(l);
            return;
        }
        BusListener named[] = (BusListener[])listenersByName.get(eventname);
        BusListener grown[] = new BusListener[named == null ? 1 : named.length + 1];
        if(named != null)
            System.arraycopy(named, 0, grown, 0, named.length);
        grown[grown.length - 1] = l;
        listenersByName.put(eventname, grown);
    }

    private EventBus()
    {
        listenersByName = new Hashtable();
        globalListeners = new ObjectList();
    }

    /** registered listeners by event name */

    private final Hashtable listenersByName;
    /** listeners registered for all events */
    private final ObjectList globalListeners;
    private static EventBus instance = new EventBus();
}
