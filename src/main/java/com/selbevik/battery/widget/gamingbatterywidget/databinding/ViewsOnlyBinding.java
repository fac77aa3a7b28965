/*
 * Gives view-holding bindings a ViewDataBinding with no observed fields and no variables, so every
 * data-binding hook reports nothing to do and subclasses only assign their views.
 */
package com.selbevik.battery.widget.gamingbatterywidget.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings that only hold views: no variables, nothing to bind.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    protected ViewsOnlyBinding(Object bindingComponent, View root) {
        // The 0 is the count of observed fields, so there is no field to track.
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this binding does not know any variable id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules a pass, and that pass runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
