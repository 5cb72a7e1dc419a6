package com.obvovex;

import java.io.IOException;
import java.util.Scanner;

public class Praktikum4Helper implements PraktikumHelper<Object> {

	private char[][] maze; // maze

	private int[] startPos; // arr for start position
	private int[] endPos; // arr for finish position
	private int[] playerPos; // arr for current player position
	private boolean[][] explored; // cells the demo has already entered

	private boolean needToClearScreen;
	private boolean needToSleep;
	private int sleepTime;

	public static final int EASY_MAZE = 0;
	public static final int MEDIUM_MAZE = 1;
	public static final int HARD_MAZE = 2;

	public static final int FAST_ANIMATION = 450;
	public static final int NORMAL_ANIMATION = 1000;

	/**
	 * Konstruktor untuk inisialisasi Helper class. Menetapkan labirin ke
	 * jenis labirin mudah {@link #EASY_MAZE}
	 */
	public Praktikum4Helper() {
		this(EASY_MAZE);
	}

	/**
	 * Konstruktor untuk inisialisasi Helper class.
	 * 
	 * @param level
	 *            Level labirin yang ingin dimainkan. Hanya {@link #EASY_MAZE},
	 *            {@link #MEDIUM_MAZE} dan {@link #HARD_MAZE} yang diterima;
	 *            nilai lain memakai {@link #EASY_MAZE}.
	 */
	public Praktikum4Helper(int level) {
		// startPos and endPos must exist before initializeMaze fills them in.
		startPos = new int[2];
		endPos = new int[2];
		initializeMaze(level);
		playerPos = new int[2];
		playerPos[0] = startPos[0];
		playerPos[1] = startPos[1];
		needToClearScreen = true;
		needToSleep = true;
		// In the constructor and demo, every step pauses this many milliseconds after printing.
		// NORMAL_ANIMATION is one second per step.
		sleepTime = NORMAL_ANIMATION;
		printMaze();
	}

	/**
	 * Menetapkan kecepatan animasi dalam milisecond. Semakin besar nilainya
	 * semakin lambat animasi.
	 * 
	 * @param sleepTime
	 *            waktu animasi dalam milisecond.
	 */
	public void setAnimationSpeed(int sleepTime) {
		this.sleepTime = sleepTime;
	}

	/**
	 * Metode untuk bermain interaktif. <br>
	 * <br>
	 * Metode untuk mencetak posisi labirin setiap kali pemain bergerak.
	 * Pergerakan diatur oleh pengguna melalui input berupa sebuah huruf. <br>
	 * <br>
	 * Huruf 'w', 'a', 's', dan 'd' mewakili 4 arah mata angin. <br>
	 * 'w' : bergerak ke utara (atas) <br>
	 * 'a' : bergerak ke barat (kiri) <br>
	 * 's' : bergerak ke selatan (bawah) <br>
	 * 'd' : bergerak ke timur (kanan) <br>
	 * <br>
	 * Gunakan metode ini jika pemain ingin bermain secara interaktif.
	 */
	public void interactivePlay() {
		Scanner scanner = new Scanner(System.in);
		String input = null;
		String message = "";
		do {
			clearScreen();
			// The screen was just cleared and no pause is wanted for the move itself.
			needToClearScreen = false;
			needToSleep = false;
			// On the first pass input is null, so nothing moves. An empty line does not move
			// either. Only the first character counts, so "wasd" moves north once.
			if (input != null && !input.isEmpty()) {
				message = moveTo(input.charAt(0));
			}
			// The print inside goNorth/goSouth/goWest/goEast resets needToSleep to true, so it is
			// turned off again here. needToClearScreen stays true, so the next print clears the
			// move's own frame.
			needToSleep = false;
			printMaze();
			System.out.println(message);
			System.out.println();
			if (isAtEndPosition()) {
				System.out.println("Anda menang!!!");
				break;
			}
			System.out.println(
					"Tentukan langkah berikutnya:\n" + "w - utara/atas    " + " a - barat/kiri\n"
							+ "s - selatan/bawah " + " d - timur/kanan");
			System.out.print("Langkah Anda: ");
			input = scanner.nextLine();
		} while (true);
		// Closing the Scanner also closes System.in.
		scanner.close();
	}

	/**
	 * Metode untuk memainkan permainan secara otomatis dengan penelusuran
	 * rekursif (backtracking).
	 */
	public void demo() {
		explored = new boolean[maze.length][maze[0].length];
		if (runAI('x')) {
			System.out.println("Reach finish line!");
		} else {
			System.out.println("Unable to reach finish line!");
		}
	}

