/*
 * Lists saved bookmarks in a RecyclerView, one list_bookmark row per ProductBookMark. Each row
 * shows the bookmark's part, book, chapter and topic as one-based numbers. A tap on a row calls
 * the CustomItemClickListener with the row's position, so the owning screen can look up the
 * bookmark at that index in the same list and open it.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.ClickListener.CustomItemClickListener;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;

import java.util.List;

public class ProductAdapterBookMark extends RecyclerView.Adapter<ProductAdapterBookMark.ProductViewHolder> {

    private Context mCtx;
    private List<ProductBookMark> productList;

    protected CustomItemClickListener clickListener;

    public ProductAdapterBookMark(Context mCtx, List<ProductBookMark> productList, CustomItemClickListener clickListener) {
        this.mCtx = mCtx;
        this.productList = productList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_bookmark, parent, false);
        final ProductViewHolder holder=new ProductViewHolder(view);
        // Bound once per created holder; the position is read when clicked, so it matches whatever
        // bookmark the recycled holder shows at that moment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(view, holder.getPosition());
            }
        });
        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

        ProductBookMark product = productList.get(position);

        // Indices are stored from zero and shown from one, and each must parse as an int or
        // parseInt throws NumberFormatException. For example stored part "0", book "2", chp "4",
        // topic "1" give "Part: 1, ", "Book: 3, ", "Chapter: 5" and "Topic: 2".
        holder.part.setText("Part: " + (Integer.parseInt(product.getPart()) + 1) + ", ");
        holder.book.setText("Book: " + (Integer.parseInt(product.getBook()) + 1) + ", ");
        holder.chapter.setText("Chapter: " + (Integer.parseInt(product.getChp()) + 1));
        holder.topic.setText("Topic: " + (Integer.parseInt(product.getTopic()) + 1));

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private TextView part, book, chapter, topic;


        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            this.part = itemView.findViewById(R.id.partT);
            this.book = itemView.findViewById(R.id.bookT);
            this.chapter = itemView.findViewById(R.id.chapterT);
            this.topic  = itemView.findViewById(R.id.topicT);
        }
    }
}
