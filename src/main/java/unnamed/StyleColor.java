package unnamed;

/**
 * A colour property of a style, as 0xRRGGBB.
 */
public class StyleColor {
	private final int value;

	public StyleColor(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
