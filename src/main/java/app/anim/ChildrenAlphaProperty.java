/*
 * Pushes one alpha value onto every child of a ViewGroup and keeps that value in a view tag, so
 * get can report it without reading any child.
 */
package app.anim;

import android.util.Property;
import android.view.ViewGroup;

import com.selbevik.battery.widget.gamingbatterywidget.R;

/**
 * Property class to compute and set the alpha of all of a view group's children
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

  @Override
  public Float get(ViewGroup viewGroup) {
    // A group never set through this property has no tag, so it reads as fully opaque, 1.0.
    Float tag = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    return tag == null ? Float.valueOf(1.0f) : tag;
  }

  @Override
  public void set(ViewGroup viewGroup, Float alpha) {
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha.floatValue()));
    int childCount = viewGroup.getChildCount();
    // Only the children present now change; children added later keep their own alpha until set
    // runs again.
    for (int i = 0; i < childCount; i++) {
      viewGroup.getChildAt(i).setAlpha(alpha.floatValue());
    }
  }

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }
}
