/*
 * Tests the maze helper by sending System.out to a buffer before each test and restoring
 * System.out and System.in afterwards, so each test sees only what it printed. The tests cover the
 * printed opening maze, interactive play fed through System.in, single steps along a known route
 * on the easy maze, and the demo on three levels.
 */
package com.obvovex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Praktikum4HelperTest {

	// The way from start to finish on the easy maze.
	private static final String EASY_WAY = "ddddddddssssddsssssdddd";

	private final PrintStream originalOut = System.out;
	private final InputStream originalIn = System.in;
	private ByteArrayOutputStream out;

	@BeforeEach
	void captureOutput() {
		out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void restore() {
		System.setOut(originalOut);
		System.setIn(originalIn);
	}

	/**
	 * Returns the buffer and clears it, so successive calls within one test compare only what was
	 * printed since the previous call.
	 */
	private String takeOutput() {
		String printed = out.toString();
		out.reset();
		return printed;
	}

	@Test
	void openingMazePrintsPlayerFinishAndLegend() {
		new Praktikum4Helper(Praktikum4Helper.MEDIUM_MAZE);
		// The pattern \R splits on any line break, so the row checks hold whatever separator the
		// platform prints.
		String[] lines = takeOutput().split("\\R");
		assertEquals("##       ## ##X# ##", lines[3]);
		assertEquals("# F#        ##    #", lines[5]);
		assertTrue(lines[9].endsWith(" S: Pintu masuk"));
		assertTrue(lines[10].endsWith(" F: Pintu keluar"));
		assertEquals("################### X: Pemain", lines[11]);

		new Praktikum4Helper(Praktikum4Helper.EASY_MAZE);
		String easy = takeOutput();
		// A level number of 7 must print exactly what the easy maze printed.
		new Praktikum4Helper(7);
		assertEquals(easy, takeOutput());
	}

	@Test
	void interactivePlayReportsBadMovesAndWins() {
		// Feeds a blocked north move, an unknown command "q" and an empty line, then each
		// character of the easy route on its own line; split("") yields one string per character.
		String typed = "w\nq\n\n" + String.join("\n", EASY_WAY.split("")) + "\n";
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		Praktikum4Helper helper = new Praktikum4Helper(Praktikum4Helper.EASY_MAZE);
		helper.setAnimationSpeed(0);
		helper.interactivePlay();
		String printed = takeOutput();
		assertTrue(printed.contains("Tidak bisa bergerak ke utara."));
		assertTrue(printed.contains("Perintah q tidak dikenal."));
		assertTrue(printed.contains("Anda menang!!!"));
		assertTrue(helper.isAtEndPosition());
	}

	@Test
	void steppingMovesOnlyIntoOpenCells() {
		Praktikum4Helper helper = new Praktikum4Helper(Praktikum4Helper.EASY_MAZE);
		helper.setAnimationSpeed(0);
		assertFalse(helper.canGoNorth());
		assertFalse(helper.goNorth());
		// The route holds only 'd' and 's', so any step that is not 'd' is taken as south; every
		// step must succeed, and the finish must not be reached before the last one.
		for (char step : EASY_WAY.toCharArray()) {
			assertFalse(helper.isAtEndPosition());
			assertTrue(step == 'd' ? helper.goEast() : helper.goSouth());
		}
		assertTrue(helper.isAtEndPosition());
	}

	@Test
	void demoReachesFinishOnEveryLevel() {
		for (int level : new int[] { Praktikum4Helper.EASY_MAZE, Praktikum4Helper.MEDIUM_MAZE,
				Praktikum4Helper.HARD_MAZE }) {
			Praktikum4Helper helper = new Praktikum4Helper(level);
			helper.setAnimationSpeed(0);
			helper.demo();
			// The expected ending uses System.lineSeparator() because printed lines end with the
			// platform separator.
			assertTrue(takeOutput().endsWith("Reach finish line!" + System.lineSeparator()));
			assertTrue(helper.isAtEndPosition());
		}
	}
}
