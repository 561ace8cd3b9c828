/*
 * Lists the chapter names of one book in part two and records which chapter the user taps. It
 * reads the book index saved under INDEX_Book_1, fills the list from that book's string-array
 * resource, and on a tap saves the row position as INDEX_Book_2 in MyPrefsFileBook2 before opening
 * PartTwoTopic, which reads that value back to build its own list.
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

import java.util.ArrayList;
import java.util.List;

public class PartTwoChapter extends AppCompatActivity {
    private static final String TAG = "PartTwoChapter";

    //Saved Index
    public static final String MY_PREFS_NAME_book2 = "MyPrefsFileBook2";
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    private List<Product> productList;
    private ImageView imageView;
    int index;
    /**
     * Last row index per book, counted from 0, so book 0 shows 7 chapters and book 1 shows 10;
     * each value must stay below the length of the matching string array in chapterNames.
     */
    int arrayBookNum[] = {6,9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        imageView=findViewById(R.id.appCompatImageView);
        imageView.setImageResource(R.drawable.chaps);

        String[] book1ChapterNames =getResources().getStringArray(R.array.part2_book1_chp);
        String[] book2ChapterNames =getResources().getStringArray(R.array.part2_book2_chp);
        String[][] chapterNames={book1ChapterNames,book2ChapterNames};

        productList=new ArrayList<>();

        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Retrieve Saved Index
        SharedPreferences prefs = getSharedPreferences("MyPrefsFileBook1", MODE_PRIVATE);
        // The book index chooses both the entry in arrayBookNum and the string array in
        // chapterNames.
        index = prefs.getInt("INDEX_Book_1", 0); //if nothing found, 0 will be returned

        // The loop bound is inclusive, so with index 1 and value 9 it runs i from 0 to 9 and adds
        // ten rows.
        for (int i=0;i<=arrayBookNum[index];i++){
            productList.add(new Product(chapterNames[index][i]));
        }

        adapter=new ProductAdapter(PartTwoChapter.this, productList,new CustomItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {

                // PartTwoTopic and PartTwoTopicSub open this file by the same literal name, so the
                // names must stay identical; apply updates the in-memory value at once, so the
                // next screen sees the position when it starts.
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME_book2, MODE_PRIVATE).edit();
                editor.putInt("INDEX_Book_2", position);
                editor.apply();
                Intent intent=new Intent(PartTwoChapter.this,PartTwoTopic.class);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
