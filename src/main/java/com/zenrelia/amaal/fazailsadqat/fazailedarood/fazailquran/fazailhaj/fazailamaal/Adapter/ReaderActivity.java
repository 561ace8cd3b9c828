/*
 * Shows one reading position of a multi-part text as a scrolling list of lines, where the position
 * is five indices (part, book, chapter, topic, further topic) read from SharedPreferences.
 * onCreate loads the part index, then Next_PrevButton loads the other indices and wires Next/Prev
 * to step exactly one of them. Each step calls initRecyclerViewForFazail, which refreshes the
 * bookmark icon through bookmarkButton, builds an asset path, reads it with readFile and hands the
 * lines to RecyclerViewAdapterReader. Bookmarks are database rows whose columns 1 to 5 hold the
 * five indices as strings; AddData and deleteData add and remove them. The font dialog saves a
 * size that the next render reads back.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity.HomeActivity;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Database.SQLiteDatabaseHandler;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ReaderActivity extends AppCompatActivity {
 private static final String TAG = "ReaderActivity";
    //index part, book, chapter, topic, further topic
    int index, index1, index2, index3, index4;

    Button btnNext, btnPrev, font_size, bookmark, homeButton;
    /**
     * Highest topic index (inclusive) for each chapter of part 0 books that keep topics in chapter
     * folders, indexed by index2; Next stops raising index3 once it equals the entry, so chapter 1
     * allows topics 0 to 11.
     */
    int[] arrayTopicNum = {9, 11, 8, 9, 8,3};
    /**
     * Replacement table for arrayTopicNum, assigned in Next_PrevButton; after the assignment the
     * field keeps pointing at this array for the life of the activity.
     */
    int[] arrayChp7TopicNum = {11, 9, 4, 4};
    /**
     * Highest index2 (inclusive) for each part 0 book whose topic files sit straight in the book
     * folder, indexed by index1; book 6 allows 0 to 8.
     */
    int[] arrayTopicNum2 = {0, 3, 3, 1, 1, 5, 8, 3};
    /**
     * Highest index3 (inclusive) per index2 for part 2 positions where index1 is not 1 and no
     * further-topic level applies; index2 1 allows 0 to 26.
     */
    int[] arrayBookNum1 = {0, 26, 3, 1, 14, 1, 1};
    /**
     * Highest index3 (inclusive) per index2 when index1 is 1 in part 2; index2 8 allows 0 to 39.
     */
    int[] arrayBookNum2 = {17, 6, 1, 2, 3, 9, 6, 11, 39, 69};

    RecyclerView recyclerView;
    SQLiteDatabaseHandler myDb;
    /**
     * Result of the most recent myDb.deleteData call made in deleteData; as a field it keeps its
     * value from one call to the next.
     */
    Integer deletedRows;
    /**
     * True while the rendered position has a matching bookmark row; the scans in bookmarkButton
     * set it, and the bookmark click uses it to choose between adding and deleting.
     */
    boolean check_mark;

    /**
     * Id column of the last row AddData read during its scan.
     */
    String idFound;

    /**
     * Return value of the last myDb.insertData call in AddData.
     */
    boolean inserted;
    /**
     * Preferences file that both the font dialog (writer) and initRecyclerViewForFazail (reader)
     * use, under the key "font_size".
     */
    public static final String MY_FONT_SIZE = "MyFontSize";
    /**
     * Baseline size in sp; the seek bar in createFontSizeDialog counts up from this same 12.
     */
    public int textSize = 12;
    /**
     * Last seek-bar progress that onProgressChanged handled; it starts at 0, so the first change
     * to progress p adds p to textSize.
     */
    public int saveProgress;
    /**
     * Font size read from preferences on each render; the dialog turns it back into seek-bar
     * progress by subtracting 12.
     */
    int textsizePrefer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        myDb = new SQLiteDatabaseHandler(this);
        bookmark = findViewById(R.id.bookmarkbutton);
        homeButton = findViewById(R.id.homebutton);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() after starting HomeActivity takes this reader off the back stack, so
                // Back from home does not return here.
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        font_size = findViewById(R.id.fontSizebutton);
        font_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createFontSizeDialog();
            }
        });
        btnNext = findViewById(R.id.Nextbutton);
        btnPrev = findViewById(R.id.previousbutton);
        // Part index chosen elsewhere and kept in "MyPart"; 0 picks the part 1 layout and any
        // other value the part 2 layout, both in Next_PrevButton and in initRecyclerViewForFazail.
        SharedPreferences prefsPart = getSharedPreferences("MyPart", MODE_PRIVATE);
        // Getting a value as int
        index = prefsPart.getInt("INDEX_Part", 0);
        // Must run before the first render, because it fills index1 to index4 from preferences;
        // otherwise the render below would get the field defaults of 0.
        Next_PrevButton();


        initRecyclerViewForFazail(index, index1, index2, index3, index4);


    }

    /**
     * Sets the icon and check_mark for the given position by comparing columns 1 to 5 of each row
     * with the arguments as decimal strings, then installs the toggle listener for that position.
     * With an empty table the loop body never runs, so the icon and check_mark keep their earlier
     * values.
     */
    public void bookmarkButton(int partName, int bookName, int chapterName, int topicName, int furtherTopicName) {
        Cursor res = myDb.getAllData();
        String storePartName = Integer.toString(partName);
        String storeBookName = Integer.toString(bookName);
        String storeChapterName = Integer.toString(chapterName);
        String storeTopicName = Integer.toString(topicName);
        String storeFurtherTopicName = Integer.toString(furtherTopicName);
        // Each non-matching row resets the icon to inactive, and a match stops the loop, so the
        // final state reflects whether any row matched.
        while (res.moveToNext()) {
            String partNameDatabase = res.getString(1);
            String bookNameDataBase = res.getString(2);
            String chapterNameDatabase = res.getString(3);
            String topicNameDatabase = res.getString(4);
            String FurtherTopicNameDatabase = res.getString(5);
            if (partNameDatabase.equals(storePartName) && bookNameDataBase.equals(storeBookName) && chapterNameDatabase.equals(storeChapterName) && topicNameDatabase.equals(storeTopicName) && FurtherTopicNameDatabase.equals(storeFurtherTopicName)) {
                bookmark.setBackgroundResource(R.drawable.bookmark_active);
                check_mark = true;
                break;
            } else {
                bookmark.setBackgroundResource(R.drawable.book_mark);
                check_mark = false;
            }
        }
        res.close();

        // Each render replaces the earlier listener; the five arguments are captured, so a click
        // always acts on the position rendered last.
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor res = myDb.getAllData();
                String storePartName = Integer.toString(partName);
                String storeBookName = Integer.toString(bookName);
                String storeChapterName = Integer.toString(chapterName);
                String storeTopicName = Integer.toString(topicName);
                String storeFurtherTopicName = Integer.toString(furtherTopicName);
                // With no rows at all, the position counts as not bookmarked and falls through to
                // AddData.
                if (res.getCount() == 0) {
                    check_mark = false;

                } else {
                    while (res.moveToNext()) {
                        String partNameDatabase = res.getString(1);
                        String bookNameDataBase = res.getString(2);
                        String chapterNameDatabase = res.getString(3);
                        String topicNameDatabase = res.getString(4);
                        String FurtherTopicNameDatabase = res.getString(5);
                        if (partNameDatabase.equals(storePartName) && bookNameDataBase.equals(storeBookName) && chapterNameDatabase.equals(storeChapterName) && topicNameDatabase.equals(storeTopicName) && FurtherTopicNameDatabase.equals(storeFurtherTopicName)) {
                            bookmark.setBackgroundResource(R.drawable.bookmark_active);
                            check_mark = true;
                            break;
                        } else {
                            bookmark.setBackgroundResource(R.drawable.book_mark);
                            check_mark = false;
                        }
                    }

                }
                res.close();

                // Toggle: no matching row adds a bookmark and lights the icon, and a matching row
                // deletes every copy of it and dims the icon.
                if (!check_mark) {
                    AddData(partName, bookName, chapterName, topicName, furtherTopicName);
                    bookmark.setBackgroundResource(R.drawable.bookmark_active);
                } else {
                    deleteData(partName, bookName, chapterName, topicName, furtherTopicName);
                    bookmark.setBackgroundResource(R.drawable.book_mark);
                }
            }
        });

    }

    /**
     * Loads the remaining indices for the current part and decides once which index Next/Prev will
     * step and what its upper bound is. The listeners read and change the index fields at click
     * time, but the branch chosen here does not change until the method runs again.
     */
    public void Next_PrevButton() {
        if (index == 0) {
            SharedPreferences prefsFile = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            // Getting a value as int
            index1 = prefsFile.getInt("INDEX_1", 0);
            SharedPreferences prefsFile2 = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
            // Getting a value as int
            index2 = prefsFile2.getInt("INDEX_2", 0);
            SharedPreferences prefsFile3 = getSharedPreferences("MyPrefsFile3", MODE_PRIVATE);
            // Getting a value as int
            index3 = prefsFile3.getInt("INDEX_3", 0);
            // Same test as the path choice in initRecyclerViewForFazail. When it holds, topic
            // files sit straight in the book folder, so Next/Prev step through index2. Otherwise
            // they step through index3 inside a chapter folder. Change both tests together.
            if (index1 != 0 && (index1 != 5 || index2 != 0) && (index1 != 7 || index2 == 4)) {
                // Assigns the book 7 table only under the same test as in the else branch.
                if (index1 == 7 & index2 != 4) {
                    //book 7 outside chapter 4 uses its own topic counts
                    arrayTopicNum = arrayChp7TopicNum;
                }
                //To run through arrayTopicNum2
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        // Next dims only when it is pressed while already at the bound. With
                        // index1 3 and index2 0 (bound arrayTopicNum2[3] = 1), the first press
                        // moves to 1 and renders, and the second press dims Next and moves
                        // nothing.
                        if (index2 == arrayTopicNum2[index1]) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        // Upper bound check; reaching the bound makes the increment stop.
                        if (index2 >= 0 && index2 < arrayTopicNum2[index1]) {
                            index2++;
                            initRecyclerViewForFazail(index, index1, index2, index3, 0);
                        }

                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prev moves down only while above 0, then restores both buttons and dims
                        // itself right away once it reaches 0. From index2 1, one press renders 0
                        // and dims Prev.
                        if (index2 >= 0 && index2 <= arrayTopicNum2[index1]) {
                            if (index2 > 0) {
                                index2--;
                                initRecyclerViewForFazail(index, index1, index2, index3, 0);
                            }
                            btnPrev.getBackground().setAlpha(255);
                            btnNext.getBackground().setAlpha(255);

                            if (index2 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }

                        }

                    }
                });
            } else {
                if (index1 == 7 & index2 != 4) {
                    //book 7 outside chapter 4 uses its own topic counts
                    arrayTopicNum = arrayChp7TopicNum;
                }
                //To run through arrayTopicNum

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        // Same stepping as the book-folder branch, but on index3 within chapter
                        // index2; with the default table, chapter 0 allows topics 0 to 9.
                        if (index3 == arrayTopicNum[index2]) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index3 >= 0 && index3 < arrayTopicNum[index2]) {
                            index3++;
                            initRecyclerViewForFazail(index, index1, index2, index3, 0);
                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index3 >= 0 && index3 <= arrayTopicNum[index2]) {
                            if (index3 > 0) {
                                index3--;
                                initRecyclerViewForFazail(index, index1, index2, index3, 0);
                            }
                            btnPrev.getBackground().setAlpha(255);
                            btnNext.getBackground().setAlpha(255);

                            if (index3 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }

                        }
                    }
                });
            }


        } else {
            // Part 2 keeps its four indices in a separate set of preference files from part 1, so
            // the two parts remember their positions independently.
            SharedPreferences prefsFileBook1 = getSharedPreferences("MyPrefsFileBook1", MODE_PRIVATE);
            // Getting a value as int
            index1 = prefsFileBook1.getInt("INDEX_Book_1", 0);
            SharedPreferences prefsFileBook2 = getSharedPreferences("MyPrefsFileBook2", MODE_PRIVATE);
            // Getting a value as int
            index2 = prefsFileBook2.getInt("INDEX_Book_2", 0);
            SharedPreferences prefsFileBook3 = getSharedPreferences("MyPrefsFilebook3", MODE_PRIVATE);
            // Getting a value as int
            index3 = prefsFileBook3.getInt("INDEX_Book_3", 0);
            SharedPreferences prefsFileBook4 = getSharedPreferences("MyPrefsFilebook4", MODE_PRIVATE);
            // Getting a value as int
            index4 = prefsFileBook4.getInt("INDEX_Book_4", 0);
            //Repeated code for part 2

            if (index1 == 1) {
                // With index1 1, index3 steps from 0 up to arrayBookNum2[index2], and index4 is
                // passed through unchanged.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        if (index3 == arrayBookNum2[index2]) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index3 >= 0 && index3 < arrayBookNum2[index2]) {
                            index3++;
                            initRecyclerViewForFazail(index, index1, index2, index3, index4);
                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index3 >= 0 && index3 <= arrayBookNum2[index2]) {
                            if (index3 > 0) {
                                index3--;
                                initRecyclerViewForFazail(index, index1, index2, index3, index4);
                            }
                            btnNext.getBackground().setAlpha(255);
                            btnPrev.getBackground().setAlpha(255);

                            if (index3 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }


                        }

                    }
                });
            } else if (index2 == 2 && index3 == 3 || index2 == 6 && index3 == 1) {
                // && binds tighter than ||, so this branch covers (index2, index3) = (2, 3) or (6,
                // 1); index4 steps 0 to 9, the further-topic level that initRecyclerViewForFazail
                // reads when book 0 has these chapter and topic pairs.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        if (index4 == 9) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index4 >= 0 && index4 < 9) {
                            index4++;
                            initRecyclerViewForFazail(index, index1, index2, index3, index4);
                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index4 >= 0 && index4 <= 9) {
                            if (index4 > 0) {
                                index4--;
                                initRecyclerViewForFazail(index, index1, index2, index3, index4);
                            }
                            btnNext.getBackground().setAlpha(255);
                            btnPrev.getBackground().setAlpha(255);

                            if (index4 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }


                        }

                    }
                });

            } else if (index2 == 5 && index3 == 1) {
                // Only (index2, index3) = (5, 1) reaches here; index4 steps 0 to 6.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        if (index4 == 6) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index4 >= 0 && index4 < 6) {
                            index4++;
                            initRecyclerViewForFazail(index, index1, index2, index3, index4);
                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index4 >= 0 && index4 <= 6) {
                            if (index4 > 0) {
                                index4--;
                                initRecyclerViewForFazail(index, index1, index2, index3, index4);
                            }
                            btnNext.getBackground().setAlpha(255);
                            btnPrev.getBackground().setAlpha(255);

                            if (index4 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }


                        }

                    }
                });

            } else if (index2 == 5 && index3 == 0 || index2 == 6 && index3 == 0) {
                // (5, 0) or (6, 0); index4 steps 0 to 2, and each step is logged.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        if (index4 == 2) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index4 >= 0 && index4 < 2) {
                            index4++;
                            initRecyclerViewForFazail(index, index1, index2, index3, index4);
                            Log.d(TAG, "onClick: next " + index4);
                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index4 >= 0 && index4 <= 2) {
                            if (index4 > 0) {
                                index4--;
                                initRecyclerViewForFazail(index, index1, index2, index3, index4);
                                Log.d(TAG, "onClick: Prev " + index4);
                            }
                            btnNext.getBackground().setAlpha(255);
                            btnPrev.getBackground().setAlpha(255);

                            if (index4 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }


                        }

                    }
                });


            } else {
                // All other part 2 positions step index3 against arrayBookNum1[index2]; index2 1
                // gives topics 0 to 26.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnNext.getBackground().setAlpha(255);
                        btnPrev.getBackground().setAlpha(255);

                        if (index3 == arrayBookNum1[index2]) {
                            btnNext.getBackground().setAlpha(100);
                        }
                        if (index3 >= 0 && index3 < arrayBookNum1[index2]) {
                            index3++;
                            initRecyclerViewForFazail(index, index1, index2, index3, index4);

                        }
                    }
                });
                btnPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index3 >= 0 && index3 <= arrayBookNum1[index2]) {
                            if (index3 > 0) {
                                index3--;
                                initRecyclerViewForFazail(index, index1, index2, index3, index4);

                            }
                            btnNext.getBackground().setAlpha(255);
                            btnPrev.getBackground().setAlpha(255);

                            if (index3 == 0) {
                                btnPrev.getBackground().setAlpha(100);
                            }


                        }
                    }
                });

            }
        }
    }

    /**
     * Scans every row and deletes each one whose five columns match, so duplicate bookmarks of one
     * position are all removed; the toast reports from deletedRows.
     */
    public void deleteData(int partName, int bookName, int chapterName, int topicName, int furtherTopicName) {
        Cursor res = myDb.getAllData();
        String storePartName = Integer.toString(partName);
        String storeBookName = Integer.toString(bookName);
        String storeChapterName = Integer.toString(chapterName);
        String storeTopicName = Integer.toString(topicName);
        String storeFurtherTopicName = Integer.toString(furtherTopicName);
            // The loop does not break after a match, so it deletes every matching row, not just
            // the first.
            while (res.moveToNext()) {

                String id = res.getString(0);
                String partNameDatabase = res.getString(1);
                String bookNameDataBase = res.getString(2);
                String chapterNameDatabase = res.getString(3);
                String topicNameDatabase = res.getString(4);
                String FurtherTopicNameDatabase = res.getString(5);
                if (partNameDatabase.equals(storePartName) && bookNameDataBase.equals(storeBookName) && chapterNameDatabase.equals(storeChapterName) && topicNameDatabase.equals(storeTopicName) && FurtherTopicNameDatabase.equals(storeFurtherTopicName)) {
                    deletedRows = myDb.deleteData(id);
                    Log.d(TAG, "deleteome: inner "+deletedRows);
                }
            }
            res.close();


            // deletedRows is unboxed here, and a count above 0 gives the success toast.
            if (deletedRows>0)Toast.makeText(this, "Data Deleted", Toast.LENGTH_SHORT).show();
            else Toast.makeText(this, "data not deleted", Toast.LENGTH_SHORT).show();
        Log.d(TAG, "deleteome: outer "+deletedRows);

    }

    /**
     * Adds a bookmark unless a matching row already exists. ok stays false when no row matches; it
     * is only set from CheckIsDataAlreadyInDBorNot when the scan finds a match, with each column
     * name paired with its string value.
     */
    public void AddData(int partName, int bookName, int chapterName, int topicName, int furtherTopicName) {
        boolean ok = false;
        Cursor res = myDb.getAllData();
        String storePartName = Integer.toString(partName);
        String storeBookName = Integer.toString(bookName);
        String storeChapterName = Integer.toString(chapterName);
        String storeTopicName = Integer.toString(topicName);
        String storeFurtherTopicName = Integer.toString(furtherTopicName);

        // The scan stops at the first match, so idFound ends as that row's id, or as the last
        // row's id when nothing matched.
        while (res.moveToNext()) {

            idFound = res.getString(0);
            String partNameDatabase = res.getString(1);
            String bookNameDataBase = res.getString(2);
            String chapterNameDatabase = res.getString(3);
            String topicNameDatabase = res.getString(4);
            String FurtherTopicNameDatabase = res.getString(5);
            if (partNameDatabase.equals(storePartName) && bookNameDataBase.equals(storeBookName) && chapterNameDatabase.equals(storeChapterName) && topicNameDatabase.equals(storeTopicName) && FurtherTopicNameDatabase.equals(storeFurtherTopicName)) {
                ok = myDb.CheckIsDataAlreadyInDBorNot(SQLiteDatabaseHandler.INDEX, storePartName,SQLiteDatabaseHandler.INDEX_1,storeBookName,SQLiteDatabaseHandler.INDEX_2,storeChapterName,SQLiteDatabaseHandler.INDEX_3,storeTopicName,SQLiteDatabaseHandler.INDEX_4,storeFurtherTopicName);
                Log.d(TAG, "AddData: inner "+ok);
                break;
            }
        }
        res.close();
        Log.d(TAG, "AddData: outer "+ok);

        // The row is written from the fields index to index4; every render passes these same
        // fields as arguments, so the stored row matches the rendered position.
        if (!ok) {
            inserted = myDb.insertData(index, index1,index2,index3,index4);

          Toast.makeText(this,"Successfully Bookmarked",Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "already exist", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Builds and shows the font-size dialog and returns it. The seek bar is positioned at
     * textsizePrefer - 12, so a stored size of 18 shows progress 6 and progress 0 stands for 12
     * sp.
     */
    private AlertDialog createFontSizeDialog()
    {
        //creating the view
        LayoutInflater fontSizeInflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View fontSizeView = fontSizeInflater.inflate(R.layout.font_size_layout, findViewById(R.id.layout));
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(fontSizeView);

        final SeekBar sk=fontSizeView.findViewById(R.id.seekBar1);
        // The listener is attached only after this setProgress and show, so positioning the seek
        // bar does not fire onProgressChanged or change the saved size.
        sk.setProgress(textsizePrefer-12);

        final TextView set_size_help_text = fontSizeView.findViewById(R.id.text);
        // The preview text uses the live field textSize, which the seek bar changes, not the
        // stored textsizePrefer.
        set_size_help_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        Button btnOKFont = fontSizeView.findViewById(R.id.font_ok);

        builder.setCancelable(true);
        final AlertDialog alertSize = builder.create();


        btnOKFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-rendering the current position makes initRecyclerViewForFazail read the newly
                // saved size and build a new adapter with it.
                initRecyclerViewForFazail(index, index1, index2, index3, index4);
                alertSize.dismiss();
            }
        });
        alertSize.show();
        // Changes take effect through preferences: each move saves at once, and the list itself
        // only changes on the next render.
        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Applies the change as a delta from the last progress. With saveProgress 0 and
                // textSize 12, moving to 4 gives 16, and then moving to 2 gives 14.
                textSize += (progress - saveProgress);
                saveProgress = progress;
                set_size_help_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

                SharedPreferences.Editor editor = getSharedPreferences(MY_FONT_SIZE, MODE_PRIVATE).edit();
                editor.putInt("font_size", textSize);
                editor.apply();
            }
        });

        return alertSize;
    }




    /**
     * Renders one position. It refreshes the bookmark state first, then maps the indices to an
     * asset path, reads it line by line and attaches a new adapter with the stored font size.
     */
    public void initRecyclerViewForFazail(int partName, int bookName, int chapterName, int topicName, int furtherTopicName) {
        ArrayList<String> readFileRecyclerView;

        Log.d(TAG, "initRecyclerViewForFazail: "+partName +" "+bookName+" "+ chapterName+" "+topicName+" "+furtherTopicName);
        bookmarkButton(partName, bookName, chapterName, topicName, furtherTopicName);

        if (partName == 0) {
            // Part 1 path choice, the same test as in Next_PrevButton. Book 3 chapter 2 reads
            // part1/3/topic2.txt, while book 5 chapter 0 or book 7 chapter 1 read
            // part1/<book>/chapter<chapter>/topic<topic>.txt, as does book 0.
            if (bookName != 0 && (bookName != 5 || chapterName != 0) && (bookName != 7 || chapterName == 4)) {

                //read the topic directly from the book folder
                readFileRecyclerView = readFile("part1/" + bookName + "/topic" + chapterName + ".txt");
            } else {

                //read the topic from the chapter folder
                readFileRecyclerView = readFile("part1/" + bookName + "/chapter" + chapterName + "/topic" + topicName + ".txt");
            }
        } else {
            // Part 2 paths. Book 0 chapter 0 gives part2/0/topic0.txt and ignores the topic. Book
            // 0 chapter 2 topic 3 further 4 gives part2/0/2/chapter3/topic4.txt. Any other
            // position, such as book 1 chapter 8 topic 5, gives part2/1/8/topic5.txt.
            if (bookName == 0 && chapterName == 0) {
                //take the topic from the topic folder of the book
                readFileRecyclerView = readFile("part2/" + bookName + "/topic" + chapterName + ".txt");
            } else if (bookName == 0 && (chapterName == 2 && topicName == 3 || (chapterName == 5 || chapterName == 6) && (topicName == 0 || topicName == 1))) {
                //these topics have a further chapter folder of their own
                readFileRecyclerView = readFile("part2/" + bookName + "/"+chapterName+"/chapter"+topicName+"/topic" + furtherTopicName + ".txt");
            } else {

                //All else from chapter folder
                readFileRecyclerView = readFile("part2/" + bookName + "/" + chapterName + "/topic" + topicName + ".txt");

            }

        }


        // The view is looked up again and given a new adapter and layout manager on every render,
        // so each step replaces the whole list.
        recyclerView = findViewById(R.id.recyclerViewRead);
        //for get font_size
        SharedPreferences fontPrefer = getSharedPreferences(MY_FONT_SIZE, MODE_PRIVATE);
        // Falls back to the current textSize field, 12 unless the dialog has changed it, when no
        // size has been saved yet.
        textsizePrefer = fontPrefer.getInt("font_size", textSize);
        //end of font_size
        RecyclerViewAdapterReader recyclerViewAdapterForZenrelia = new RecyclerViewAdapterReader(ReaderActivity.this, readFileRecyclerView, textsizePrefer);
        recyclerView.setAdapter(recyclerViewAdapterForZenrelia);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * Returns the asset's lines in order, without line terminators, decoded with
     * InputStreamReader's default charset. Any exception while opening or reading is logged and
     * ends reading, so a missing file gives an empty list that the caller still renders.
     */
    public ArrayList<String> readFile(String assetPath) {
        //create an arraylist to be able to transfer data from topic.txt file to an arraylist
        ArrayList<String> txtFileData = new ArrayList<String>();
        //input stream of the asset file
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = this.getAssets().open(assetPath);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine returns null at end of stream, which ends the loop; empty lines are kept as
            // empty strings.
            while ((line = reader.readLine()) != null) {

                txtFileData.add(line);
            }
        } catch (Exception e) {
            // The exception itself is not passed to the log; only the path shows which file
            // failed.
            Log.e(TAG, "readFile: GOT AN ERROR WHILE READING THE FILE "+assetPath );
        } finally {
            try {
                // The stream is closed first and the reader second, and only when the stream was
                // opened; a failure while closing is logged and does not affect the returned list.
                if(inputStream!=null){
                    inputStream.close();
                    if(reader!=null){
                        reader.close();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "readFile: GOT AN ERROR while closing input stream or Buffered Reader." );
            }
        }

        return txtFileData;
    }
}
