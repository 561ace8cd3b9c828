/*
 * Shows the start screen: a banner ad, three buttons that open the bookmark screen or one of two
 * book parts, and an exit dialog that takes over the Back key. Before opening a part, each part
 * button stores 0 or 1 under INDEX_Part in the MyPart preferences file, so the chosen part is kept
 * on the device. The dialog is built fresh on every Back press. Only its exit button closes the
 * app; cancelling the dialog leaves the user on this screen.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity {

    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Name of the preferences file that both part buttons write to. It is public so other classes
     * can open the same file.
     */
    public static final String Part = "MyPart";
    private Button buttonBookmark, buttonPartOne, buttonPartTwo;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The Ads SDK is initialized before the banner request below is built and loaded.
        MobileAds.initialize(this, ADMOB_APP_ID);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonBookmark = findViewById(R.id.buttonBookmark);
        buttonPartOne = findViewById(R.id.buttonPartOne);
        buttonPartTwo = findViewById(R.id.buttonPartTwo);

        buttonBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, bookmark.class));
            }
        });



        buttonPartOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the stored part number is already readable when the
                        // started activity is created.
                        SharedPreferences partNum = HomeActivity.this.getSharedPreferences(Part,MODE_PRIVATE);
                        SharedPreferences.Editor partEdit  = partNum.edit();
                        partEdit.putInt("INDEX_Part",0);
                        partEdit.apply();
                        startActivity(new Intent(HomeActivity.this , PartOneBook.class));
            }
        });


        buttonPartTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Same write as the first part button, but with 1, so INDEX_Part tells the
                        // two parts apart.
                        SharedPreferences partNum2 = HomeActivity.this.getSharedPreferences(Part,MODE_PRIVATE);
                        SharedPreferences.Editor partEdit2  = partNum2.edit();
                        partEdit2.putInt("INDEX_Part" ,1);
                        partEdit2.apply();
                        startActivity(new Intent(HomeActivity.this, PartTwoBook.class));
            }
        });
    }

    /**
     * Back no longer finishes this screen directly. It opens the exit dialog instead, and only
     * that dialog's exit button finishes.
     */
    @Override
    public void onBackPressed() {
        ClosingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Inflates exit_layout and shows it as a new dialog on every call, then wires its three
     * buttons. The buttons are looked up on the inflated view, not on the activity, because they
     * exist only in the dialog layout.
     */
    private AlertDialog ClosingDialog() {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.exit_layout, findViewById(R.id.layout_exit));

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
        // Cancelable, so Back or a tap outside just dismisses the dialog and keeps the app open.
        builder.setCancelable(true);

        final AlertDialog closingdialog = builder.create();
        closingdialog.show();


        Button buttonExit = view.findViewById(R.id.buttonExit);
        Button buttonFindUs = view.findViewById(R.id.buttonFindUs);
        Button buttonMoreApp = view.findViewById(R.id.buttonMoreApp);


        // Both store buttons open a Play Store web address with ACTION_VIEW, letting the system
        // choose the app that handles it.
        buttonFindUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(intent);
            }
        });

        buttonMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/search?q=pub%3A%22ExamplePublisher%22&c=apps"));
                startActivity(intent);
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissing first keeps the dialog from staying attached to a finishing activity.
                // super.onBackPressed() then runs the default Back handling that the override
                // above skips, and finishAffinity() also finishes the activities below this one in
                // the task.
                closingdialog.dismiss();
                HomeActivity.super.onBackPressed();
                finishAffinity();

            }
        });

        return closingdialog;
    }


}
