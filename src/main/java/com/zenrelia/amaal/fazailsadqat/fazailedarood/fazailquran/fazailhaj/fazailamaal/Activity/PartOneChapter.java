/*
 * Shows the chapter list for the part-one book chosen in PartOneBook, reading the book's position
 * from INDEX_1. Chapter names come from eight string-array resources gathered into one jagged
 * array indexed by book, and arrayChapterNum limits how many rows are taken from each. A tap
 * stores the chapter position as INDEX_2 in MyPrefsFile2. Books 0, 5 and 7 then go on to
 * PartOneTopic, while the others open ReaderActivity directly.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.annotation.SuppressLint;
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

public class PartOneChapter extends AppCompatActivity {

    private List<Product> productList;
    private ProductAdapter adapter;
    private RecyclerView recyclerView;

    private ImageView imageView;
    /**
     * Public so PartOneTopic can read INDEX_2 from the same file.
     */
    public static final String MY_PREFS_NAME2 = "MyPrefsFile2";

   // last chapter index shown for each book
   int[] arrayChapterNum = {5,3,3,1,1,5,8,4};
   /**
    * Book index read from INDEX_1 in onCreate. It is kept as a field because the click listener
    * also branches on it.
    */
   int index;


    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        imageView =findViewById(R.id.appCompatImageView);


        final String[] array_1_a = getResources().getStringArray(R.array.chapter_one_a_name);
        final String[] array_1_b = getResources().getStringArray(R.array.chapter_one_b_name);
        final String[] array_1_c = getResources().getStringArray(R.array.chapter_one_c_name);
        final String[] array_1_d = getResources().getStringArray(R.array.chapter_one_d_name);
        final String[] array_1_e = getResources().getStringArray(R.array.chapter_one_e_name);
        final String[] array_1_f = getResources().getStringArray(R.array.chapter_one_f_name);
        final String[] array_1_g = getResources().getStringArray(R.array.chapter_one_g_name);
        final String[] array_1_h = getResources().getStringArray(R.array.chapter_one_h_name);

        // Row i holds the chapter names of book i, in the same order as the rows listed in
        // PartOneBook.
        final String[][] mTwoDArray = new String[8][];

        mTwoDArray[0] = array_1_a;
        mTwoDArray[1] = array_1_b;
        mTwoDArray[2] = array_1_c;
        mTwoDArray[3] = array_1_d;
        mTwoDArray[4] = array_1_e;
        mTwoDArray[5] = array_1_f;
        mTwoDArray[6] = array_1_g;
        mTwoDArray[7] = array_1_h;



        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));



        SharedPreferences  sharedPreferences = PartOneChapter.this.getSharedPreferences(PartOneBook.MY_PREFS_NAME,
                MODE_PRIVATE);
        // Defaults to 0 when nothing has been stored, which shows the first book's chapters.
        index = sharedPreferences.getInt("INDEX_1", 0);

        // Picks the header image by book: 0 gets chaps, 4 and 6 get topics, 5 and 7 get
        // chaps_topics, and 1, 2 and 3 fall through to hadit.
        if(index ==0)
            imageView.setImageResource(R.drawable.chaps);

        else if(index == 4 || index == 6)
            imageView.setImageResource(R.drawable.topics);

        else if(index == 5 || index == 7)
            imageView.setImageResource(R.drawable.chaps_topics);
        else
            imageView.setImageResource(R.drawable.hadit);






        // The bound is inclusive, so arrayChapterNum[index] + 1 rows are added; for index 2, the
        // value 3 gives j = 0..3, which is four rows. Each resource array must hold at least that
        // many names, and index must be 0 to 7, or this throws ArrayIndexOutOfBoundsException.
        for(int j = 0; j<=arrayChapterNum[index];j++){

            productList.add(new Product(mTwoDArray[index][j]));

        }

        adapter = new ProductAdapter(this, productList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {


                SharedPreferences partNum = PartOneChapter.this.getSharedPreferences(MY_PREFS_NAME2,MODE_PRIVATE);
                SharedPreferences.Editor partEdit  = partNum.edit();
                partEdit.putInt("INDEX_2",position);
                partEdit.apply();

                // Books 0, 5 and 7 have a further topic level, which PartOneTopic handles using
                // both INDEX_1 and INDEX_2. All other books go straight to ReaderActivity.
                if(index == 0 || index == 5 || index == 7){
                    Intent intent = new Intent(PartOneChapter.this, PartOneTopic.class);
                    startActivity(intent);
                }
                else{
                    Intent intent = new Intent(PartOneChapter.this, ReaderActivity.class);
                    startActivity(intent);
                }

            }
        });

        recyclerView.setAdapter(adapter);
    }

}
