/*
 * Shows the topic level under a part-one chapter by combining the book index INDEX_1 from
 * MyPrefsFile with the chapter index INDEX_2 from MyPrefsFile2. Book 5 lists numbered hadith for
 * its first chapter, and book 7 lists numbered topics sized by arrayChp7. Any other book takes
 * topic names from six string-array resources sized by arrayTopicNum. Some chapter choices skip
 * the list and start ReaderActivity, then finish. A tap on a row stores its position as INDEX_3 in
 * MyPrefsFile3 and opens ReaderActivity.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class PartOneTopic extends AppCompatActivity {

    private static final String TAG = "PartOneTopic";
    // last topic index shown for each chapter of the first book and of book 7
    int [] arrayTopicNum= {9,11,8,9,8,3};
    /**
     * For book 7, chapter 0 gives twelve rows, Topic 1 to Topic 12, because the loop below runs
     * from 0 to 11 inclusive.
     */
    int [] arrayChp7= {11,9,4,4,0};

    private List<Product> productList;
    private ProductAdapter adapter;
    private RecyclerView recyclerView;

        private ImageView imageView;
        /**
         * Public so other classes can open the same file to read INDEX_3.
         */
        public static final String MY_PREFS_NAME3 = "MyPrefsFile3";

        /**
         * index1 is the book and index is the chapter. Both default to 0 when nothing has been
         * stored.
         */
        int index1,index;

    @SuppressLint({"ResourceType", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        imageView =findViewById(R.id.appCompatImageView);

        final String[] array_2_a = getResources().getStringArray(R.array.topic_array_a_name);
        final String[] array_2_b = getResources().getStringArray(R.array.topic_array_b_name);
        final String[] array_2_c = getResources().getStringArray(R.array.topic_array_c_name);
        final String[] array_2_d = getResources().getStringArray(R.array.topic_array_d_name);
        final String[] array_2_e = getResources().getStringArray(R.array.topic_array_e_name);
        final String[] array_2_f = getResources().getStringArray(R.array.topic_array_f_name);

        final String[][] mTwoDTopicArray = new String[6][];

        mTwoDTopicArray[0] = array_2_a;
        mTwoDTopicArray[1] = array_2_b;
        mTwoDTopicArray[2] = array_2_c;
        mTwoDTopicArray[3] = array_2_d;
        mTwoDTopicArray[4] = array_2_e;
        mTwoDTopicArray[5] = array_2_f;

        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SharedPreferences sharedPreferences2 = PartOneTopic.this.getSharedPreferences(PartOneChapter.MY_PREFS_NAME2,
                MODE_PRIVATE);
        this.index = sharedPreferences2.getInt("INDEX_2", 0);

        SharedPreferences sharedPreferences = PartOneTopic.this.getSharedPreferences(PartOneBook.MY_PREFS_NAME,
                MODE_PRIVATE);
        this.index1 = sharedPreferences.getInt("INDEX_1", 0);


        // Book 5: only chapter 0 has a list, with ten rows, Hadith 1 to Hadith 10. Any other
        // chapter jumps to ReaderActivity, and finish() removes this screen from the back stack,
        // so Back from the reader returns to PartOneChapter.
        if (index1==5){
            if(index1 == 5 && index == 0) {
                imageView.setImageResource(R.drawable.hadit);
                for (int j=0;j<=9;j++)
                    productList.add(new Product("Hadith " + (j + 1)));
            } else{
                Intent intent = new Intent(PartOneTopic.this, ReaderActivity.class);
                startActivity(intent);
                finish();
            }
        }
        else if (index1 == 7) {
            // Book 7: chapter 4 goes straight to the reader. Other chapters get arrayChp7[index] +
            // 1 numbered rows; for example, chapter 2 gives 4 + 1 = five rows, Topic 1 to Topic 5.
            if(index == 4 && index1 == 7) {
                Intent intent = new Intent(PartOneTopic.this, ReaderActivity.class);
                startActivity(intent);
                finish();
            } else {
                imageView.setImageResource(R.drawable.topics);
                for (int j1=0;j1<=arrayChp7[index];j1++) {
                    Log.d(TAG, "++++++ index " + index + " j value " + j1);
                    productList.add(new Product("Topic "+(j1+1)));
                }
            }
        }else {
            // When reached from PartOneChapter, this branch is book 0, and it uses topic names
            // from mTwoDTopicArray[index]; chapter 1 gives arrayTopicNum[1] + 1 = twelve rows.
            // index must be 0 to 5, and each resource array must be long enough, or this throws
            // ArrayIndexOutOfBoundsException.
            imageView.setImageResource(R.drawable.topics);
            for(int j = 0; j<=arrayTopicNum[index];j++){


                productList.add(new Product(mTwoDTopicArray[index][j]));

            }
        }

        adapter = new ProductAdapter(this, productList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Stored before ReaderActivity starts. INDEX_1 and INDEX_2 stay as the earlier
                // screens set them.
                SharedPreferences partNum = PartOneTopic.this.getSharedPreferences(MY_PREFS_NAME3,MODE_PRIVATE);
                SharedPreferences.Editor partEdit  = partNum.edit();
                partEdit.putInt("INDEX_3",position);
                partEdit.apply();

                Intent intent = new Intent(PartOneTopic.this, ReaderActivity.class);
                startActivity(intent);

            }
        });

        recyclerView.setAdapter(adapter);
    }

}
