package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Item;

/**
 * Widget implementation that displays text with word
 * wrapping.
 */
public class WrappedText extends Widget {
	/**
	 * Text to display.
	 */
	private String text;
	
	/**
	 * Wrapped lines of text as created by layoutText().
	 */
	private String[] lines;
	
	/**
	 * Text color.
	 */
	private int textColor;
	
	/**
	 * Text font.
	 */
	protected Font font;
	
	/**
	 * Optional renderer used to measure and draw the text.
	 */
	private TextRenderer renderer;
	
	/**
	 * Maximum number of lines. By default there is no limit.
	 */
	private int maxLines = Integer.MAX_VALUE;
	
	/**
	 * Ellipsis string, appended to a line of text to indicate that
	 * the text has been cut off.
	 */
	private String ellipsis = "...";
	
	/**
	 * Space between lines in pixels.
	 */
	private int lineSpacing = 0;
	
	/**
	 * Text alignment.
	 */
	private int alignment;
	
	/**
	 * Indicates whether the text needs to be layed out again before
	 * next painting.
	 */
	private boolean dirty;
	
	/**
	 * Last width for which this class was layed out.
	 */
	private int lastWidth;
	
	/**
	 * Cached width after layout.
	 */
	private int cachedWidth;
	
	/**
	 * Cached height after layout.
	 */
	private int cachedHeight;

	public WrappedText(String name, String text) {
		this(name, text, 0);
	}

	public WrappedText(String name, String text, WidgetStyle style) {
		this(name, text, 0, style);
	}

	private WrappedText(String name, String text, int type) {
		this(name, text, 0, null);
	}

	public WrappedText(String name, String text, int layout, WidgetStyle style) {
		super(name, 0, layout, style);
		this.text = text;
	}

	public void update(long time, UpdateContext services) {
		super.update(time, services);
	}
	
	protected void invalidateCache() {
		super.invalidateCache();
	}

	protected final void onShow() {
		super.onShow();
	}

	public final String getText() {
		return text;
	}

	/**
	 * The check compares references, so an equal string in a different object still marks the
	 * layout dirty. Null text also drops the wrapped lines, so paint draws nothing.
	 */
	public final void setText(String text) {
		if (text != this.text) {
			this.text = text;
			if (text == null) {
				lines = null;
			}
			dirty = true;
			requestLayout();
		}
	}
	
	/**
	 * The font is resolved lazily: the style's font first, then the platform default. It is stored
	 * in the field, so later calls skip the lookup.
	 */
	private Font getFont() {
		if (font == null) {
			if (style != null) {
				font = style.getFont();
			}
			if (font == null) {
				font = Font.getDefaultFont();
			}
		}
		return font;
	}

	/**
	 * Draws nothing until layoutText has produced lines. Each line advances by the line height
	 * plus vertical padding.
	 */
	public void paint(int xOffset, int yOffset, int leftBorder, int rightBorder, Graphics g) {
		if (lines != null) {
			g.setFont(font);
			g.setColor(textColor);

			int lineHeight = getLineHeight() + verticalPadding;
			if (renderer != null) {
				// the vertical layout bits are replaced by top alignment
				int alignment = (this.alignment & ~Item.LAYOUT_VCENTER) | Item.LAYOUT_TOP;
				boolean right = false;
				boolean center = false;
				int centerX = 0;
				// The low two bits hold the horizontal alignment: both set means centered, and bit
				// value 2 alone means right.
				if ((alignment & Item.LAYOUT_CENTER) == Item.LAYOUT_CENTER) {
					center = true;
					centerX = leftBorder + (rightBorder - leftBorder) / 2;
				} else if ((alignment & Item.LAYOUT_RIGHT) == Item.LAYOUT_RIGHT) {
					right = true;
				}
				// Only the first line starts at xOffset, which may lie past the left border.
				int x = xOffset;
				int y = yOffset;
				for (int i = 0; i < lines.length; i++) {
					int lineX = x;
					int anchor;
					if (right) {
						lineX = rightBorder;
						anchor = Graphics.RIGHT | Graphics.TOP;
					} else if (center) {
						lineX = centerX;
						anchor = Graphics.HCENTER | Graphics.TOP;
					} else {
						anchor = Graphics.LEFT | Graphics.TOP;
					}
					renderer.drawString(lines[i], textColor, lineX, y, anchor, g);
					// following lines start at the left border
					x = leftBorder;
					y += lineHeight;
				}
			} else {
				boolean center = (alignment & Item.LAYOUT_CENTER) == Item.LAYOUT_CENTER;
				boolean right = (alignment & Item.LAYOUT_CENTER) == Item.LAYOUT_RIGHT;
				int xStart = center ? leftBorder + (rightBorder - leftBorder) / 2 : xOffset;
				int y = yOffset;
				int xWrapped;
				int anchor;
				if (right) {
					// The right edge is the item width minus the left and right spacing, measured
					// from xOffset.
					xWrapped = xOffset + itemWidth - leftSpacing - rightSpacing;
					anchor = Graphics.RIGHT;
				} else if (center) {
					xWrapped = xStart;
					anchor = Graphics.HCENTER;
				} else {
					xWrapped = xOffset;
					anchor = Graphics.LEFT;
				}

				anchor |= Graphics.TOP;
				for (int i = 0; i < lines.length; i++) {
					String line = lines[i];
					g.drawString(line, xWrapped, y, anchor);
					y += lineHeight;
				}
			}
		}
	}

