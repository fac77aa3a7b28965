/*
 * Exposes the grid layout's root RecyclerView as recyclerView, built on the base binding that
 * holds views only.
 */
package com.selbevik.battery.widget.gamingbatterywidget.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_char_grid, written by hand over a plain layout: the root is the grid.
 */
public class FragmentCharGridBinding extends ViewsOnlyBinding {
    public final RecyclerView recyclerView;

    public FragmentCharGridBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Throws ClassCastException unless the layout's root view is a RecyclerView.
        this.recyclerView = (RecyclerView) root;
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
    }
}
