/*
 * A view-only binding for the main activity layout. The root is the drawer itself, so it is cast
 * rather than searched, and the navigation view is found by id.
 */
package com.selbevik.battery.widget.gamingbatterywidget.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.selbevik.battery.widget.gamingbatterywidget.R;

/**
 * Binding for activity_main, written by hand over a plain layout: it holds the views and binds
 * no variables.
 */
public class ActivityMainBinding extends ViewsOnlyBinding {
    public final DrawerLayout drawer;
    public final NavigationView navView;

    public ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // A root of any other type throws ClassCastException here.
        this.drawer = (DrawerLayout) root;
        this.navView = root.findViewById(R.id.navView);
        setRootTag(root);
    }
}
