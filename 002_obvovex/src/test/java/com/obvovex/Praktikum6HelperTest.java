/*
 * Checks that the song helper's top ten, extras and revision are all distinct, and that validate
 * rejects the top ten plus extras until index 1 holds the revision.
 */
package com.obvovex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class Praktikum6HelperTest {

    private final Praktikum6Helper helper = new Praktikum6Helper();

    @Test
    void chartHoldsTopTenExtrasAndRevisionAllDistinct() {
        ArrayList<String> songs = helper.getTopTen();
        assertEquals(10, songs.size());
        int extras = helper.getExtras().length;
        assertTrue(extras >= 2 && extras <= 9);
        songs.addAll(Arrays.asList(helper.getExtras()));
        songs.add(helper.getRevision());
        // Ten songs, the extras and one revision give 11 + extras entries, so a HashSet of that
        // size shows that no song repeats.
        assertEquals(11 + extras, new HashSet<>(songs).size());
    }

    @Test
    void validateAcceptsOnlyTheRevisedList() {
        ArrayList<String> list = helper.getTopTen();
        list.addAll(Arrays.asList(helper.getExtras()));
        assertFalse(helper.validate(list));
        list.set(1, helper.getRevision());
        assertTrue(helper.validate(list));
    }
}
