// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served here): the
// default component, and binding a root view through the app's mapper and its dependencies.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  private static List<DataBinderMapper> sMappers;

  public static DataBindingComponent getDefaultComponent() {
    // Always null here; the library returns whatever setDefaultComponent last set, which is null
    // until then.
    return null;
  }

  static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      sMappers = new ArrayList<>();
      add(new cd.shuri.smaprtpay.client.DataBinderMapperImpl());
    }
    return sMappers;
  }

  private static void add(DataBinderMapper mapper) {
    for (DataBinderMapper known : sMappers) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      add(dependency);
    }
  }
}
