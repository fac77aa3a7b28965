/*
 * Shows the rate-us screen as Compose content. The constructor sets up a lazily created
 * RateUsViewModel from this fragment's store and factory. onCreateView sets the title and passes
 * ComposeFragment the view model's rating state, an empty RatingState and a content lambda. The
 * lambda draws the rating dialog with three handlers, for a changed rating, submitted feedback and
 * dismissal, and each reaches the view model through getViewModel. onResume sets the title again.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import b0.Composer;

import composeui.ComposeFragmentKt;

import e.e_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import rating.BaseRatingFragment;
import app.rating.RatingDialogKt;
import app.rating.RatingState;

import uiutil.UiUtilsKt;

public final class RateUsFragment extends BaseRatingFragment {
    public final Lazy viewModel;

    /**
     * Used by the handler classes; the first call resolves the Lazy built in the constructor and
     * creates the view model.
     */
    public static final RateUsViewModel getViewModel(RateUsFragment fragment) {
        return (RateUsViewModel) fragment.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        String title = getString(R.string.how_do_you_like_the_app);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.how_do_you_like_the_app)");
        UiUtilsKt.setDisplayHomeAsUpEnabled(this, title);
        final class RatingContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object stateArg, Object composerArg, Object changedArg) {
                RatingState state = (RatingState) stateArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(state, "state");
                // If the caller left the state bits empty, this records 4 when the composer
                // reports the state as changed and 2 otherwise.
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(state) ? 4 : 2;
                }
                // nothing to redraw when the state is unchanged
                if ((changed & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
                    // Skipping needs changed & 0x5b to equal exactly 0x12. For example, changed =
                    // 0x12 skips while the composer is skipping, but changed = 2 alone gives 0x10
                    // after the xor, so the dialog is drawn.
                    composer.skipToGroupEnd();
                } else {
                    // Only changed & 0xe, the bits describing the state, is passed on to the
                    // dialog.
                    RatingDialogKt.ratingDialog(state, new RatingChangedHandler(RateUsFragment.this),
                            new FeedbackHandler(RateUsFragment.this),
                            new RateUsDismissHandler(RateUsFragment.this), composer,
                            changed & 0xe);
                }
                return Unit.INSTANCE;
            }

            RatingContent() {
                super(3);
            }
        }
        return ComposeFragmentKt.ComposeFragment(this, ((RateUsViewModel) viewModel.getValue()).ratingState,
                new RatingState("", 0.0F, ""), null, e_2.x(-985533701, true, new RatingContent()), 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set even when onCreateView is not called again.
        String title = getString(R.string.how_do_you_like_the_app);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.how_do_you_like_the_app)");
        UiUtilsKt.setDisplayHomeAsUpEnabled(this, title);
    }

    public RateUsFragment() {
        // The same owner provider feeds both the store provider and the factory provider, so the
        // view model is scoped to this fragment.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // createViewModelLazy defers creating the view model until getValue is first called.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateUsViewModel.class),
                new ViewModelStoreProvider(ownerProvider), new ViewModelFactoryProvider(ownerProvider, this));
    }
}
