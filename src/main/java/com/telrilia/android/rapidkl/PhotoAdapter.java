/*
 * Shows a list of bitmaps in a RecyclerView, one photo_row per bitmap. The list is held by
 * reference, so the owner adds bitmaps to it and then calls notifyDataSetChanged to show them.
 */
package com.telrilia.android.rapidkl;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private List<Bitmap> c_bitmaps;

    protected PhotoAdapter(List<Bitmap> c_bitmaps) {
        this.c_bitmaps = c_bitmaps;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder
            , int position) {
        holder.init(c_bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return c_bitmaps == null ? 0 : c_bitmaps.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent
            , int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row, parent, false));
    }

    protected static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView c_photo;

        private PhotoViewHolder(View itemView) {
            super(itemView);
            c_photo = itemView.findViewById(R.id.photo_image);
        }

        private void init(Bitmap v_bitmap) {
            c_photo.setImageBitmap(v_bitmap);
        }
    }
}
