package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Base of the widgets that a screen shows: lays itself out for a width and paints itself.
 */
public abstract class Widget implements Updatable {
	/**
	 * Style of the widget, applied when it is first laid out.
	 */
	protected WidgetStyle style;

	protected int appearanceMode;

	/**
	 * Alignment: 1 left, 2 right, 3 centre; the style's layout replaces it.
	 */
	protected int layout;

	protected int contentWidth;
	protected int contentHeight;
	protected int itemWidth;
	protected int availableHeight;
	protected int leftSpacing;
	protected int rightSpacing;
	protected int verticalPadding;

	/**
	 * Widget that holds this one, told when this one needs a new layout.
	 */
	Widget parent;

	private UiCommand defaultCommand;
	private ItemCommandHandler itemCommandHandler;
	private WidgetStyle appliedStyle;
	private boolean laidOut;
	private boolean repaintNeeded;

	public Widget(String name, int appearanceMode, int layout, WidgetStyle style) {
		this.appearanceMode = appearanceMode;
		this.layout = layout;
		this.style = style;
	}

	/**
	 * Computes contentWidth and contentHeight.
	 */
	protected abstract void layoutText(int firstLineWidth, int availWidth, int availHeight);

	public abstract void paint(int x, int y, int leftBorder, int rightBorder, Graphics g);

	/**
	 * Lays the widget out for the width, if it isn't already, and returns its height.
	 */
	final int layout(int width, int height) {
		if (style != appliedStyle) {
			appliedStyle = style;
			applyStyle(style);
		}
		if (!laidOut || width != itemWidth) {
			laidOut = true;
			availableHeight = height;
			int textWidth = width - leftSpacing - rightSpacing;
			layoutText(textWidth, textWidth, height);
			layoutForWidth(width);
		}
		return contentHeight;
	}

	/**
	 * Lays the widget out for the width and paints it at x, y; returns its height.
	 */
	final int paintAt(int x, int y, int width, int height, Graphics g) {
		layout(width, height);
		paint(x + leftSpacing, y, x + leftSpacing, x + width - rightSpacing, g);
		return contentHeight;
	}

	protected void layoutForWidth(int width) {
		itemWidth = width;
	}

	public void applyStyle(WidgetStyle style) {
		this.style = style;
		layout = style.layout;
		applyStyleUpdate(style, true);
	}

	public void applyStyleUpdate(WidgetStyle style, boolean changeVisuals) {
		invalidateCache();
	}

	protected void invalidateCache() {
		laidOut = false;
	}

	/**
	 * Lays the widget out again and asks for a repaint at the next update.
	 */
	public void requestLayout() {
		invalidateCache();
		repaintNeeded = true;
		if (parent != null) {
			parent.requestLayout();
		}
	}

	protected void onShow() {
		invalidateCache();
	}

	public void update(long time, UpdateContext services) {
		if (repaintNeeded) {
			repaintNeeded = false;
			services.repaint();
		}
	}

	public void setDefaultCommand(UiCommand command) {
		defaultCommand = command;
	}

	public void setItemCommandHandler(ItemCommandHandler handler) {
		itemCommandHandler = handler;
	}

	public void setAppearanceMode(int appearanceMode) {
		this.appearanceMode = appearanceMode;
	}

	/**
	 * Takes a key (command null) or a soft-key command: FIRE or the default command goes to the
	 * item command handler. Returns whether the widget took it.
	 */
	boolean handle(int gameAction, UiCommand command) {
		if (command == null && gameAction == Canvas.FIRE) {
			command = defaultCommand;
		}
		if (command == null || command != defaultCommand || itemCommandHandler == null) {
			return false;
		}
		itemCommandHandler.onChoice(command, this);
		return true;
	}
}
