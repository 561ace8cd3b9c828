/*
 * Walks the part-one list screens PartOneBook, PartOneChapter and PartOneTopic. Each screen stores
 * the tapped position in its own preferences file (INDEX_1, INDEX_2, INDEX_3) and starts the next
 * screen, which reads those values to choose its rows and header. A place with no further level
 * forwards to ReaderActivity, and the topic screen then finishes. The list helper is
 * package-visible because PartTwoBrowsingTest imports it.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.get;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.put;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.row;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartOneBrowsingTest {

    /**
     * All list screens in both parts are expected to use the recyclerview id.
     */
    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    /**
     * Returns the resource id that Robolectric records for the header image's drawable, so a test
     * can tell which header a chapter list chose.
     */
    static int image(Activity screen) {
        ImageView header = screen.findViewById(R.id.appCompatImageView);
        return shadowOf(header.getDrawable()).getCreatedFromResId();
    }

    /**
     * Writes book and chapter positions the way taps on the book and chapter screens would, so
     * PartOneTopic can be built directly.
     */
    private static void place(int book, int chapter) {
        put(PartOneBook.MY_PREFS_NAME, "INDEX_1", book);
        put(PartOneChapter.MY_PREFS_NAME2, "INDEX_2", chapter);
    }

    @Test
    public void aBookWithTopicsOpensItsTopicListAndOneWithoutOpensTheReader() {
        PartOneBook books = Robolectric.buildActivity(PartOneBook.class).setup().get();
        // Part one lists 8 books.
        assertEquals(8, list(books).getAdapter().getItemCount());

        // Book 1 has four chapters under the hadit header, and a chapter tap there goes straight
        // to the reader with no topic list.
        row(list(books), 1).performClick();
        assertEquals(1, get(PartOneBook.MY_PREFS_NAME, "INDEX_1"));
        assertStarted(books, PartOneChapter.class);
        PartOneChapter chapters = Robolectric.buildActivity(PartOneChapter.class).setup().get();
        assertEquals(Arrays.asList("Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4"), rows(list(chapters)));
        assertEquals(R.drawable.hadit, image(chapters));
        row(list(chapters), 2).performClick();
        assertEquals(2, get(PartOneChapter.MY_PREFS_NAME2, "INDEX_2"));
        assertStarted(chapters, ReaderActivity.class);

        // The earlier books screen is tapped again. row() binds a new holder each time, so the tap
        // still runs the adapter's handler. Book 0 has 6 chapters under the chaps header, and its
        // chapter 5 leads to a topic list.
        row(list(books), 0).performClick();
        chapters = Robolectric.buildActivity(PartOneChapter.class).setup().get();
        assertEquals(6, list(chapters).getAdapter().getItemCount());
        assertEquals(R.drawable.chaps, image(chapters));
        row(list(chapters), 5).performClick();
        assertStarted(chapters, PartOneTopic.class);
    }

    @Test
    public void topicListsFollowTheBookAndChapterAndATapOpensTheReader() {
        // Book 0, chapter 1 takes its topic names from the first 12 entries of the
        // topic_array_b_name resource.
        place(0, 1);
        PartOneTopic topics = Robolectric.buildActivity(PartOneTopic.class).setup().get();
        assertEquals(Arrays.asList(topics.getResources().getStringArray(R.array.topic_array_b_name)).subList(0, 12),
                rows(list(topics)));

        // Book 5, chapter 0 generates 10 rows, numbered from one: "Hadith 1" to "Hadith 10".
        place(5, 0);
        topics = Robolectric.buildActivity(PartOneTopic.class).setup().get();
        List<String> hadith = rows(list(topics));
        assertEquals(10, hadith.size());
        assertEquals("Hadith 10", hadith.get(9));

        // Book 7, chapter 0 generates "Topic 1" to "Topic 12".
        place(7, 0);
        topics = Robolectric.buildActivity(PartOneTopic.class).setup().get();
        List<String> numbered = rows(list(topics));
        assertEquals(12, numbered.size());
        assertEquals("Topic 12", numbered.get(11));

        row(list(topics), 3).performClick();
        // The stored INDEX_3 is the zero-based row position, here 3.
        assertEquals(3, get(PartOneTopic.MY_PREFS_NAME3, "INDEX_3"));
        assertStarted(topics, ReaderActivity.class);
    }

    @Test
    public void chaptersWithoutTopicsForwardToTheReader() {
        // Each pair is book, chapter. The topic screen for these places must start the reader and
        // finish during setup. Their reader paths are part1/5/topic2 and part1/7/topic4 in
        // ReaderActivityTest.
        int[][] places = {{5, 2}, {7, 4}};
        for (int[] place : places) {
            place(place[0], place[1]);
            PartOneTopic topics = Robolectric.buildActivity(PartOneTopic.class).setup().get();
            assertStarted(topics, ReaderActivity.class);
            assertTrue(topics.isFinishing());
        }
    }

    @Test
    public void backOnEitherBookListLeavesTheScreen() {
        // Back must finish both parts' book lists.
        Activity[] lists = {Robolectric.buildActivity(PartOneBook.class).setup().get(),
                Robolectric.buildActivity(PartTwoBook.class).setup().get()};
        for (Activity books : lists) {
            books.onBackPressed();
            assertTrue(books.isFinishing());
        }
    }
}
