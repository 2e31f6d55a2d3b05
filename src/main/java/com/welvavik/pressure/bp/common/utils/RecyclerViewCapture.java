package com.welvavik.pressure.bp.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws every row of a list, also the ones scrolled out of sight, one under the other into one picture.
 */
public class RecyclerViewCapture {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bitmap capture(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        if (adapter == null || width == 0 || adapter.getItemCount() == 0) {
            return null;
        }
        int count = adapter.getItemCount();
        View[] rows = new View[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            rows[i] = row;
            height += row.getMeasuredHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (recyclerView.getBackground() != null) {
            recyclerView.getBackground().setBounds(0, 0, width, height);
            recyclerView.getBackground().draw(canvas);
        }
        for (View row : rows) {
            row.draw(canvas);
            canvas.translate(0, row.getHeight());
        }
        return bitmap;
    }
}
