package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Follows a message being typed out: while it types, and when it is done.
 */
public interface TypeEditListener {
    void onTyping(int position);

    void onFinish();
}
