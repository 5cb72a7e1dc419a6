/*
 * Starts a maze game with the level from the first argument, easy by default, running the fast
 * demo when the second argument is "demo".
 */
import com.obvovex.Praktikum4Helper;

public class Praktikum4Example {

	public static void main(String[] args) {
		Praktikum4Helper helper = new Praktikum4Helper(
				args.length > 0 ? Integer.parseInt(args[0]) : Praktikum4Helper.EASY_MAZE);
		if (args.length > 1 && args[1].equals("demo")) {
			helper.setAnimationSpeed(Praktikum4Helper.FAST_ANIMATION);
			helper.demo();
		} else {
			helper.interactivePlay();
		}
	}
}
