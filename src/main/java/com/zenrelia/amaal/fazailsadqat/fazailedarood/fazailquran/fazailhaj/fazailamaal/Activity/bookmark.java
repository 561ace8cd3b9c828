/*
 * Lists saved bookmarks from the local SQLite database and reopens the reader at the one the user
 * taps. Each database row becomes a ProductBookMark holding the part, book, chapter, topic and
 * paragraph as strings. A tap parses these to integers and writes them into the preference files
 * and keys the browsing screens use, choosing the part-one set or the part-two set
 * (MyPrefsFileBook1 through MyPrefsFilebook4) by the bookmark's part, then opens ReaderActivity
 * and finishes.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ProductAdapterBookMark;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ProductBookMark;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter.ReaderActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.ClickListener.CustomItemClickListener;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Database.SQLiteDatabaseHandler;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import java.util.ArrayList;
import java.util.List;

public class bookmark extends AppCompatActivity {

    /**
     * Scratch holders reused for each database row while the list is built; after loading they
     * hold the last row's values.
     */
    String id, part, book, chapter, topic, para;
    private List<ProductBookMark> productList;
    private RecyclerView recyclerView;
    private ProductAdapterBookMark adapter;
    SQLiteDatabaseHandler myDb;
    /**
     * Values read back after each write in the click handler; index picks the part branch.
     */
    int index,index1,index2,index3,index4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        myDb=new SQLiteDatabaseHandler(bookmark.this);

        productList=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerBookmark);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Cursor res=myDb.getAllData();
        // With no rows, the method returns before any adapter is attached, so the list stays empty
        // and only the toast appears.
        if(res.getCount()==0)
        {
            Toast.makeText(this, "No data available for us.", Toast.LENGTH_SHORT).show();
            res.close();
            return;
        }
        while (res.moveToNext()){
            // Columns are read by position, so the query must return id, part, book, chapter,
            // topic and paragraph in this order.
            id=res.getString(0);
            part=res.getString(1);
            book=res.getString(2);
            chapter=res.getString(3);
            topic=res.getString(4);
            para=res.getString(5);
            productList.add(new ProductBookMark(id,part,book,chapter,topic,para));
        }
        res.close();
        adapter=new ProductAdapterBookMark(this, productList,new CustomItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {
                SharedPreferences prefs = getSharedPreferences("MyPart", MODE_PRIVATE);
                // Each stored field must be a decimal integer string; otherwise Integer.parseInt
                // throws NumberFormatException and the click handler stops at that field.
                prefs.edit().putInt("INDEX_Part",
                        Integer.parseInt(productList.get(position).getPart())).apply();
                // apply updates the in-memory preferences at once, so this read returns the value
                // just put; for example a part of "1" parses to 1 and takes the part-two branch.
                index = prefs.getInt("INDEX_Part",
                        0); //if nothing found, 0 will be returned

                // Part 0 writes three keys and leaves out the bookmark's paragraph; every other
                // part value takes the four-key branch below.
                if(index==0){

                    SharedPreferences prefs1 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                    prefs1.edit().putInt("INDEX_1",
                            Integer.parseInt(productList.get(position).getBook())).apply();
                    index1 = prefs1.getInt("INDEX_1", 0); //if nothing found, 0 will be returned

                    SharedPreferences prefs2 = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
                    prefs2.edit().putInt("INDEX_2",
                            Integer.parseInt(productList.get(position).getChp())).apply();
                    index2 = prefs2.getInt("INDEX_2", 0); //if nothing found, 0 will be returned

                    SharedPreferences prefs3 = getSharedPreferences("MyPrefsFile3", MODE_PRIVATE);
                    prefs3.edit().putInt("INDEX_3",
                            Integer.parseInt(productList.get(position).getTopic())).apply();
                    index3 = prefs3.getInt("INDEX_3", 0); //if nothing found, 0 will be returned


                }else {

                    // These file names and keys are the ones PartTwoChapter, PartTwoTopic and
                    // PartTwoTopicSub read and write, so the bookmark's book, chapter, topic and
                    // paragraph fill the same places that browsing through those screens does.
                    SharedPreferences prefs1 = getSharedPreferences("MyPrefsFileBook1", MODE_PRIVATE);
                    prefs1.edit().putInt("INDEX_Book_1",
                            Integer.parseInt(productList.get(position).getBook())).apply();
                    index1 = prefs1.getInt("INDEX_Book_1", 0); //if nothing found, 0 will be returned

                    SharedPreferences prefs2 = getSharedPreferences("MyPrefsFileBook2", MODE_PRIVATE);
                    prefs2.edit().putInt("INDEX_Book_2",
                            Integer.parseInt(productList.get(position).getChp())).apply();
                    index2 = prefs2.getInt("INDEX_Book_2", 0); //if nothing found, 0 will be returned

                    SharedPreferences prefs3 = getSharedPreferences("MyPrefsFilebook3", MODE_PRIVATE);
                    prefs3.edit().putInt("INDEX_Book_3",
                            Integer.parseInt(productList.get(position).getTopic())).apply();
                    index3 = prefs3.getInt("INDEX_Book_3", 0); //if nothing found, 0 will be returned

                    SharedPreferences prefs4 = getSharedPreferences("MyPrefsFilebook4", MODE_PRIVATE);
                    prefs4.edit().putInt("INDEX_Book_4",
                            Integer.parseInt(productList.get(position).getPara())).apply();
                    index4 = prefs4.getInt("INDEX_Book_4", 0); //if nothing found, 0 will be returned

                }

                Intent intent = new Intent(bookmark.this, ReaderActivity.class);

                startActivity(intent);
                // Finishing removes the bookmark list, so Back from the reader goes to the screen
                // that opened this list.
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
