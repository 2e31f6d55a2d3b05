package com.welvavik.pressure.bp;

import androidx.databinding.BindingBuildInfo;

/**Databinding marker*/
@BindingBuildInfo
public class DataBindingMarker {
}
