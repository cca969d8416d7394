/*
 * Runs the real provider under Robolectric and reaches it only through CardDao, so each test
 * checks what the DAO writes and reads back. Counts are taken before inserting and compared
 * afterwards, so the tests do not depend on rows already present. Cards are matched by row id,
 * which insertJson returns as a string and getAllCards puts into each card's reEdit_Id.
 */
package com.core.database.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.CardDao;
import unnamed.JsonListObj;

/** My designs' store: the app's CardDao over the content provider (insert, update, query, delete). */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardContentProviderTest {

    private CardDao dao;

    @Before
    public void setUp() {
        // Registers the provider under AUTHORITY, so the DAO's resolver calls reach it. Without
        // this step those calls would find no provider.
        Robolectric.setupContentProvider(BusinessCardContentProvider.class, BusinessCardContentProvider.AUTHORITY);
        dao = new CardDao(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedCardsComeBackWithTheirRowIdAndOnePageCardsAreWrappedInAList() {
        int before = dao.getAllCards().size();
        // Two JSON shapes: a list object holding two pages, and a bare single-page object without
        // the list around it.
        String multi = dao.insertJson("{\"jsonListObjArrayList\":[{\"json_id\":7},{\"json_id\":8}]}");
        String single = dao.insertJson("{\"json_id\":9,\"is_portrait\":1}");
        // "-1" is what insertJson returns when nothing was stored.
        assertNotEquals("-1", multi);

        ArrayList cards = dao.getAllCards();

        assertEquals(before + 2, cards.size());
        JsonListObj multiCard = find(cards, multi);
        JsonListObj singleCard = find(cards, single);
        assertEquals(2, multiCard.getJsonListObjArrayList().size());
        assertEquals(1, singleCard.getJsonListObjArrayList().size());
        // The bare page becomes the only entry of its card's list and keeps json_id 9.
        assertEquals(Integer.valueOf(9), singleCard.getJsonListObjArrayList().get(0).getJsonId());
    }

    @Test
    public void updateReplacesOnlyThatCardAndDeleteRemovesIt() {
        int before = dao.getAllCards().size();
        int first = Integer.parseInt(dao.insertJson("{\"json_id\":1}"));
        int second = Integer.parseInt(dao.insertJson("{\"json_id\":2}"));

        dao.updateJson(first, "{\"json_id\":3}");
        // deleteById returns the number of rows removed, which must be exactly one here.
        assertEquals(1, dao.deleteById(second));

        ArrayList cards = dao.getAllCards();
        // Two inserts and one delete leave exactly one new row, and it must be the updated first
        // card with json_id 3.
        assertEquals(before + 1, cards.size());
        JsonListObj card = find(cards, String.valueOf(first));
        assertEquals(Integer.valueOf(3), card.getJsonListObjArrayList().get(0).getJsonId());
    }

    @Test
    public void anUnknownTableIsRefused() {
        // A path the provider does not recognise must be refused with IllegalArgumentException
        // instead of being stored.
        Uri unknown = Uri.parse("content://" + BusinessCardContentProvider.AUTHORITY + "/no_such_table");
        assertThrows(IllegalArgumentException.class, () ->
                RuntimeEnvironment.getApplication().getContentResolver().insert(unknown, new ContentValues()));
    }

    /**
     * Throws instead of returning null, so a missing card fails the test at the lookup and names
     * the id.
     */
    private static JsonListObj find(ArrayList cards, String id) {
        for (Object card : cards) {
            if (String.valueOf(((JsonListObj) card).getReEdit_Id()).equals(id)) {
                return (JsonListObj) card;
            }
        }
        throw new AssertionError("no card " + id);
    }
}
