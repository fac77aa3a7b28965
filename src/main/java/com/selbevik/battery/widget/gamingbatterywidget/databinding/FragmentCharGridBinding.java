package com.selbevik.battery.widget.gamingbatterywidget.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_char_grid, written by hand over a plain layout: the root is the grid.
 */
public class FragmentCharGridBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentCharGridBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) root;
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
