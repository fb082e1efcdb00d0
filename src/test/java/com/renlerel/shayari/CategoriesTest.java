/*
 * Checks the start from splash to the category list, then checks ShayariDbAdapter against the
 * bundled database, opened in setUp before each test. The expected numbers come from that data: 98
 * entries, four categories, 15 favourites and 25 entries in category 2. Pages are taken by offset
 * and count with ids descending, so each page continues at the previous page's last id minus one.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.Category;
import app.core.data.Entry;
import app.ui.ShayariDbAdapter;

import java.util.ArrayList;
import java.util.List;

/** The start and the bundled database's rules. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private ShayariDbAdapter db;

    @Before
    public void setUp() {
        Screens.startHost();
        db = new ShayariDbAdapter(RuntimeEnvironment.getApplication()).open();
    }

    @Test
    public void startShowsCategoriesWithCounts() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isFinishing());
        MainActivity main = Screens.<MainActivity>followStart().get();
        RecyclerView list = main.findViewById(R.id.list);
        // Four rows, one per category; the first two texts are the first category's name and its
        // count, 25.
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> texts = Screens.texts(list);
        assertEquals("ज़िंदगी", texts.get(0));
        assertEquals("25", texts.get(1));
        assertTrue(texts.contains("दर्द") && texts.contains("23"));
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        Screens.pullToRefresh(refresh);
        // The refresh spinner must be stopped again after a pull, so a reload that leaves it
        // running fails here.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void splashHandsItsExtrasOn() {
        android.content.Intent intent = new android.content.Intent().putExtra("link", "x");
        Robolectric.buildActivity(SplashActivity.class, intent).create();
        assertEquals("x", Screens.followStart().get().getIntent().getStringExtra("link"));
    }

    @Test
    public void pagesFollowOnWithoutOverlap() {
        ArrayList<Entry> first = db.getEntries(0, 20);
        ArrayList<Entry> second = db.getEntries(20, 20);
        assertEquals(20, first.size());
        assertEquals(first.get(19).id - 1, second.get(0).id);
        // Offset 97 is the last of the 98 rows in this order.
        assertEquals("दोस्ती", db.getEntries(98 - 1, 20).get(0).categoryName);

        ArrayList<Entry> rest = db.getEntriesByCategory(2, 20, 20);
        assertEquals(5, rest.size());
        for (Entry entry : rest) {
            assertEquals(2, entry.categoryId);
            // Rows fetched by category carry an empty category name, unlike the unfiltered pages.
            assertEquals("", entry.categoryName);
        }
        // An offset equal to the category's size gives an empty list, not an error.
        assertTrue(db.getEntriesByCategory(2, 25, 20).isEmpty());
    }

    @Test
    public void favouritesAreOnlyRowsWithFavOne() {
        ArrayList<Entry> favorites = db.getFavorites(0, 100);
        assertEquals(15, favorites.size());
        for (Entry entry : favorites) {
            assertEquals(1, entry.favorite);
        }
        // Only the exact value 1 counts as a favourite, so setting 2 removes the row.
        db.updateFavorite(favorites.get(0).id, 2);
        assertEquals(14, db.getFavorites(0, 100).size());
    }

    @Test
    public void categoriesCountTheirEntries() {
        for (String name : new String[] {"नई", "ख़ाली"}) {
            // Adds two categories with no entries; the counts must still work for them, giving 6
            // categories that total 98.
            db.helper.getWritableDatabase().execSQL("INSERT INTO categories (name, description) VALUES (?, '')", new Object[] {name});
        }
        ArrayList<Category> categories = db.getCategories();
        assertEquals(6, categories.size());
        int total = 0;
        for (Category category : categories) {
            total += Integer.parseInt(category.noOfEntries);
            assertEquals(category.noOfEntries, String.valueOf(db.getEntriesByCategory(category.id, 0, 100).size()));
        }
        assertEquals(98, total);
        assertFalse(db.getRandomShayari().isEmpty());
    }

    @Test
    public void insertUpdateAndExists() {
        Entry entry = new Entry();
        entry.id = 500;
        entry.categoryId = 3;
        entry.text = "नई शायरी";
        assertFalse(db.entryExists("500"));
        // insertEntry returns the entry's id on success and -1 when that id already exists.
        assertEquals(500, db.insertEntry(entry));
        assertTrue(db.entryExists("500"));
        assertEquals(-1, db.insertEntry(entry));

        entry.text = "बदली शायरी";
        entry.favorite = 1;
        db.updateEntry(entry);
        // The first row of category 3 is taken to be entry 500, so updateEntry must have changed
        // both text and favorite in place.
        Entry newest = db.getEntriesByCategory(3, 0, 1).get(0);
        assertEquals("बदली शायरी", newest.text);
        assertEquals(1, newest.favorite);
    }
}
