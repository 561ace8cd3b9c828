package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import static org.junit.Assert.assertEquals;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void partButtonsStoreTheirPartAndEachButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SharedPreferences part = home.getSharedPreferences(HomeActivity.Part, Context.MODE_PRIVATE);

        home.findViewById(R.id.buttonPartTwo).performClick();
        assertEquals(1, part.getInt("INDEX_Part", -1));
        assertStarted(home, PartTwoBook.class);

        home.findViewById(R.id.buttonPartOne).performClick();
        assertEquals(0, part.getInt("INDEX_Part", -1));
        assertStarted(home, PartOneBook.class);

        home.findViewById(R.id.buttonBookmark).performClick();
        assertStarted(home, bookmark.class);
    }
}
