package unnamed;

/**
 * A growable array; items holds null after the last entry.
 */
public final class ObjectList
{
    public Object[] items = new Object[4];

    private int size;

    public void add(Object item)
    {
        // one slot more than the entries, so a null always follows the last
        if (size + 1 == items.length)
        {
            Object[] grown = new Object[items.length * 2];
            System.arraycopy(items, 0, grown, 0, size);
            items = grown;
        }
        items[size++] = item;
    }
}
