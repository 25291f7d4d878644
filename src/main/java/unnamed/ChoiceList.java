package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Widgets one under the other, of which one has the focus. UP and DOWN move the focus; FIRE and
 * commands go to the focused widget.
 */
public class ChoiceList extends Widget {
	/**
	 * Space around each widget, in pixels.
	 */
	private static final int MARGIN = 3;

	private final ObjectList widgets = new ObjectList();

	public int focusedIndex;

	/**
	 * @param multiple whether more than one may be chosen; a choice goes to the focused widget
	 *        either way
	 */
	public ChoiceList(boolean multiple) {
		super(null, 0, 0, null);
	}

	public void append(Widget widget) {
		widget.parent = this;
		widgets.add(widget);
		requestLayout();
	}

	public void focus(int index) {
		focusedIndex = index;
	}

	boolean handle(int gameAction, UiCommand command) {
		Object[] items = widgets.items;
		if (command == null && gameAction == Canvas.UP && focusedIndex > 0) {
			focusedIndex--;
			return true;
		}
		if (command == null && gameAction == Canvas.DOWN && items[focusedIndex + 1] != null) {
			focusedIndex++;
			return true;
		}
		Widget focused = (Widget) items[focusedIndex];
		return focused != null && focused.handle(gameAction, command);
	}

	public void update(long time, UpdateContext services) {
		super.update(time, services);
		Object[] items = widgets.items;
		for (int i = 0; items[i] != null; i++) {
			((Widget) items[i]).update(time, services);
		}
	}

	protected void layoutText(int firstLineWidth, int availWidth, int availHeight) {
		int height = 0;
		Object[] items = widgets.items;
		for (int i = 0; items[i] != null; i++) {
			height += ((Widget) items[i]).layout(availWidth - 2 * MARGIN, availHeight - height) + 2 * MARGIN;
		}
		contentWidth = availWidth;
		contentHeight = height;
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		Object[] items = widgets.items;
		for (int i = 0; items[i] != null; i++) {
			Widget widget = (Widget) items[i];
			int height = widget.contentHeight + 2 * MARGIN;
			g.setColor(i == focusedIndex ? 0x99ccff : 0xeeeeee);
			g.fillRect(leftBorder, y, rightBorder - leftBorder, height - 1);
			widget.paintAt(leftBorder + MARGIN, y + MARGIN, rightBorder - leftBorder - 2 * MARGIN, availableHeight, g);
			y += height;
		}
	}
}
