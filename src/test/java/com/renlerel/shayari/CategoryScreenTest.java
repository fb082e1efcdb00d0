/*
 * Reaches CategoryActivity the way a user does, by tapping the first category on the main screen,
 * and checks how its list pages through the bundled data. That category is id 3 with 25 entries,
 * so a first page of 20 is followed by one page of 5 and then nothing. shownIds collects the ids
 * of the loaded Entry items, so a row repeated across pages shows up as fewer ids than items.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.Entry;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** A category's shayari, page by page, from the start. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    private CategoryActivity category;
    private RecyclerView list;

    @Before
    public void openFirstCategory() {
        Screens.startHost();
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity main = Screens.<MainActivity>followStart().get();
        RecyclerView categories = main.findViewById(R.id.list);
        categories.getChildAt(0).performClick();
        category = Screens.<CategoryActivity>followStart().get();
        list = category.findViewById(R.id.list);
    }

    private Set<Integer> shownIds() {
        Set<Integer> ids = new HashSet<>();
        for (Object item : category.items) {
            ids.add(((Entry) item).id);
        }
        return ids;
    }

    @Test
    public void tapOnCategoryShowsItsFirstPageNewestFirst() {
        assertEquals("ज़िंदगी", category.getTitle().toString());
        assertEquals(20, list.getAdapter().getItemCount());
        Entry first = (Entry) category.items.get(0);
        Entry second = (Entry) category.items.get(1);
        assertEquals(3, first.categoryId);
        // A higher id comes first: the page is ordered newest first.
        assertTrue(first.id > second.id);
    }

    @Test
    public void scrollingToTheEndBringsTheNextPageOnceThenStops() {
        // Scrolling far past the end triggers the next page; idling lets it arrive.
        list.scrollBy(0, 100000);
        Screens.idle();
        // 20 + 5 = 25 items with 25 distinct ids, so the second page neither repeats nor skips,
        // and the loading flag is cleared for later scrolls.
        assertEquals(25, category.items.size());
        assertEquals(25, shownIds().size());
        assertFalse(category.listAdapter.loading);

        list.scrollBy(0, 100000);
        Screens.idle();
        // Once all 25 are shown, another scroll to the end adds nothing.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshShowsTheFirstPageAgain() {
        list.scrollBy(0, 100000);
        Screens.idle();
        SwipeRefreshLayout refresh = category.findViewById(R.id.swipeRefreshLayout);
        Screens.pullToRefresh(refresh);
        // Refresh keeps only a fresh first page of 20, without duplicates.
        assertEquals(20, category.items.size());
        assertEquals(20, shownIds().size());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void scrollToTopButtonBringsTheListBack() {
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        list.scrollBy(0, 1500);
        Screens.idle();
        assertNotEquals(0, layout.findFirstVisibleItemPosition());
        category.findViewById(R.id.movetotop).performClick();
        // Three seconds of looper time lets the scroll back to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void tapOnShayariOpensTheEditScreenWithItsText() {
        list.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((Entry) category.items.get(1)).text, next.getStringExtra("text"));
        // Nothing is scrolled yet, so child 1 is item 1; its text and the position 1 go to the
        // edit screen as the extras text and pos.
        assertEquals(1, next.getIntExtra("pos", -1));
    }

    @Test
    public void categoryWithNoShayariShowsAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("id", 99).putExtra("name", "खाली");
        CategoryActivity empty = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        Screens.idle();
        RecyclerView emptyList = empty.findViewById(R.id.list);
        assertEquals(0, emptyList.getAdapter().getItemCount());
        emptyList.scrollBy(0, 1000);
        Screens.idle();
        assertEquals(0, empty.items.size());
        // Scrolling an empty list must neither load items nor start another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
