package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Measures and draws text in the font of the style it was given.
 */
public class TextRenderer {
	/**
	 * Whether each widget needs an instance of its own.
	 */
	public boolean needsOwnInstance;

	private Font font = Font.getDefaultFont();

	public void setStyle(WidgetStyle style) {
		setStyle(style, true);
	}

	/**
	 * The font is all that a renderer takes from the style, whether or not the visuals change.
	 */
	public void setStyle(WidgetStyle style, boolean changeVisuals) {
		font = style.getFont() != null ? style.getFont() : Font.getDefaultFont();
	}

	public int getFontHeight() {
		return font.getHeight();
	}

	public int stringWidth(String text) {
		return font.stringWidth(text);
	}

	public int getMaxWidth(String[] lines) {
		int max = 0;
		for (int i = 0; i < lines.length; i++) {
			max = Math.max(max, stringWidth(lines[i]));
		}
		return max;
	}

	public void drawString(String text, int color, int x, int y, int anchor, Graphics g) {
		g.setFont(font);
		g.setColor(color);
		g.drawString(text, x, y, anchor);
	}
}
