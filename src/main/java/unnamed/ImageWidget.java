/*
 * Widget that draws a single image. Its content size is the image's own width and height, and
 * paint places it between the borders by the horizontal alignment bits of layout.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;

/**
 * Widget that shows an image, aligned by its layout.
 */
public class ImageWidget extends Widget {
	private final Image image;

	public ImageWidget(String name, Image image, int layout, String altText) {
		super(name, 0, layout, null);
		this.image = image;
	}

	protected void layoutText(int firstLineWidth, int availWidth, int availHeight) {
		contentWidth = image.getWidth();
		contentHeight = image.getHeight();
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		// This is the room left beside the image. With borders 0 and 100 and a 40-pixel-wide image
		// it is 60, so centring puts x at 30 and right alignment puts it at 60. Left alignment
		// keeps the x that was passed in.
		int space = rightBorder - leftBorder - contentWidth;
		// Masking with LAYOUT_CENTER keeps both horizontal bits, so a centred layout is not
		// mistaken for left or right.
		if ((layout & Item.LAYOUT_CENTER) == Item.LAYOUT_CENTER) {
			x = leftBorder + space / 2;
		} else if ((layout & Item.LAYOUT_CENTER) == Item.LAYOUT_RIGHT) {
			x = leftBorder + space;
		}
		g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
	}
}
