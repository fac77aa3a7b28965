/*
 * Shows a screen with a text field and a send button. onCreateView inflates the layout, and
 * onViewCreated looks up the two views and stores them in fields. onActivityCreated, which runs
 * after both, gets the NextGameViewModel, focuses the field, sets the title with an up button and
 * attaches the send listener. Reading either field before onViewCreated throws an
 * uninitialized-property exception instead of yielding null.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.nextgame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import kotlin.jvm.internal.Intrinsics;

import nextgame.NextGameViewModel;
import nextgame.SendClickListener;

import uiutil.UiUtilsKt;

public final class NextGameFragment extends Fragment {
    public EditText etNextGame;
    public TextView btnSend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_next_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View etNextGameView = view.findViewById(R.id.etNextGame);
        Intrinsics.checkNotNullExpressionValue(etNextGameView, "view.findViewById(R.id.etNextGame)");
        // The cast requires the layout's etNextGame to be an EditText; any other view type throws
        // ClassCastException.
        etNextGame = (EditText) etNextGameView;
        View btnSendView = view.findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(btnSendView, "view.findViewById(R.id.btnSend)");
        btnSend = (TextView) btnSendView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The owner is this fragment, which is never null, so these checks always pass.
        Intrinsics.checkNotNullParameter(this, "owner");
        ViewModelStore viewModelStore = getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        Intrinsics.checkNotNullParameter(this, "owner");
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "owner.defaultViewModelProviderFactory");
        // Scoped to this fragment's own store, so repeated requests from the same fragment return
        // the same NextGameViewModel instance.
        NextGameViewModel nextGameViewModel = new ViewModelProvider(viewModelStore, factory).get(NextGameViewModel.class);
        EditText etNextGame = this.etNextGame;
        if (etNextGame == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("etNextGame");
            throw null;
        }
        etNextGame.requestFocus();
        String title = getString(R.string.please_tell_us);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.please_tell_us)");
        UiUtilsKt.setDisplayHomeAsUpEnabled(this, title);
        TextView btnSend = this.btnSend;
        if (btnSend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
        btnSend.setOnClickListener(new SendClickListener(this));
    }

    public static final int DEFAULT_VALUE = 0;
}
