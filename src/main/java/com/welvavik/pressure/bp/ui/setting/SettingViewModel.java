package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

/**
 * State of the sleep settings page; the settings themselves are read and observed through AppSettings.
 */
public class SettingViewModel extends ViewModel {
}
