package android.databinding;

import android.view.View;

import com.rk.szhk.R;

import java.lang.reflect.Constructor;

/**
 * Written by hand in place of the class the data binding compiler generates (library 1.3.1 calls
 * these). Each layout "some_layout" is bound by com.rk.szhk.databinding.SomeLayoutBinding, whose
 * root carries the tag "layout/some_layout_0", as the compiler names them.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding's static initializer (>= 14: bindings are stored under R.id.dataBinding). */
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        StringBuilder name = new StringBuilder("com.rk.szhk.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Constructor<?> constructor = Class.forName(name.append("Binding").toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layout, e);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
