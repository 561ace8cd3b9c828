/*
 * Part two browses four levels: PartTwoBook, PartTwoChapter, PartTwoTopic and PartTwoTopicSub.
 * Each level saves the tapped position under INDEX_Book_1 to INDEX_Book_4 in its own preferences
 * file, and the next screen reads those values. Book 0 goes down to sub-topics, while in book 1 a
 * topic tap opens the reader. PartOneBrowsingTest.list is reused, so these screens share the
 * recyclerview id.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity.PartOneBrowsingTest.list;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.get;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.put;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.row;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartTwoBrowsingTest {

    @Test
    public void browsesFromTheBooksThroughChaptersAndTopicsToSubTopicsAndTheReader() {
        PartTwoBook books = Robolectric.buildActivity(PartTwoBook.class).setup().get();
        // Part two lists 2 books.
        assertEquals(2, list(books).getAdapter().getItemCount());
        row(list(books), 0).performClick();
        assertEquals(0, get(PartTwoBook.MY_PREFS_NAME_book1, "INDEX_Book_1"));
        assertStarted(books, PartTwoChapter.class);

        PartTwoChapter chapters = Robolectric.buildActivity(PartTwoChapter.class).setup().get();
        assertEquals(7, list(chapters).getAdapter().getItemCount());
        // Book 0, chapter 5 has two topics, "Ayat/Hadith 1" and "Ayat/Hadith 2".
        row(list(chapters), 5).performClick();
        assertEquals(5, get(PartTwoChapter.MY_PREFS_NAME_book2, "INDEX_Book_2"));
        assertStarted(chapters, PartTwoTopic.class);

        PartTwoTopic topics = Robolectric.buildActivity(PartTwoTopic.class).setup().get();
        assertEquals(Arrays.asList("Ayat/Hadith 1", "Ayat/Hadith 2"), rows(list(topics)));
        row(list(topics), 1).performClick();
        assertEquals(1, get(PartTwoTopic.MY_PREFS_NAME_book3, "INDEX_Book_3"));
        assertStarted(topics, PartTwoTopicSub.class);

        // Topic 1 of that chapter lists seven sub-topics, "Hadith 1" to "Hadith 7".
        PartTwoTopicSub sub = Robolectric.buildActivity(PartTwoTopicSub.class).setup().get();
        List<String> hadith = rows(list(sub));
        assertEquals(7, hadith.size());
        assertEquals("Hadith 7", hadith.get(6));
        row(list(sub), 6).performClick();
        assertEquals(6, get(PartTwoTopicSub.MY_PREFS_NAME_book4, "INDEX_Book_4"));
        assertStarted(sub, ReaderActivity.class);

        // The second book has no sub-topics: a topic opens the reader.
        row(list(books), 1).performClick();
        // Book 1 has ten chapters. Its chapter 2, topic 1 starts the reader directly from the
        // topic screen.
        chapters = Robolectric.buildActivity(PartTwoChapter.class).setup().get();
        assertEquals(10, list(chapters).getAdapter().getItemCount());
        row(list(chapters), 2).performClick();
        topics = Robolectric.buildActivity(PartTwoTopic.class).setup().get();
        row(list(topics), 1).performClick();
        assertStarted(topics, ReaderActivity.class);
    }

    @Test
    public void eachChapterNumbersItsTopicsUnderItsOwnTitle() {
        // Each row holds book, chapter, title word and topic count. For example, book 1, chapter 9
        // must list 70 rows, the last being "Story 70".
        Object[][] chapters = {
                {0, 0, "Ayat", 1}, {0, 1, "Hadith", 27}, {0, 6, "Ayat/Hadith", 2},
                {1, 0, "Ayat/Hadith", 18}, {1, 3, "Topic", 3}, {1, 9, "Story", 70}, {1, 4, "Hadith", 4}};
        for (Object[] chapter : chapters) {
            // The preferences are written directly, so each case builds PartTwoTopic without
            // tapping through the earlier screens.
            put(PartTwoBook.MY_PREFS_NAME_book1, "INDEX_Book_1", (Integer) chapter[0]);
            put(PartTwoChapter.MY_PREFS_NAME_book2, "INDEX_Book_2", (Integer) chapter[1]);
            List<String> topics = rows(list(Robolectric.buildActivity(PartTwoTopic.class).setup().get()));
            int count = (Integer) chapter[3];
            assertEquals(count, topics.size());
            // Numbering starts at one, so the row at index count - 1 shows the count.
            assertEquals(chapter[2] + " " + count, topics.get(count - 1));
        }
    }

    @Test
    public void subTopicsWithoutAListForwardToTheReader() {
        // Book 0, chapter 2, topic 1 has no sub-topic list, so PartTwoTopicSub must start the
        // reader and finish during setup.
        put(PartTwoBook.MY_PREFS_NAME_book1, "INDEX_Book_1", 0);
        put(PartTwoChapter.MY_PREFS_NAME_book2, "INDEX_Book_2", 2);
        put(PartTwoTopic.MY_PREFS_NAME_book3, "INDEX_Book_3", 1);
        PartTwoTopicSub sub = Robolectric.buildActivity(PartTwoTopicSub.class).setup().get();
        assertStarted(sub, ReaderActivity.class);
        assertTrue(sub.isFinishing());
    }
}
