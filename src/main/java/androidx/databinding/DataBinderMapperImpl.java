/*
 * Hands DataBindingUtil a binding object for a layout id by comparing the id with the three bound
 * layouts and wrapping the given root view in the matching binding class. Only single-root
 * inflation is supported: the multi-root, tag and id-to-name lookups answer with null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.selbevik.battery.widget.gamingbatterywidget.R;
import com.selbevik.battery.widget.gamingbatterywidget.databinding.ActivityMainBinding;
import com.selbevik.battery.widget.gamingbatterywidget.databinding.FragmentCharDetailsBinding;
import com.selbevik.battery.widget.gamingbatterywidget.databinding.FragmentCharGridBinding;

/**
 * The mapper DataBindingUtil looks up by this name, written by hand: it builds the binding for
 * each bound layout. Layouts are plain (no binding tags), so no layout id is found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(component, view);
        } else if (layoutId == R.layout.fragment_char_grid) {
            return new FragmentCharGridBinding(component, view);
        } else if (layoutId == R.layout.fragment_char_details) {
            return new FragmentCharDetailsBinding(component, view);
        }
        // Any other layout id falls through to null; no exception is thrown here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so no tag maps to a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
