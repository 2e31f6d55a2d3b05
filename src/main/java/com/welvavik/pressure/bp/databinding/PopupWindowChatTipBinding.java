/*
 * Binds popup_window_chat_tip: a LinearLayout root holding an ImageView and a CustomTextView for a
 * free credit count. bind looks up item_export_chat and text_free_credit_num in that order and
 * throws a NullPointerException naming the first one absent. Both inflate overloads route through
 * bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class PopupWindowChatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by item_export_chat as an ImageView, while the chat-more popup binds the same id
   * name as a CustomTextView; both work because each binding searches only its own layout's tree.
   */
  @NonNull
  public final ImageView exportChatIcon;

  @NonNull
  public final CustomTextView freeCreditNumText;

  private PopupWindowChatTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExportChat, @NonNull CustomTextView textFreeCreditNum) {
    this.rootView = rootView;
    this.exportChatIcon = itemExportChat;
    this.freeCreditNumText = textFreeCreditNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.popup_window_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.item_export_chat;
      ImageView itemExportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemExportChat == null) {
        break missingId;
      }

      id = R.id.text_free_credit_num;
      // A CustomTextView is required here; a view of another class under this id would throw
      // ClassCastException on assignment.
      CustomTextView textFreeCreditNum = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCreditNum == null) {
        break missingId;
      }

      return new PopupWindowChatTipBinding((LinearLayout) rootView, itemExportChat,
          textFreeCreditNum);
    }
    // Reached only when a lookup came back null, with id still holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
