/*
 * Shared Robolectric helpers. put and get write and read ints in the application's private
 * SharedPreferences, the channel through which the screens pass the chosen place. row, rows and
 * text bind list items through the list's own adapter and flatten them to strings. assertStarted
 * checks the next activity an activity started.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: the preferences the screens pass places through, and the rows of a list. */
public final class Screens {

    public static void put(String file, String key, int value) {
        // commit() writes synchronously, so an activity built right afterwards sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int get(String file, String key) {
        // A missing key gives -1, which lets tests tell an unset key from a stored 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** The row at a position, made and bound by the list's own adapter, as the list shows it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Passes view type 0 for every position and makes a new holder on each call. The holder is
        // never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(row(list, i)));
        }
        return rows;
    }

    /**
     * Concatenates TextView texts depth-first with no separator. Every leaf must be a TextView,
     * since any other leaf view fails the ViewGroup cast with ClassCastException.
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    public static void assertStarted(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so repeated calls check successive starts.
        // If nothing was started, the result is null and the call throws NullPointerException.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
