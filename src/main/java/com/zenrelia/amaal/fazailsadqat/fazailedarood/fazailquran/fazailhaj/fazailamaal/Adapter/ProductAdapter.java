/*
 * Shows a list of Product chapter titles in a RecyclerView, inflating list_layout2 for each row
 * and putting the chapter name into its text view. Taps on a row are passed to the
 * CustomItemClickListener given at construction, together with the row's position, so the screen
 * that owns the adapter decides what opening a chapter means.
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

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Context mCtx;
    /**
     * Kept by reference rather than copied, so the owner must tell the adapter when it changes the
     * list or row count and content drift apart.
     */
    private List<Product> productList;

    protected CustomItemClickListener clickListener;


    public ProductAdapter(Context mCtx, List<Product> productList, CustomItemClickListener clickListener) {
        this.mCtx = mCtx;
        this.productList = productList;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_layout2, parent, false);

        final ProductViewHolder holder=new ProductViewHolder(view);
        // The listener is set once per created holder and reads the holder's position at click
        // time, so it reports the current row even after the holder is rebound to other data.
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
        Product product = productList.get(position);

        holder.textViewChapterName.setText(product.getChapterName());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewChapterName;


        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            this.textViewChapterName = itemView.findViewById(R.id.textViewChapterName);
        }
    }
}