	/**
	 * Mencoba semua arah secara rekursif, kecuali ke sel yang sudah pernah
	 * dimasuki dalam penelusuran ini.
	 * 
	 * @param cameFrom
	 *            arah langkah terakhir pada mata angin ('e', 's', 'w', 'n')
	 * @return status apakah reach finish line
	 */
	private boolean runAI(char cameFrom) {
		explored[playerPos[0]][playerPos[1]] = true;

		// if not at end position and last step was not west, try to go east
		if (!isAtEndPosition() && cameFrom != 'w' && canGoEast() && !explored[playerPos[0]][playerPos[1] + 1]) {
			goEast(); // go east
			// A failed branch steps back one cell, restoring the position held before this branch.
			if (!runAI('e')) { // un-able to reach finish line
				goWest(); // step back west
			}
		}

		// if not at end position and last step was not north, try to go south
		if (!isAtEndPosition() && cameFrom != 'n' && canGoSouth() && !explored[playerPos[0] + 1][playerPos[1]]) {
			goSouth(); // go south
			if (!runAI('s')) { // un-able to reach finish line
				goNorth(); // step back north
			}
		}

		// if not at end position and last step was not east, try to go west
		if (!isAtEndPosition() && cameFrom != 'e' && canGoWest() && !explored[playerPos[0]][playerPos[1] - 1]) {
			goWest(); // go to west
			if (!runAI('w')) { // un-able to reach finish line
				goEast(); // step back east
			}
		}

		// if not at end position and last step was not south, try to go north
		if (!isAtEndPosition() && cameFrom != 's' && canGoNorth() && !explored[playerPos[0] - 1][playerPos[1]]) {
			goNorth(); // go to north
			if (!runAI('n')) { // un-able to reach finish line
				goSouth(); // step back south
			}
		}

		// This is true only when some branch, or the call itself, is standing on the end cell.
		if (isAtEndPosition()) {
			return true;
		}
		return false;

	}

	/**
	 * Mengecek apakah pemain bisa bergerak ke arah timur.
	 * 
	 * @return {@code true} jika pemain bisa bergerak ke timur. {@code false}
	 *         sebaliknya.
	 */
	public boolean canGoEast() {
		// There is no bounds check. Every maze row and column on the edge is '#', so the player
		// never stands on the border and the neighbour index stays in range.
		return maze[playerPos[0]][playerPos[1] + 1] != '#';
	}

	/**
	 * Metode untuk bergerak ke arah timur.
	 * 
	 * @return {@code true} jika dapat bergerak ke timur dan {@code false}
	 *         sebaliknya.
	 */
	public boolean goEast() {
		boolean canGoEast = canGoEast();
		// When the move is blocked the position stays unchanged. The maze is still printed, so
		// each attempt shows as one animation frame.
		playerPos[1] += canGoEast ? 1 : 0;
		printMaze();
		return canGoEast;
	}

	/**
	 * Mengecek apakah pemain bisa bergerak ke arah selatan.
	 * 
	 * @return {@code true} jika pemain bisa bergerak ke selatan.
	 *         {@code false} sebaliknya.
	 */
	public boolean canGoSouth() {
		return maze[playerPos[0] + 1][playerPos[1]] != '#';
	}

	/**
	 * Metode untuk bergerak ke arah selatan.
	 * 
	 * @return {@code true} jika dapat bergerak ke selatan dan
	 *         {@code false} sebaliknya.
	 */
	public boolean goSouth() {
		boolean canGoSouth = canGoSouth();
		playerPos[0] += canGoSouth ? 1 : 0;
		printMaze();
		return canGoSouth;
	}

	/**
	 * Mengecek apakah pemain bisa bergerak ke arah barat.
	 * 
	 * @return {@code true} jika pemain bisa bergerak ke barat. {@code false}
	 *         sebaliknya.
	 */
	public boolean canGoWest() {
		return maze[playerPos[0]][playerPos[1] - 1] != '#';
	}

	/**
	 * Metode untuk bergerak ke arah barat.
	 * 
	 * @return {@code true} jika dapat bergerak ke barat dan {@code false}
	 *         sebaliknya.
	 */
	public boolean goWest() {
		boolean canGoWest = canGoWest();
		playerPos[1] -= canGoWest ? 1 : 0;
		printMaze();
		return canGoWest;
	}

	/**
	 * Mengecek apakah pemain bisa bergerak ke arah utara.
	 * 
	 * @return {@code true} jika pemain bisa bergerak ke utara. {@code false}
	 *         sebaliknya.
	 */
	public boolean canGoNorth() {
		return maze[playerPos[0] - 1][playerPos[1]] != '#';
	}

	/**
	 * Metode untuk bergerak ke arah utara.
	 * 
	 * @return {@code true} jika dapat bergerak ke utara dan {@code false}
	 *         sebaliknya.
	 */
	public boolean goNorth() {
		boolean canGoNorth = canGoNorth();
		playerPos[0] -= canGoNorth ? 1 : 0;
		printMaze();
		return canGoNorth;
	}

