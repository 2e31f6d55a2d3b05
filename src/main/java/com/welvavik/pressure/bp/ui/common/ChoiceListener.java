package com.welvavik.pressure.bp.ui.common;

/**
 * Hands the choice made in a dialog back to the page that opened it.
 */
public interface ChoiceListener {
    void onChoice(int choice);
}
