/*
 * Callback for a tapped list row, given its view and adapter position.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.ClickListener;

import android.view.View;

public interface CustomItemClickListener {

    void onItemClick(View view, int position);
}
