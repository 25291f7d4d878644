package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Screen with a title and widgets one under the other. Keys and the widgets' default commands go
 * to the widgets, other commands to the screen's CommandHandler.
 */
public class FormScreen extends AppScreen
{
    private final WrappedText title;

    ObjectList widgets = new ObjectList();

    public FormScreen(String title, WidgetStyle style)
    {
        this.title = new WrappedText(null, title, style);
    }

    /** The style is applied when the widget is first laid out. */
    public void append(Widget widget, WidgetStyle style)
    {
        widget.style = style;
        widgets.add(widget);
        repaint();
    }

    public void removeAll()
    {
        widgets = new ObjectList();
        repaint();
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        int y = title.paintAt(0, 2, getWidth(), getHeight(), g) + 6;
        Object[] items = widgets.items;
        for (int i = 0; items[i] != null; i++)
        {
            y += ((Widget) items[i]).paintAt(0, y, getWidth(), getHeight() - y, g) + 4;
        }
    }

    protected void keyPressed(int keyCode)
    {
        handOn(getGameAction(keyCode), null);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (!handOn(0, (UiCommand) command))
        {
            super.commandAction(command, displayable);
        }
    }

    /** Gives the key or command to the widgets until one takes it. */
    private boolean handOn(int gameAction, UiCommand command)
    {
        Object[] items = widgets.items;
        for (int i = 0; items[i] != null; i++)
        {
            if (((Widget) items[i]).handle(gameAction, command))
            {
                repaint();
                return true;
            }
        }
        return false;
    }

    protected void showNotify()
    {
        Object[] items = widgets.items;
        for (int i = 0; items[i] != null; i++)
        {
            ((Widget) items[i]).onShow();
        }
    }

    public void update(long time, UpdateContext services)
    {
        Object[] items = widgets.items;
        for (int i = 0; items[i] != null; i++)
        {
            ((Widget) items[i]).update(time, services);
        }
    }
}
