package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Breaks text into lines that fit a width.
 */
public final class TextWrapper {
	/**
	 * Breaks at spaces and at '\n', and inside a word that is wider than a line. After maxLines
	 * lines the text is cut off, and the last line ends with the ellipsis. The line spacing doesn't
	 * change where lines break.
	 */
	public static String[] wrap(String text, Font font, int firstLineWidth, int lineWidth, int maxLines, String ellipsis, int lineSpacing) {
		Vector lines = new Vector();
		int width = firstLineWidth;
		int start = 0;
		boolean done = false;
		while (!done && lines.size() < maxLines) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}
			int next = end + 1;
			int used = 0;
			int space = -1;
			for (int i = start; i < end; i++) {
				char c = text.charAt(i);
				if (c == ' ') {
					space = i;
				}
				used += font.charWidth(c);
				if (used > width) {
					// break at the last space, else inside the word, with at least one character
					next = space >= 0 ? space + 1 : Math.max(i, start + 1);
					end = space >= 0 ? space : next;
					break;
				}
			}
			done = next > text.length();
			lines.addElement(text.substring(start, end));
			start = next;
			width = lineWidth;
		}
		if (!done) {
			int last = lines.size() - 1;
			String line = (String) lines.elementAt(last);
			int room = (last == 0 ? firstLineWidth : lineWidth) - font.stringWidth(ellipsis);
			while (line.length() > 0 && font.stringWidth(line) > room) {
				line = line.substring(0, line.length() - 1);
			}
			lines.setElementAt(line + ellipsis, last);
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
