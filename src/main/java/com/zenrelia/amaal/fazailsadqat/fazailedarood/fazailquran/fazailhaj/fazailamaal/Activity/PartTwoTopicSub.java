/*
 * Shows a further numbered sub-list for a few part-two topics, or forwards straight to the reader
 * when the chosen topic has none. It reads the book, chapter and topic indexes saved by earlier
 * screens, chooses a heading image, a title word and a row count from the chapter and topic pair,
 * and on a tap stores the row position as INDEX_Book_4 before opening the reader.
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
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.ClickListener.CustomItemClickListener;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import java.util.ArrayList;
import java.util.List;

public class PartTwoTopicSub extends AppCompatActivity {
    private static final String TAG = "PartTwoTopic";

    //Saved Index
    public static final String MY_PREFS_NAME_book3 = "MyPrefsFilebook3";
    public static final String MY_PREFS_NAME_book4 = "MyPrefsFilebook4";

    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    private List<Product> productList;

    private ImageView imageView;

    /**
     * Book, chapter and topic indexes, loaded in onCreate from three separate preference files;
     * each is 0 when its key is absent.
     */
    int index,index2,index3;
    int lastRowIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        imageView=findViewById(R.id.appCompatImageView);

        productList=new ArrayList<>();

        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Retrieve Saved Index
        SharedPreferences prefs = getSharedPreferences("MyPrefsFileBook1", MODE_PRIVATE);
        index = prefs.getInt("INDEX_Book_1", 0); //if nothing found, 0 will be returned

        //Retrieve Saved Index
        SharedPreferences prefs2 = getSharedPreferences("MyPrefsFileBook2", MODE_PRIVATE);
        index2 = prefs2.getInt("INDEX_Book_2", 0); //if nothing found, 0 will be returned

        //Retrieve Saved Index
        SharedPreferences prefs3 = getSharedPreferences("MyPrefsFilebook3", MODE_PRIVATE);
        index3 = prefs3.getInt("INDEX_Book_3", 0); //if nothing found, 0 will be returned

        String title="A";

        // Sub-lists exist for chapter 2 topic 3 and for every topic of chapters 5 and 6; for
        // instance, chapter 2 with topic 0 fails this test and goes to the reader.
        if ((index2==2&&index3==3)||(index2==5)||(index2==6)){

            // Inside the outer test, any topic of chapter 5 or 6 not matched here, such as chapter
            // 5 topic 0, gets the three-row "Ayat" list.
            if ((index2==2&&index3==3)||(index2==6&&index3==1)){
                imageView.setImageResource(R.drawable.hadit);
                title="Hadith";
                // lastRowIndex is counted from 0, so 9 gives 10 rows, 6 gives 7 and 2 gives 3.
                lastRowIndex=9;
            }else if (index2==5&&index3==1){
                imageView.setImageResource(R.drawable.hadit);
                title="Hadith";
                lastRowIndex=6;
            }else{
                imageView.setImageResource(R.drawable.ayat);
                title="Ayat";
                lastRowIndex=2;
            }
            for (int i=0;i<=lastRowIndex;i++){
                productList.add(new Product(title+" "+(i+1)));
            }

        }  else {
            // Calling finish after opening the reader takes this screen off the back stack, so
            // Back from the reader returns to the topic list; onCreate still goes on to attach an
            // adapter over the empty list.
            startActivity(new Intent(PartTwoTopicSub.this, ReaderActivity.class));
            finish();
        }


        adapter=new ProductAdapter(PartTwoTopicSub.this, productList,new CustomItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {
                // The position goes into a fourth preference file, so the three earlier keys keep
                // the book, chapter and topic chosen on previous screens.
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME_book4, MODE_PRIVATE).edit();
                editor.putInt("INDEX_Book_4", position);
                editor.apply();
                Intent intent = new Intent(PartTwoTopicSub.this, ReaderActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
