/*
 * Prints the helper's top ten, extras and revision, then replaces the second top-ten entry with
 * the revision, appends the extras, and prints whether validate accepts the result.
 */
import java.util.ArrayList;
import java.util.Arrays;

import com.obvovex.Praktikum6Helper;

public class Praktikum6Example {

    public static void main(String[] args) {
        Praktikum6Helper helper = new Praktikum6Helper();
        System.out.println("Top ten: " + helper.getTopTen());
        System.out.println("Extras: " + Arrays.toString(helper.getExtras()));
        System.out.println("Revision: " + helper.getRevision());

        ArrayList<String> list = helper.getTopTen();
        list.set(1, helper.getRevision());
        list.addAll(Arrays.asList(helper.getExtras()));
        System.out.println("List: " + list);
        System.out.println("Valid: " + helper.validate(list));
    }
}
