/*
 * Lists the two books of part two. On a tap, it saves the position (0 for the first row, 1 for the
 * second) as INDEX_Book_1 in MyPrefsFileBook1 before opening PartTwoChapter. It follows the same
 * interstitial pattern as PartOneBook: one ad is requested in onCreate, a new one is requested
 * each time it closes, and one is shown on Back when loaded.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.Product;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ProductAdapter;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.ClickListener.CustomItemClickListener;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class PartTwoBook extends AppCompatActivity {

    private List<Product> productList;
    private ProductAdapter adapter;
    private RecyclerView recyclerView;

    private ImageView imageView;
    private InterstitialAd interstitialAd;

    /**
     * Public so other classes can open the same file to read INDEX_Book_1.
     */
    public static final String MY_PREFS_NAME_book1 = "MyPrefsFileBook1";
    private static final String INTERSTITIAL_AD = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener reacts only to closing. A loaded interstitial can be shown just once, so
        // requesting again here keeps one ready for the next Back press.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

            }
        });


        imageView =findViewById(R.id.appCompatImageView);
        imageView.setImageResource(R.drawable.books);

        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row order fixes the stored index, so reordering these rows changes the value stored for
        // each book.
        productList.add(new Product("FAZA'IL E SADQAAT"));
        productList.add(new Product("FAZA'IL E HAJ"));


        adapter = new ProductAdapter(this, productList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                Intent intent = new Intent(PartTwoBook.this, PartTwoChapter.class);

                SharedPreferences sharedPreferences = PartTwoBook.this.getSharedPreferences(MY_PREFS_NAME_book1,
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply() writes to disk asynchronously but updates memory at once, so the value
                // is in place by the time the next activity is created.
                editor.putInt("INDEX_Book_1", position);
                editor.apply();

                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() starts finishing this screen before the ad is shown. When no ad
        // has loaded yet, Back simply leaves.
        super.onBackPressed();

        if (interstitialAd.isLoaded())
            interstitialAd.show();

    }

}
