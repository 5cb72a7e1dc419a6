/*
 * Picks a random run of distinct song titles once per instance and serves fixed slices of it: the
 * first ten as the top ten, the last as the revision, and those between as extras. validate checks
 * a caller's list against that same order, with slot 1 swapped for the revision.
 */
package com.obvovex;

import java.util.ArrayList;
import java.util.Random;

public class Praktikum6Helper implements PraktikumHelper<ArrayList<String>> {

    private final String[] SONGS = {
        "The Box - Roddy Ricch", "Life Is Good - Future Featuring Drake",  "Circles - Post Malone",
        "ON - BTS", "Don't Start Now - Dua Lipa", "Roxanne - Arizona Zervas",
        "Dance Monkey - Tones And I", "Blinding Lights - The Weeknd",  "Memories - Maroon 5",
        "Someone You Loved - Lewis Capaldi", "Intentions - Justin Bieber Featuring Quavo", "Everything I Wanted - Billie Eilish",
        "Heartless - The Weeknd", "Hot Girl Bummer - Blackbear", "Adore You - Harry Styles",
        "10,000 Hours - Dan + Shay & Justin Bieber", "Ballin' - Mustard & Roddy Ricch", "BOP - DaBaby",
        "The Bones - Maren Morris", "After Hours - The Weeknd"
    };

    private ArrayList<String> laguTerpilih = new ArrayList<>();

    public Praktikum6Helper() {
        Random rand = new Random();
        // Yields 12 to 19, and the loop below runs one past it, so 13 to 20 distinct titles are
        // kept, never more than SONGS holds.
        int totalLagu = 12 + rand.nextInt(SONGS.length - 12);
        while (laguTerpilih.size() <= totalLagu) {
            int lagu = rand.nextInt(SONGS.length);
            if (laguTerpilih.indexOf(SONGS[lagu]) ==  -1 )
                this.laguTerpilih.add(SONGS[lagu]);
        }
    }

    @Override
    public String getRevision() {
        return laguTerpilih.get(laguTerpilih.size() - 1);
    }

    @Override
    public String[] getExtras() {
        // With 13 titles this copies indices 10 and 11, leaving out the revision at 12.
        ArrayList<String> extra = new ArrayList<>(laguTerpilih.subList(10, laguTerpilih.size() - 1));
        return extra.toArray(new String[extra.size()]);
    }
    
    @Override
    public ArrayList<String> getTopTen() {
        return new ArrayList<>(laguTerpilih.subList(0, 10));
    }

    @Override
    public boolean validate(ArrayList list) {
        // An empty list passes.
        for (int i = 0 ; i < list.size() ; i++) {
            // position 1 is expected to hold the revision (last selected song)
            if (!list.get(i).equals(laguTerpilih.get(i == 1 ? laguTerpilih.size() - 1 : i)))
                return false;
        }
        return true;
    }
}
