/*
 * Lists the eight books of part one. When one is tapped, it saves the book's list position as
 * INDEX_1 in MyPrefsFile before opening PartOneChapter, which reads that index to choose the
 * chapter list. An interstitial ad is requested on creation, requested again each time it closes,
 * and shown on Back when one is ready.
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

public class PartOneBook extends AppCompatActivity {

    private List<Product> productList;
    private ProductAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView imageView;
    /**
     * Public because PartOneChapter and PartOneTopic open the same file to read INDEX_1.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private InterstitialAd interstitialAd;
    private static final String INTERSTITIAL_AD = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        imageView = findViewById(R.id.appCompatImageView);
        imageView.setImageResource(R.drawable.books);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Requesting a new ad on close keeps one ready for the next Back press, because a loaded
        // interstitial can be shown only once.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

            }
        });

        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The order of these rows is the book index. Positions 0 to 7 are stored as INDEX_1, and
        // PartOneChapter uses them to index its eight chapter arrays and arrayChapterNum. Adding,
        // removing or reordering rows therefore needs the same change there.
        productList.add(new Product("STORIES OF SAHABAH"));
        productList.add(new Product("VIRTUES OF THE HOLY QUR'AAN"));
        productList.add(new Product("VIRTUES OF ZIKR"));
        productList.add(new Product("VIRTUES OF TABLIGH"));
        productList.add(new Product("VIRTUES OF SALAAT"));
        productList.add(new Product("VIRTUES OF RAMADHAN"));
        productList.add(new Product("MUSLIM DEGENERATION & IT ONLY REMEDY & SIX FUNDAMENTALS"));
        productList.add(new Product("VIRTUES OF DAROOD SHAREEF"));

        adapter = new ProductAdapter(this, productList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                Intent intent = new Intent(PartOneBook.this, PartOneChapter.class);

                SharedPreferences sharedPreferences = PartOneBook.this.getSharedPreferences(MY_PREFS_NAME,
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stored before startActivity. apply() makes the value visible in memory at once,
                // so PartOneChapter's onCreate reads this position; for example, tapping VIRTUES
                // OF ZIKR stores 2.
                editor.putInt("INDEX_1", position);
                editor.apply();

                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        // Default Back handling runs first. The interstitial is then shown only if its load has
        // completed; otherwise Back just leaves the screen.
        super.onBackPressed();
        if (interstitialAd.isLoaded())
            interstitialAd.show();

    }

}
