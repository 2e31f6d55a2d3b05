package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Typeface;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

/**
 * Section titles in a list: above each header position it leaves room and writes the title the provider gives.
 */
public class GroupHeadTitleView extends RecyclerView.ItemDecoration {

    /** Says where the sections start and end and what they are called; by default a section starts where a title is given. */
    public interface TitleProvider {
        default String getGroupTitle(int position) {
            return getTitle(position);
        }

        default String getTitle(int position) {
            return "";
        }

        default boolean isHiddenHeader(int position) {
            return false;
        }

        default boolean isHeaderPosition(int position) {
            return !TextUtils.isEmpty(getGroupTitle(position));
        }

        default boolean isGroupStart(int position) {
            return isHeaderPosition(position);
        }

        default boolean isGroupEnd(int position) {
            return false;
        }
    }

    private final TitleProvider provider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int padding;

    public GroupHeadTitleView(Context context, TitleProvider provider) {
        this.provider = provider;
        headerHeight = SystemUtils.dpToPx(context, 44);
        padding = SystemUtils.dpToPx(context, 16);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SystemUtils.spToPx(context, 18));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private boolean hasHeader(int position) {
        return position != RecyclerView.NO_POSITION && provider.isGroupStart(position) && !provider.isHiddenHeader(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader(position)) {
            outRect.top = TextUtils.isEmpty(provider.getGroupTitle(position)) ? padding : headerHeight;
        }
        if (position != RecyclerView.NO_POSITION && provider.isGroupEnd(position)) {
            outRect.bottom = padding;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasHeader(position)) {
                continue;
            }
            String title = provider.getGroupTitle(position);
            if (!TextUtils.isEmpty(title)) {
                c.drawText(title, parent.getPaddingLeft() + padding, child.getTop() - padding / 2f, paint);
            }
        }
    }
}
