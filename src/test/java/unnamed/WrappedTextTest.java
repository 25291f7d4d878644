/*
 * Tests WrappedText and TextWrapper on the emulated phone: wrapping within a width with extra line
 * spacing, cutting at a line limit with an ellipsis, drawing through the style's renderer with its
 * alignment, laying out again after setText on a shown screen, and breaking inside words, at
 * newlines and at spaces.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;

import org.junit.BeforeClass;
import org.junit.Test;

import de.vcbasic.silicon.Main;

public class WrappedTextTest {
	private static final String TEXT = "The quick brown fox jumps over the lazy dog and runs far away";

	/** Records what it is asked to draw. */
	static class Recorder extends TextRenderer {
		/**
		 * Each entry holds the text, x and anchor of one drawString call, in call order; nothing
		 * reaches the Graphics.
		 */
		final Vector drawn = new Vector();

		public void drawString(String text, int color, int x, int y, int anchor, Graphics g) {
			drawn.addElement(new Object[] {text, new Integer(x), new Integer(anchor)});
		}
	}

	@BeforeClass
	public static void startPhone() {
		Phone.start();
	}

	@Test
	public void longTextWrapsWithinTheWidthWithItsLineSpacing() {
		// Property 412 adds 2 pixels of spacing between lines.
		WrappedText text = new WrappedText("", TEXT, new WidgetStyle(null, 0, Item.LAYOUT_LEFT).set(412, new Integer(2)));
		int height = text.layout(60, 300);
		int lineHeight = Font.getDefaultFont().getHeight() + 2;
		assertTrue(text.contentWidth <= 60);
		// n lines take n line heights less the spacing after the last one, so height + 2 is a
		// whole multiple of the line height. With a 14-pixel font, five lines give 5 * 16 - 2 =
		// 78.
		assertEquals(0, (height + 2) % lineHeight);
		assertTrue((height + 2) / lineHeight > 3);
	}

	@Test
	public void maxLinesCutsWithTheEllipsisAndTheRendererDrawsCentred() {
		Recorder recorder = new Recorder();
		// Property 88 is the renderer that records the draws, 369 limits the text to two lines,
		// and 388 gives the alignment of the drawn lines, here centred.
		WidgetStyle style = new WidgetStyle(null, 0, Item.LAYOUT_LEFT).set(88, recorder).set(369, new Integer(2)).set(388, new Integer(Item.LAYOUT_CENTER));
		new WrappedText("", TEXT, style).paintAt(0, 0, 80, 300, Image.createImage(80, 80).getGraphics());
		assertEquals(2, recorder.drawn.size());
		Object[] last = (Object[]) recorder.drawn.elementAt(1);
		assertTrue(((String) last[0]).endsWith("..."));
		assertTrue(Font.getDefaultFont().stringWidth((String) last[0]) <= 80);
		// A centred line is drawn at the middle of the 80-pixel width, x = 40, with HCENTER | TOP
		// as its anchor.
		assertEquals(new Integer(40), last[1]);
		assertEquals(new Integer(Graphics.HCENTER | Graphics.TOP), last[2]);
	}

	@Test
	public void setTextOnAShownScreenIsLaidOutAgain() throws Exception {
		FormScreen screen = new FormScreen("", Styles.screenStyle);
		WrappedText text = new WrappedText("", "one");
		screen.append(text, new WidgetStyle(null, 0, Item.LAYOUT_LEFT));
		ScreenManager.getInstance(Main.instance).show(screen);
		// Half a second lets the 100 ms timer run updates and the display paint the screen, which
		// lays the text out.
		Thread.sleep(500);
		int height = text.contentHeight;
		assertTrue(height > 0);
		text.setText("one\ntwo\nthree");
		Thread.sleep(500);
		// Three lines in the same font are three times the one-line height, so setText alone
		// caused a new layout without another show.
		assertEquals(3 * height, text.contentHeight);
	}

	@Test
	public void wrapperBreaksLongWordsAndNewlinesAndShortensTheEllipsis() {
		Font font = Font.getDefaultFont();
		int width = font.stringWidth("abcd");
		// The width fits exactly "abcd", so the 11 letters, with no spaces, must break inside the
		// word into at least three lines that join back to the whole text.
		String[] lines = TextWrapper.wrap("abcdefghijk", font, width, width, 100, "...", 0);
		String joined = "";
		for (int i = 0; i < lines.length; i++) {
			assertTrue(font.stringWidth(lines[i]) <= width);
			joined += lines[i];
		}
		assertEquals("abcdefghijk", joined);
		assertTrue(lines.length > 2);

		// A newline ends the line even with room to spare, and the newline itself is dropped.
		assertArrayEquals(new String[] {"ab", "cd ef"}, TextWrapper.wrap("ab\ncd ef", font, 1000, 1000, 100, "...", 0));
		// Only the first line has the narrow width. The break at the space after "ab" drops that
		// space, and the rest fits in the 1000-pixel lines.
		assertArrayEquals(new String[] {"ab", "cd ef"}, TextWrapper.wrap("ab cd ef", font, width, 1000, 100, "...", 0));

		// With one line allowed, the rest of the text is dropped, and the line is shortened until
		// it fits the width together with "...".
		lines = TextWrapper.wrap("abcd efgh", font, width, width, 1, "...", 0);
		assertEquals(1, lines.length);
		assertTrue(lines[0].endsWith("...") && lines[0].length() < "abcd...".length());
		assertTrue(font.stringWidth(lines[0]) <= width);
	}
}
