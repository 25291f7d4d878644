/*
 * Checks EventBus dispatch. A listener registered under null receives every event, a listener of
 * another name receives none, and a listener that throws does not stop the ones after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventBusTest {
	private static BusListener recorder(final String tag, final StringBuffer got) {
		return new BusListener() {
			public void onEvent(String name, Object info) {
				got.append(tag + ":" + name + "=" + info + " ");
			}
		};
	}

	@Test
	public void eventReachesTheListenersOfItsNameAndTheGlobalOnes() {
		StringBuffer got = new StringBuffer();
		EventBus bus = EventBus.getInstance();
		bus.addListener("a", new BusListener() {
			public void onEvent(String name, Object info) {
				throw new RuntimeException("listener fails");
			}
		});
		bus.addListener("a", recorder("a", got));
		bus.addListener("b", recorder("b", got));
		bus.addListener(null, recorder("all", got));
		EventBus.dispatch("a", "x", "y");
		// The global listener's entry comes first, although it was added last; the throwing
		// listener leaves no entry and does not block the recorder added after it.
		assertEquals("all:a=x a:a=x ", got.toString());
	}
}
