package com.welvavik.pressure.bp.ui.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages: the user's on the right, the AI doctor's on the left. A new answer is typed out a few
 * characters at a time; a long press offers copy, share and edit.
 */
public class ChattingAdapter extends RecyclerView.Adapter<ChattingAdapter.MessageHolder> {

    private static final int TYPE_AI = 0;
    private static final int TYPE_USER = 1;
    private static final int CHARS_PER_STEP = 3;
    private static final long STEP_MILLIS = 30;
    private static final int MENU_COPY = 1;
    private static final int MENU_SHARE = 2;
    private static final int MENU_EDIT = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ChatMessage> messages;
    private RecyclerView recyclerView;
    private TypeEditListener typeEditListener;
    private MessageActionListener messageActionListener;
    private long typingTime = -1;
    private int typedLength;
    private boolean fastEnterVisible;

    public interface MessageActionListener {
        void onShare(ChatMessage item);

        void onEdit(ChatMessage item);

        void onCopy(ChatMessage item);
    }

    public ChattingAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages != null ? messages : new ArrayList<>();
    }

    public void setTypeEditListener(TypeEditListener typeEditListener) {
        this.typeEditListener = typeEditListener;
    }

    public void setMessageActionListener(MessageActionListener messageActionListener) {
        this.messageActionListener = messageActionListener;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages != null ? messages : new ArrayList<>();
        notifyDataSetChanged();
        startTyping();
    }

    /** Types out the message written at the given time, now or once it is in the list. */
    public void refreshMessage(long time) {
        typingTime = time;
        typedLength = 0;
        startTyping();
    }

    public void finishTyping() {
        handler.removeCallbacksAndMessages(null);
        typingTime = -1;
        notifyDataSetChanged();
    }

    public void setFastEnterVisible(boolean visible) {
        if (fastEnterVisible != visible) {
            fastEnterVisible = visible;
            notifyDataSetChanged();
        }
    }

    public void handleItemClick(int position) {
        if (position == indexOf(typingTime)) {
            finishTyping();
            if (typeEditListener != null) {
                typeEditListener.onFinish();
            }
        }
    }

    public void handleItemLongClick(int position) {
        if (position < 0 || position >= messages.size() || recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        ChatMessage item = messages.get(position);
        PopupMenu menu = new PopupMenu(context, ((MessageHolder) holder).textView);
        menu.getMenu().add(Menu.NONE, MENU_COPY, Menu.NONE, android.R.string.copy);
        menu.getMenu().add(Menu.NONE, MENU_SHARE, Menu.NONE, "Share");
        if (item.getType() == TYPE_USER) {
            menu.getMenu().add(Menu.NONE, MENU_EDIT, Menu.NONE, "Edit");
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            if (messageActionListener == null) {
                return false;
            }
            if (menuItem.getItemId() == MENU_COPY) {
                messageActionListener.onCopy(item);
            } else if (menuItem.getItemId() == MENU_SHARE) {
                messageActionListener.onShare(item);
            } else {
                messageActionListener.onEdit(item);
            }
            return true;
        });
        menu.show();
    }

    private int indexOf(long time) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) != null && messages.get(i).getTime() == time) {
                return i;
            }
        }
        return -1;
    }

    private void startTyping() {
        int position = indexOf(typingTime);
        if (position < 0) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (typeEditListener != null) {
            typeEditListener.onTyping(position);
        }
        handler.post(this::typeStep);
    }

    private void typeStep() {
        int position = indexOf(typingTime);
        if (position < 0) {
            return;
        }
        String text = messages.get(position).getMessage();
        typedLength = Math.min(text == null ? 0 : text.length(), typedLength + CHARS_PER_STEP);
        notifyItemChanged(position);
        if (text != null && typedLength < text.length()) {
            handler.postDelayed(this::typeStep, STEP_MILLIS);
        } else {
            typingTime = -1;
            if (typeEditListener != null) {
                typeEditListener.onFinish();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType() == TYPE_USER ? TYPE_USER : TYPE_AI;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(viewType == TYPE_USER ? Color.WHITE : Color.BLACK);
        textView.setBackgroundColor(viewType == TYPE_USER ? Color.rgb(0x3D, 0x6F, 0xE0) : Color.rgb(0xEE, 0xEE, 0xEE));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = viewType == TYPE_USER ? Gravity.END : Gravity.START;
        row.addView(textView, params);
        return new MessageHolder(row, textView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        String text = message.getMessage() == null ? "" : message.getMessage();
        if (message.getTime() == typingTime) {
            text = text.substring(0, Math.min(typedLength, text.length()));
        }
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        MessageHolder(FrameLayout row, TextView textView) {
            super(row);
            this.textView = textView;
        }
    }
}
