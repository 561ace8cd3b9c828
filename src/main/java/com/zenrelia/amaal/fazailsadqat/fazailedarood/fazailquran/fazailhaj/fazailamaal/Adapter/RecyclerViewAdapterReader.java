/*
 * Renders a list of text lines for reading, one read_layout row per string in topic. Row 0 is
 * styled as a heading, bold, centered and three points larger than the body size given to the
 * constructor, while every later row uses that size in normal left-aligned text.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import java.util.ArrayList;

/**
 * The type Recycler view adapter reader.
 */
public class RecyclerViewAdapterReader

        extends RecyclerView.Adapter<RecyclerViewAdapterReader.ViewHolder> {

    /**
     * The Context.
     */
    Context context;
    /**
     * The Text size.
     */

    int textsize = 16;

    /**
     * The Topic.
     */
    ArrayList<String> topic;

    /**
     * Package-private, so only classes in this package can build it; textSize is the body size
     * handed to setTextSize, which reads it as sp.
     */
    RecyclerViewAdapterReader(Context context, ArrayList<String> topic, int textSize) {
        this.context = context;
        this.topic = topic;
        this.textsize = textSize;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_layout, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The first line is the heading
        if(position==0){
            // With a textSize of 16 the heading row gets 19 and every body row gets 16.
            holder.textZenrelia.setTextSize(textsize+3);
            holder.textZenrelia.setTypeface(null, Typeface.BOLD);
            holder.textZenrelia.setGravity(Gravity.CENTER);
        }else{
            holder.textZenrelia.setTextSize(textsize);
            holder.textZenrelia.setTypeface(null, Typeface.NORMAL);
            holder.textZenrelia.setGravity(Gravity.LEFT);
        }
            holder.textZenrelia.setText(topic.get(position));
    }

    @Override
    public int getItemCount() {
        return topic.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Text zenrelia.
         */
        TextView textZenrelia;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        ViewHolder(View itemView) {
            super(itemView);
            textZenrelia = itemView.findViewById(R.id.text_reader);
            textZenrelia.setTextSize(textsize);
        }
    }

}
