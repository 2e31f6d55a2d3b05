/*
 * Binds popup_window_chat_more: a LinearLayout root with two CustomTextView entries, one for
 * deleting and one for exporting a chat. inflate creates the views and passes the root to bind.
 * bind finds item_delete_chat, then item_export_chat, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class PopupWindowChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView deleteChatItem;

  @NonNull
  public final CustomTextView exportChatItem;

  private PopupWindowChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView itemDeleteChat, @NonNull CustomTextView itemExportChat) {
    this.rootView = rootView;
    this.deleteChatItem = itemDeleteChat;
    this.exportChatItem = itemExportChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the popup's own root; addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.popup_window_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception
    int id;
    // A break jumps past the return with id set to the failed lookup, so the message names exactly
    // that view.
    missingId: {
      id = R.id.item_delete_chat;
      CustomTextView itemDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteChat == null) {
        break missingId;
      }

      id = R.id.item_export_chat;
      CustomTextView itemExportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemExportChat == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, as getRoot's return type promises.
      return new PopupWindowChatMoreBinding((LinearLayout) rootView, itemDeleteChat,
          itemExportChat);
    }
    // The int id becomes its resource name, for example ending in id/item_export_chat, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
