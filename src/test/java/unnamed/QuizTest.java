/*
 * Drives the quiz through the emulated phone. FIRE on the splash reaches the start screen once for
 * the whole class. Each test then starts a quiz, moves the focus with DOWN, answers every round
 * with the focused button, and checks the score text on the ResultScreen and the way back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class QuizTest {
	@BeforeClass
	public static void toStartScreen() throws Exception {
		Phone.start();
		Phone.press(Canvas.FIRE);
	}

	/** Answers the rounds with the focused button, by FIRE or by the choice soft key by turns. */
	private static void answer(int rounds) throws Exception {
		for (int round = 0; round < rounds; round++) {
			assertTrue(Phone.current() instanceof QuizScreen);
			if (round % 2 == 0) {
				Phone.press(Canvas.FIRE);
			} else {
				Phone.softKey(Texts.get(17));
			}
		}
	}

	private static String result() throws Exception {
		// The score is the first widget that ResultScreen appends, so items[0] is its WrappedText.
		return ((WrappedText) ((ResultScreen) Phone.current()).widgets.items[0]).getText();
	}

	@Test
	public void answeringRealInEveryRoundScoresEight() throws Exception {
		Phone.softKey(Texts.get(245));
		// Two DOWN presses move the focus two buttons down, and the focus stays there for all 15
		// rounds because it is carried from round to round.
		Phone.press(Canvas.DOWN);
		Phone.press(Canvas.DOWN);
		answer(15);
		assertEquals(Texts.get(247) + " 8 / 15", result());
		Phone.softKey(Texts.get(7));
		assertTrue(Phone.current() instanceof StartScreen);
	}

	@Test
	public void backToStartBeginsANewQuiz() throws Exception {
		Phone.softKey(Texts.get(245));
		Phone.press(Canvas.DOWN);
		// Only three rounds are answered before back leaves the quiz unfinished.
		answer(3);
		Phone.softKey(Texts.get(7));
		assertTrue(Phone.current() instanceof StartScreen);
		Phone.softKey(Texts.get(245));
		// round 0 again, with the focus back on "Fake"
		answer(15);
		// The new quiz must count from zero, so the answers given in the abandoned quiz must not
		// be added.
		assertEquals(Texts.get(247) + " 7 / 15", result());
		Phone.softKey(Texts.get(7));
	}
}
