/*
 * A hand-written binding for the hero-details layout, with one dirty flag and one bound value.
 * setPresent and invalidateAll raise the flag under the binding's monitor and request a rebind.
 * executeBindings takes the value and clears the flag under the same monitor, then writes the
 * views outside it.
 */
package com.selbevik.battery.widget.gamingbatterywidget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import app.alvora.OwCharPresent;
import details.CharDetailsViewModel;

/**
 * Binding for fragment_char_details, written by hand over a plain layout. Setting present
 * schedules a rebind that shows the hero's name, icon and ult icon.
 */
public class FragmentCharDetailsBinding extends ViewDataBinding {
    public final TextView tvCharName;
    public final ImageView ivCharIcon;
    public final ImageView ivUltIcon;

    private CharDetailsViewModel mViewModel;
    private OwCharPresent mPresent;
    /**
     * Starts true so hasPendingBindings reports work before the first executeBindings.
     */
    private boolean mDirty = true;

    public FragmentCharDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvCharName = root.findViewById(R.id.tvCharName);
        this.ivCharIcon = root.findViewById(R.id.ivCharIcon);
        this.ivUltIcon = root.findViewById(R.id.ivUltIcon);
        setRootTag(root);
        invalidateAll();
    }

    public CharDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(CharDetailsViewModel viewModel) {
        // Unlike setPresent, this neither marks the binding dirty nor requests a rebind.
        this.mViewModel = viewModel;
    }

    public OwCharPresent getPresent() {
        return mPresent;
    }

    public void setPresent(OwCharPresent present) {
        synchronized (this) {
            this.mPresent = present;
            mDirty = true;
        }
        // Requested after the monitor is released, so scheduling never runs while holding it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside present never trigger a rebind; only
        // setPresent does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        OwCharPresent present;
        // The value is copied under the monitor, so a concurrent setPresent cannot swap it
        // mid-bind.
        synchronized (this) {
            present = mPresent;
            mDirty = false;
        }
        // A null present leaves the views as they were.
        if (present != null) {
            tvCharName.setText(present.charName);
            ivCharIcon.setImageResource(present.charIcon);
            ivUltIcon.setImageResource(present.charUltIcon);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }
}
