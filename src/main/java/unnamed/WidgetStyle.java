package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Font;

/**
 * Look of a widget: font (null for the platform default), font colour, layout (1 left, 2 right,
 * 3 centre) and numbered properties.
 */
public class WidgetStyle {
	public int layout;

	private final Font font;
	private final int fontColor;
	private final Hashtable properties = new Hashtable();

	public WidgetStyle(Font font, int fontColor, int layout) {
		this.font = font;
		this.fontColor = fontColor;
		this.layout = layout;
	}

	/**
	 * Sets a numbered property, such as 369 max lines; returns this style.
	 */
	public WidgetStyle set(int key, Object value) {
		properties.put(new Integer(key), value);
		return this;
	}

	public Font getFont() {
		return font;
	}

	public int getFontColor() {
		return fontColor;
	}

	public Object getObject(int key) {
		return properties.get(new Integer(key));
	}

	public Integer getInteger(int key) {
		return (Integer) getObject(key);
	}

	public StyleColor getColor(int key) {
		return (StyleColor) getObject(key);
	}
}