	private int getLineHeight() {
		if (renderer != null) {
			return renderer.getFontHeight();
		} else {
			return getFont().getHeight();
		}
	}

	/**
	 * Null text gives a size of zero by zero and no lines. Wrapping is redone only when dirty or
	 * when the wrapping width differs from the last one.
	 */
	protected void layoutText(int offsetWidth, int wrappingWidth, int wrappingHeight) {
		String text = this.text;

		// create a default font if none is specified
		if (text != null) {
			if (font == null) {
				font = Font.getDefaultFont();
			}
		}

		// skip the wrapping for null as text
		if (text == null) {
			contentWidth = 0;
			contentHeight = 0;
			lines = null;
			return;
		}
		
		if (!dirty && wrappingWidth == lastWidth) {
			contentWidth = cachedWidth;
			contentHeight = cachedHeight;
			return;
		}
		
		dirty = false;
		lastWidth = wrappingWidth;
		
		// wrap text
		String[] wrappedLines;
		if (renderer != null) {
			wrappedLines = TextWrapper.wrap(text, font, offsetWidth, wrappingWidth, maxLines, ellipsis, lineSpacing);
		} else {
			wrappedLines = TextWrapper.wrap(text, font, offsetWidth, wrappingWidth, maxLines, ellipsis, lineSpacing);
		}
		
		// find the width of the text
		int lineHeight = getLineHeight();
		// Padding falls only between lines. For example, with line height 12, padding 2 and 3
		// lines, the height is 14 * 3 - 2 = 40.
		contentHeight = (lineHeight + verticalPadding) * wrappedLines.length - verticalPadding;
		int maxWidth = 0;

		if (renderer != null) {
			maxWidth = renderer.getMaxWidth(wrappedLines);
		} else {
			for (int i = 0; i < wrappedLines.length; i++) {
				String line = wrappedLines[i];
				
				int w;
				if (renderer != null) {
					w = renderer.stringWidth(line);
				} else {
					w = getFont().stringWidth(line);
				}
				
				if (w > maxWidth) {
					maxWidth = w;
				}
			}
		}

		contentWidth = maxWidth;
		lines = wrappedLines;
		cachedWidth = contentWidth;
		cachedHeight = contentHeight;
	}

	/**
	 * Text is rewrapped only when the offered width is narrower than the current content width. A
	 * wider width keeps the existing layout.
	 */
	protected void layoutForWidth(int width) {
		// if allowed space is smaller than natural width of text,
		// perform wrapping
		if (width < contentWidth) {
			layoutText(width, width, availableHeight);
		}

		super.layoutForWidth(width);
	}

	public void applyStyle(WidgetStyle style) {
		// renderer
		TextRenderer renderer = (TextRenderer) style.getObject(88);
		if (renderer != null) {
			// A renderer of the same class is kept, so its state survives a restyle. If creating a
			// separate instance throws, the shared instance from the style is used.
			if (this.renderer != null && this.renderer.getClass() == renderer.getClass()) {
				// same class, don't replace
				renderer = this.renderer;
			} else {
				if (renderer.needsOwnInstance) {
					try {
						renderer = (TextRenderer) renderer.getClass().newInstance();
					} catch (Exception ex) {
					}
				}

				this.renderer = renderer;
			}
			
			renderer.setStyle(style);
			dirty = true;
		} else if (this.renderer != null) {
			this.renderer = null;
			dirty = true;
		}

		// text alignment
		Integer textAlignment = style.getInteger(388);
		// A text-alignment property in the style overrides the style's general layout.
		if (textAlignment != null) {
			alignment = textAlignment.intValue();
		} else {
			alignment = style.layout;
		}

		super.applyStyle(style);
	}

	public void applyStyleUpdate(WidgetStyle style, boolean changeVisuals) {
		super.applyStyleUpdate(style, changeVisuals);

		if (changeVisuals) {
			textColor = style.getFontColor();
			font = style.getFont();
		}

		// text color
		StyleColor textColorProperty = style.getColor(-17);
		if (textColorProperty != null) {
			textColor = textColorProperty.getValue();
		}

		if (!changeVisuals) {
			if (renderer != null) {
				renderer.setStyle(style, false);
			}
		}

		// max-lines
		Integer maxLines = style.getInteger(369);
		// Only a changed value forces a new layout. Zero or negative means no line limit.
		if (maxLines != null && maxLines.intValue() != this.maxLines) {
			this.maxLines = maxLines.intValue();
			if (this.maxLines <= 0) {
				this.maxLines = Integer.MAX_VALUE;
			}
			dirty = true;
		}

		// line-spacing
		Integer lineSpacing = style.getInteger(412);
		if (lineSpacing != null) {
			this.lineSpacing = lineSpacing.intValue();
			// the layout and painting put verticalPadding between the lines
			verticalPadding = this.lineSpacing;
			dirty = true;
		}
	}

	protected String getKind() {
		if (appearanceMode == Item.BUTTON) {
			return "button";
		} else if (appearanceMode == Item.HYPERLINK) {
			return "a";
		} else {
			return "p";
		}
	}
}
