/*
 * Declares a per-tick update receiving a time value and update context.
 */
package unnamed;

public interface Updatable {
	void update(long time, UpdateContext services);
}
