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

import com.welvavik.pressure.bp.common.utils.SystemUtils;

/**
 * Date titles in a history list: each group of records of one day gets its date written above its first row and
 * some space after its last.
 */
public class MoodGroupHeadTitleView extends RecyclerView.ItemDecoration {

    public interface GroupInfoProvider {
        String getGroupTitle(int position);

        boolean isLastInGroup(int position);

        boolean isFirstInGroup(int position);
    }

    public interface HeadTitleProvider {
        String getGroupTitle(int position);

        boolean isGroupEnd(int position);

        boolean isGroupStart(int position);
    }

    private final GroupInfoProvider provider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int groupGap;

    public MoodGroupHeadTitleView(Context context, GroupInfoProvider provider) {
        this.provider = provider;
        headerHeight = SystemUtils.dpToPx(context, 36);
        groupGap = SystemUtils.dpToPx(context, 12);
        paint.setColor(Color.WHITE);
        paint.setAlpha(180);
        paint.setTextSize(SystemUtils.spToPx(context, 14));
    }

    public MoodGroupHeadTitleView(Context context, HeadTitleProvider provider) {
        this(context, new GroupInfoProvider() {
            @Override
            public String getGroupTitle(int position) {
                return provider.getGroupTitle(position);
            }

            @Override
            public boolean isLastInGroup(int position) {
                return provider.isGroupEnd(position);
            }

            @Override
            public boolean isFirstInGroup(int position) {
                return provider.isGroupStart(position);
            }
        });
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (provider.isFirstInGroup(position)) {
            outRect.top = headerHeight;
        }
        if (provider.isLastInGroup(position)) {
            outRect.bottom = groupGap;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !provider.isFirstInGroup(position)) {
                continue;
            }
            String title = provider.getGroupTitle(position);
            if (!TextUtils.isEmpty(title)) {
                c.drawText(title, child.getLeft(), child.getTop() - headerHeight / 3f, paint);
            }
        }
    }
}