	/**
	 * Metode untuk bergerak sesuai perintah yang diterima.
	 * 
	 * @param command
	 *            perintah berupa salah satu dari 'w', 'a', 's', dan 'd'
	 * @return informasi mengenai dapat atau tidaknya pemain bergerak.
	 */
	private String moveTo(char command) {
		// Interactive moves are shown at once, without the animation delay.
		needToSleep = false;
		String result = "";
		switch (command) {
		case 'w':
			result = goNorth() ? "" : "Tidak bisa bergerak ke utara.";
			break;
		case 's':
			result = goSouth() ? "" : "Tidak bisa bergerak ke selatan.";
			break;
		case 'a':
			result = goWest() ? "" : "Tidak bisa bergerak ke barat.";
			break;
		case 'd':
			result = goEast() ? "" : "Tidak bisa bergerak ke timur.";
			break;
		default:
			result = "Perintah " + command + " tidak dikenal.";
			break;
		}
		return result;
	}

	/**
	 * Mengecek apakah titik akhir sudah terjangkau.
	 * 
	 * @return {@code true} jika titik akhir telah dapat dicapai.
	 *         {@code false} sebaliknya.
	 */
	public boolean isAtEndPosition() {
		return playerPos[0] == endPos[0] && playerPos[1] == endPos[1];
	}

	/**
	 * Metode utility untuk menghapus tampilan di console / layar
	 */
	private void clearScreen() {
		try {
			// This runs the Windows "cls" command. If that fails, the exception is ignored and the
			// output simply scrolls.
			new ProcessBuilder("cmd", "/c", "cls").inheritIO().start().waitFor();
		} catch (InterruptedException | IOException e) {
			// Do nothing
		}
	}

	/**
	 * Metode utility untuk mencetak labirin.
	 */
	private void printMaze() {
		// clear the console / screen
		if (needToClearScreen) {
			clearScreen();
		}
		for (int row = 0; row < maze.length; row++) {
			for (int col = 0; col < maze[row].length; col++) {
				char charToPrint = ' ';
				// When cells overlap, the player 'X' wins over finish 'F', which wins over start
				// 'S'.
				if (startPos[0] == row && startPos[1] == col) {
					charToPrint = 'S';
				} else {
					charToPrint = maze[row][col];
				}
				if (endPos[0] == row && endPos[1] == col) {
					charToPrint = 'F';
				}
				if (playerPos[0] == row && playerPos[1] == col) {
					charToPrint = 'X';
				}
				System.out.print(charToPrint);
			}
			// The legend goes on the last three rows, so a maze needs at least three rows.
			if (row == maze.length - 3) {
				System.out.print(" S: Pintu masuk");
			} else if (row == maze.length - 2) {
				System.out.print(" F: Pintu keluar");
			} else if (row == maze.length - 1) {
				System.out.print(" X: Pemain");
			}
			System.out.println();
		}
		System.out.println();
		try {
			if (needToSleep) {
				Thread.sleep(sleepTime);
			}
		} catch (InterruptedException e) {
			// do nothing
		}
		// Both flags go back to true after every print. Callers turn them off for one print only.
		needToClearScreen = true;
		needToSleep = true;
	}

	/**
	 * Metode utility untuk inisialisasi variable labirin dan titik awal serta
	 * akhir.
	 */
	private void initializeMaze(int level) {
		String[][] mazes = { { "###################", "#               ###", "######### #########", "######### #### ####",
				"######### #### ####", "##                #", "#### ###### ##### #", "#### ###### ##### #",
				"#### ###### ##### #", "##   ###### #######", "####   ##       ###", "###################" },
			{ "###################", "#                ##", "###### #### #### ##", "##       ## ## # ##",
				"########### ## # ##", "#  #        ##    #", "## # ### ## ##### #", "## # # #   ## ### #",
				"## # # ###  #     #", "#    # #### ## ## #", "# ##   ##   #  ## #", "###################" },
			{ "###################", "#                 #", "# ### # # # # ### #", "# ###   #     ### #", "# ### # ### # ### #",
				"#                 #", "# ### # # # # ### #", "#   # # # #   ### #", "# ###   # # # #   #",
				"# ### # ### # ### #", "#                 #", "###################" } };
		// Positions are {row, column}. For example, easy start {1, 1} is row 1, column 1, the
		// first open cell inside the border.
		int[][] START_POSITION = { { 1, 1 }, { 3, 14 }, { 10, 9 } };
		int[][] END_POSITION = { { 10, 15 }, { 5, 2 }, { 8, 9 } };
		// Any level outside 0..2 falls back to the easy maze.
		int mazeIndex = ((level > HARD_MAZE || level < EASY_MAZE) ? EASY_MAZE : level);

		// Each allocated row is then replaced by that string's own char array.
		this.maze = new char[mazes[mazeIndex].length][mazes[mazeIndex][0].length()];
		for (int row = 0; row < mazes[mazeIndex].length; row++) {
			this.maze[row] = mazes[mazeIndex][row].toCharArray();
		}
		startPos[0] = START_POSITION[mazeIndex][0];
		startPos[1] = START_POSITION[mazeIndex][1];
		endPos[0] = END_POSITION[mazeIndex][0];
		endPos[1] = END_POSITION[mazeIndex][1];
	}
}
