/*
 * Robolectric tests of the bookmark list screen. With nothing stored it shows a toast, and with
 * places saved through the reader's bookmark button it lists them and a row tap reopens the reader
 * at that place. Places are stored and the reader is opened through ReaderActivityTest.open, and
 * the list rows are read back with the Screens helpers.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivityTest.heading;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivityTest.open;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.row;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    /**
     * Looks up the bookmark screen's RecyclerView by its own id, recyclerBookmark.
     */
    private static RecyclerView list(bookmark screen) {
        return screen.findViewById(R.id.recyclerBookmark);
    }

    @Test
    public void withNoBookmarksItSaysSo() {
        // setup() drives the activity to resumed, and by then the empty-state toast must already
        // have been shown.
        Robolectric.buildActivity(bookmark.class).setup();
        assertEquals("No data available for us.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsThePlacesSavedInBothPartsAndATapOpensTheReaderThere() {
        // The open arguments are part, book, chapter, topic, furtherTopic, so the first bookmark
        // is part 0, book 3, chapter 1, topic 2.
        open(0, 3, 1, 2, 0).findViewById(R.id.bookmarkbutton).performClick();
        open(1, 0, 6, 1, 4).findViewById(R.id.bookmarkbutton).performClick();
        // The reader now shows another place; the tapped bookmark must replace it.
        open(0, 6, 8, 0, 0);

        bookmark screen = Robolectric.buildActivity(bookmark.class).setup().get();
        // The rows show one-based numbers: part 0, book 3, chapter 1, topic 2 reads "Part: 1,
        // Book: 4, Chapter: 2Topic: 3". The second row does not show furtherTopic 4. "Topic"
        // follows without a space because Screens.text joins child texts directly.
        assertEquals(Arrays.asList("Part: 1, Book: 4, Chapter: 2Topic: 3", "Part: 2, Book: 1, Chapter: 7Topic: 2"),
                rows(list(screen)));
        // Tapping the part-two row must start the reader and finish the bookmark screen.
        row(list(screen), 1).performClick();
        assertStarted(screen, ReaderActivity.class);
        assertTrue(screen.isFinishing());
        // The reader built afterwards must read the tapped place rather than the one open(0, 6, 8,
        // 0, 0) left. Its heading uses the part-two path rule, with furtherTopic 4 as the topic.
        assertEquals("part2/0/6/chapter1/topic4", heading(Robolectric.buildActivity(ReaderActivity.class).setup().get()));

        // A new bookmark screen is built for the second tap, since the first one is finishing.
        screen = Robolectric.buildActivity(bookmark.class).setup().get();
        row(list(screen), 0).performClick();
        // For part one, book 3, chapter 1, topic 2, the expected path is part1/3/topic1. The
        // chapter number names the file and the stored topic 2 does not appear.
        assertEquals("part1/3/topic1", heading(Robolectric.buildActivity(ReaderActivity.class).setup().get()));
    }
}
