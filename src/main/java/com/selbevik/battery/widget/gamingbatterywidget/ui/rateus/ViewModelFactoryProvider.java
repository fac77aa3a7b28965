package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the factory for creating a view model. It asks the owner producer for its owner and
 * uses that owner's default factory when it has one; otherwise it falls back to the fragment's
 * default factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;
    public final Fragment fragment;

    public ViewModelFactoryProvider(Function0 ownerProvider, Fragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        Object owner = this.ownerProvider.invoke();
        // An owner that cannot supply a default factory is treated as null, so it falls through to
        // the fragment.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        // The fragment's factory is also used when the owner returns a null factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
