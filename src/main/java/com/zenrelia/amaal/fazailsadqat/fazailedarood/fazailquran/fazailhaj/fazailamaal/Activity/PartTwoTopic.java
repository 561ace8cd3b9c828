/*
 * Shows the numbered items inside one chapter of part two and sends a tap to the next screen. It
 * reads the book index (INDEX_Book_1) and chapter index (INDEX_Book_2) saved by earlier screens,
 * picks a heading image and a title word from that pair, and builds rows such as "Hadith 1",
 * "Hadith 2" whose count comes from a per-book table. A tap stores the row position as
 * INDEX_Book_3 and opens either PartTwoTopicSub, for chapters that have a further sub-list, or the
 * reader directly.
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

public class PartTwoTopic extends AppCompatActivity {
    private static final String TAG = "PartTwoTopic";

    //Saved Index
    public static final String MY_PREFS_NAME_book3 = "MyPrefsFilebook3";
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    private List<Product> productList;

    private ImageView imageView;

    int index,index2;
    /**
     * Last row index per chapter of book 0, counted from 0; the chapter index from INDEX_Book_2
     * selects the entry, so it must stay below 7.
     */
    int arrayBookNum1[] = {0,26,3,1,14,1,1};
    /**
     * The same table for book 1, with ten chapters; for example chapter 8 holds 39, which gives
     * rows "Story 1" to "Story 40".
     */
    int arrayBookNum2[] = {17,6,1,2,3,9,6,11,39,69};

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

        String title="A";

        // Any book index other than 1 falls through to the book 0 branch and its table.
        if (index==1) {
            if (index2==0||index2==1){
                imageView.setImageResource(R.drawable.ayat_hadith);
                title="Ayat/Hadith";
            }else if (index2==3){
                imageView.setImageResource(R.drawable.topics);
                title="Topic";
            }else if (index2==8||index2==9){
                imageView.setImageResource(R.drawable.story);
                title="Story";
            }else {
                imageView.setImageResource(R.drawable.hadit);
                title="Hadith";
            }
            for (int i=0;i<=arrayBookNum2[index2];i++){
                productList.add(new Product(title+" "+(i+1)));
            }
        }else {
            // For example, in book 0 chapter 0 maps to "Ayat" with table value 0, so the list
            // holds the single row "Ayat 1".
            if (index2==0||index2==3){
                imageView.setImageResource(R.drawable.ayat);
                title="Ayat";
            }else if (index2==1||index2==4){
                imageView.setImageResource(R.drawable.hadit);
                title="Hadith";
            }else {
                imageView.setImageResource(R.drawable.ayat_hadith);
                title="Ayat/Hadith";
            }
            for (int i=0;i<=arrayBookNum1[index2];i++){
                productList.add(new Product(title+" "+(i+1)));
            }
        }

        adapter=new ProductAdapter(PartTwoTopic.this, productList,new CustomItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {
                // The file name "MyPrefsFilebook3" has a lowercase b, the same literal that
                // PartTwoTopicSub and bookmark use for this key.
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME_book3, MODE_PRIVATE).edit();
                editor.putInt("INDEX_Book_3", position);
                editor.apply();
                // Only chapters 2, 5 and 6 of book 0 lead to a sub-list; PartTwoTopicSub then
                // reads the INDEX_Book_3 value saved just above to decide what it shows.
                if (index==0&&(index2==2||index2==5||index2==6)) {
                    Intent intent = new Intent(PartTwoTopic.this, PartTwoTopicSub.class);
                    startActivity(intent);
                } else {
                        Intent intent = new Intent(PartTwoTopic.this, ReaderActivity.class);
                        startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
