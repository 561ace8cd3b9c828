/*
 * Exercises ReaderActivity. It reads the stored place from preferences, opens the file that place
 * names, and shows it in a RecyclerView with the first line as a bold heading. The expected
 * headings are path strings, so heading() tells which file was opened. Next and prev step between
 * neighbouring files, a dialog saves the font size, and the bookmark button adds or removes a row
 * in SQLiteDatabaseHandler. open, page and heading are also used by BookmarkTest.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.get;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.put;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.row;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity.HomeActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Database.SQLiteDatabaseHandler;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    /** Stores a place the way the list screens do, then opens the reader on it. */
    public static ReaderActivity open(int part, int book, int chapter, int topic, int furtherTopic) {
        put("MyPart", "INDEX_Part", part);
        // Part 0 writes three levels and ignores furtherTopic, while any other part writes the
        // four part-two files. Keys of the other part keep whatever an earlier open left.
        if (part == 0) {
            put("MyPrefsFile", "INDEX_1", book);
            put("MyPrefsFile2", "INDEX_2", chapter);
            put("MyPrefsFile3", "INDEX_3", topic);
        } else {
            put("MyPrefsFileBook1", "INDEX_Book_1", book);
            put("MyPrefsFileBook2", "INDEX_Book_2", chapter);
            put("MyPrefsFilebook3", "INDEX_Book_3", topic);
            put("MyPrefsFilebook4", "INDEX_Book_4", furtherTopic);
        }
        // The reader is built only after the writes, so it sees this place when it starts.
        return Robolectric.buildActivity(ReaderActivity.class).setup().get();
    }

    public static RecyclerView page(ReaderActivity reader) {
        return reader.findViewById(R.id.recyclerViewRead);
    }

    /**
     * Returns the text of row 0, the heading.
     */
    public static String heading(ReaderActivity reader) {
        return rows(page(reader)).get(0);
    }

    /**
     * Converts sp to pixels with the display metrics, the unit TextView.getTextSize returns.
     */
    private static float sp(ReaderActivity reader, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, reader.getResources().getDisplayMetrics());
    }

    @Test
    public void showsTheTopicFileWithItsFirstLineAsTheHeading() {
        ReaderActivity reader = open(0, 1, 2, 0, 0);
        assertEquals(Arrays.asList("part1/1/topic2", "Placeholder: the book's text for this topic is not included."),
                rows(page(reader)));
        TextView heading = (TextView) row(page(reader), 0);
        TextView body = (TextView) row(page(reader), 1);
        // By default the heading is bold at 15sp and the body is 12sp.
        assertEquals(Typeface.BOLD, heading.getTypeface().getStyle());
        assertEquals(sp(reader, 15), heading.getTextSize(), 0.01);
        assertEquals(sp(reader, 12), body.getTextSize(), 0.01);
    }

    @Test
    public void eachPlaceReadsTheFileItsPathRuleNames() {
        // Each row is part, book, chapter, topic, furtherTopic, then the expected path. Part
        // numbers appear one-based. Chapters without topics drop a level: 0, 5, 2 gives
        // part1/5/topic2, while 0, 5, 0, 3 gives part1/5/chapter0/topic3. In part two, book 0,
        // chapter 4, topic 7 gives part2/0/4/topic7, and book 0, chapter 0 gives part2/0/topic0.
        Object[][] places = {
                {0, 0, 1, 5, 0, "part1/0/chapter1/topic5"}, {0, 5, 0, 3, 0, "part1/5/chapter0/topic3"},
                {0, 5, 2, 3, 0, "part1/5/topic2"}, {0, 7, 1, 4, 0, "part1/7/chapter1/topic4"},
                {0, 7, 4, 0, 0, "part1/7/topic4"}, {1, 0, 0, 0, 0, "part2/0/topic0"},
                {1, 0, 2, 3, 4, "part2/0/2/chapter3/topic4"}, {1, 0, 6, 0, 2, "part2/0/6/chapter0/topic2"},
                {1, 0, 4, 7, 0, "part2/0/4/topic7"}, {1, 1, 9, 69, 0, "part2/1/9/topic69"}};
        for (Object[] place : places) {
            ReaderActivity reader = open((Integer) place[0], (Integer) place[1], (Integer) place[2],
                    (Integer) place[3], (Integer) place[4]);
            assertEquals(place[5], heading(reader));
        }
    }

    @Test
    public void nextAndPrevStepToTheNeighbouringFileAndStopAtTheBounds() {
        ReaderActivity reader = open(0, 1, 2, 0, 0);
        // From topic2, next reaches topic3. A second next stays there, since topic3 is the last
        // file. The next button's background alpha drops to 100 and prev stays at 255.
        reader.btnNext.performClick();
        assertEquals("part1/1/topic3", heading(reader));
        reader.btnNext.performClick();
        assertEquals("part1/1/topic3", heading(reader));
        assertEquals(100, reader.btnNext.getBackground().getAlpha());
        assertEquals(255, reader.btnPrev.getBackground().getAlpha());
        // Four prevs from topic3 would pass zero, but the reader stops at topic0 and dims prev.
        for (int i = 0; i < 4; i++) {
            reader.btnPrev.performClick();
        }
        assertEquals("part1/1/topic0", heading(reader));
        assertEquals(100, reader.btnPrev.getBackground().getAlpha());

        // topic9 is the last of book 0, chapter 3, so next stays put and prev steps only the topic
        // index.
        reader = open(0, 0, 3, 9, 0);
        reader.btnNext.performClick();
        assertEquals("part1/0/chapter3/topic9", heading(reader));
        reader.btnPrev.performClick();
        assertEquals("part1/0/chapter3/topic8", heading(reader));

        // In part two the steps move the last path number. Here topic6 is the bound for book 0,
        // chapter 5, topic 1.
        reader = open(1, 0, 5, 1, 6);
        reader.btnNext.performClick();
        assertEquals("part2/0/5/chapter1/topic6", heading(reader));
        reader.btnPrev.performClick();
        assertEquals("part2/0/5/chapter1/topic5", heading(reader));

        // Two nexts from topic38 end at topic39, so 39 is the last file of book 1, chapter 8.
        reader = open(1, 1, 8, 38, 0);
        reader.btnNext.performClick();
        reader.btnNext.performClick();
        assertEquals("part2/1/8/topic39", heading(reader));
    }

    @Test
    public void theFontSizeDialogSavesASizeThatThisAndLaterPagesUse() {
        ReaderActivity reader = open(0, 1, 0, 0, 0);
        reader.font_size.performClick();
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1);
        // Moving the bar to progress 6 must store 18, not 6, as font_size before OK is pressed.
        bar.setProgress(6);
        assertEquals(18, get(ReaderActivity.MY_FONT_SIZE, "font_size"));
        // After OK the current body row is 18sp, and the size also holds on the next page.
        ShadowDialog.getLatestDialog().findViewById(R.id.font_ok).performClick();
        assertEquals(sp(reader, 18), ((TextView) row(page(reader), 1)).getTextSize(), 0.01);

        reader.btnNext.performClick();
        assertEquals("part1/1/topic1", heading(reader));
        assertEquals(sp(reader, 18), ((TextView) row(page(reader), 1)).getTextSize(), 0.01);
    }

    @Test
    public void homeOpensHomeAndClosesTheReader() {
        ReaderActivity reader = open(0, 1, 0, 0, 0);
        reader.homeButton.performClick();
        assertStarted(reader, HomeActivity.class);
        assertTrue(reader.isFinishing());
    }

    /**
     * Returns the resource id that the bookmark button's background drawable was created from.
     */
    private static int icon(ReaderActivity reader) {
        return shadowOf(reader.bookmark.getBackground()).getCreatedFromResId();
    }

    /**
     * Lists every stored row as columns 1 to 5 joined by spaces, each row ending in ";", for
     * example "1 0 2 3 4;". An empty table gives "".
     */
    private static String stored(ReaderActivity reader) {
        Cursor rows = new SQLiteDatabaseHandler(reader).getAllData();
        StringBuilder places = new StringBuilder();
        while (rows.moveToNext()) {
            for (int column = 1; column <= 5; column++) {
                places.append(rows.getString(column)).append(column < 5 ? " " : ";");
            }
        }
        return places.toString();
    }

    @Test
    public void theBookmarkButtonStoresTheShownPlaceThenRemovesIt() {
        ReaderActivity reader = open(1, 0, 2, 3, 4);
        // The first click must insert the place, switch the icon to bookmark_active and toast. The
        // second click deletes the row and restores book_mark.
        reader.bookmark.performClick();
        assertEquals("1 0 2 3 4;", stored(reader));
        assertEquals(R.drawable.bookmark_active, icon(reader));
        assertEquals("Successfully Bookmarked", ShadowToast.getTextOfLatestToast());

        reader.bookmark.performClick();
        assertEquals("", stored(reader));
        assertEquals(R.drawable.book_mark, icon(reader));
        assertEquals("Data Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingARowClosesTheCursorItScans() {
        List<Cursor> opened = new ArrayList<>();
        // The subclass records each cursor that getAllData returns, so the test can check that
        // every cursor is closed.
        SQLiteDatabaseHandler db = new SQLiteDatabaseHandler(RuntimeEnvironment.getApplication()) {
            @Override
            public Cursor getAllData() {
                Cursor cursor = super.getAllData();
                opened.add(cursor);
                return cursor;
            }
        };
        // On an empty table deleteData("1") returns 0. After one insert it returns 1, and two
        // recorded cursors mean each call scanned once.
        assertEquals(0, (int) db.deleteData("1"));
        db.insertData(0, 1, 2, 3, 0);
        assertEquals(1, (int) db.deleteData("1"));
        assertEquals(2, opened.size());
        for (Cursor cursor : opened) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void theIconFollowsThePageShownAndTheStoredRowThePageAfterNext() {
        // Bookmarking topic4 and then moving to topic5 must show book_mark, since topic5 is not
        // stored. Bookmarking topic5 adds a second row, and going back to topic4 shows
        // bookmark_active.
        ReaderActivity reader = open(0, 0, 2, 4, 0);
        reader.bookmark.performClick();
        reader.btnNext.performClick();
        assertEquals(R.drawable.book_mark, icon(reader));
        reader.bookmark.performClick();
        assertEquals("0 0 2 4 0;0 0 2 5 0;", stored(reader));
        reader.btnPrev.performClick();
        assertEquals(R.drawable.bookmark_active, icon(reader));
    }

    @Test
    public void addingAPlaceAlreadyStoredKeepsOneRow() {
        ReaderActivity reader = open(0, 1, 3, 0, 0);
        reader.bookmark.performClick();
        // AddData is called with the place the button just stored, and the table must still hold
        // one row and toast "already exist".
        reader.AddData(0, 1, 3, 0, 0);
        assertEquals("0 1 3 0 0;", stored(reader));
        assertEquals("already exist", ShadowToast.getTextOfLatestToast());
    }
}
