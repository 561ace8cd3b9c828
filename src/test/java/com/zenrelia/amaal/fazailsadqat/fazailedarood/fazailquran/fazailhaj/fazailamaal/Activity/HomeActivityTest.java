/*
 * Checks the home screen's buttons. The part buttons write the chosen part as INDEX_Part into the
 * HomeActivity.Part preferences file (1 for part two, 0 for part one) and open that part's book
 * list. The bookmark button opens the bookmark list, and back shows a cancelable exit dialog whose
 * buttons open https links or finish home.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.assertStarted;
import static com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Screens.get;

import android.app.Dialog;
import android.content.Intent;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void partButtonsStoreTheirPartAndEachButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.buttonPartTwo).performClick();
        // Screens.get returns -1 for a missing key, so reading 1 proves the click wrote the value.
        assertEquals(1, get(HomeActivity.Part, "INDEX_Part"));
        assertStarted(home, PartTwoBook.class);

        home.findViewById(R.id.buttonPartOne).performClick();
        // The second click must overwrite the stored 1 with 0.
        assertEquals(0, get(HomeActivity.Part, "INDEX_Part"));
        assertStarted(home, PartOneBook.class);

        home.findViewById(R.id.buttonBookmark).performClick();
        assertStarted(home, bookmark.class);
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsOpenTheStoreOrCloseTheTask() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());

        // Each store button must fire an ACTION_VIEW intent with an https link.
        // getNextStartedActivity consumes the intent, so each pass of the loop checks only its own
        // button's start.
        for (int button : new int[] {R.id.buttonFindUs, R.id.buttonMoreApp}) {
            dialog.findViewById(button).performClick();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https", store.getData().getScheme());
        }

        // Exit is checked last because it finishes the home screen.
        dialog.findViewById(R.id.buttonExit).performClick();
        assertTrue(home.isFinishing());
    }
}
