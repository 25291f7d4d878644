package unnamed;

/**
 * What an Updatable asks for a repaint through.
 */
public interface UpdateContext {
	void repaint();
}
