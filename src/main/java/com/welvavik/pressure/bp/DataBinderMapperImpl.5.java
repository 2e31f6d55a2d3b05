package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout ids and view tags to the generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ONE = 1;

  private static final int LAYOUT_THREE = 3;

  private static final int LAYOUT_FOUR = 4;

  private static final int LAYOUT_NINE = 9;

  private static final int LAYOUT_VIEWNOTEITEMSMALL = 151;

  private static final int LAYOUT_VIEWWEEKITEM = 152;

  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(152);

  private final ViewDataBinding createNoteAndWeekBinder(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWNOTEITEMSMALL: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ViewNoteItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  LAYOUT_VIEWWEEKITEM: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ViewWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nice.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(152);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    final int code = LAYOUT_CODES.get(layoutId);
    if (code > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Each factory method handles a group of 50 layout codes.
      final int machineId = (code - 1) / 50;
      switch (machineId) {
        case 0:
          return createBindingForLayout(component, view, code, tag);
        case 1:
          return createLayoutBinding(component, view, code, tag);
        case 2:
          return createBinding(component, view, code, tag);
        case 3:
          return createNoteAndWeekBinder(component, view, code, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int code = LAYOUT_CODES.get(layoutId);
    if (code <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode("", ""));
    }
    return null;
  }

  private static class BrIdNames {
    final static SparseArray<String> brNames = new SparseArray<String>(7);
    static {
      brNames.put(0, StringDecoder.decode("", ""));
      brNames.put(1, StringDecoder.decode("", ""));
      brNames.put(2, StringDecoder.decode("", ""));
      brNames.put(3, StringDecoder.decode("", ""));
      brNames.put(4, StringDecoder.decode("", ""));
      brNames.put(5, StringDecoder.decode("", ""));
      brNames.put(6, StringDecoder.decode("", ""));
    }
  };
}
