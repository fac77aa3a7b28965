/*
 * Builds the home screen as Compose content fed by SelectedWidgetViewModel. The view model's state
 * flow drives the panel through ComposeFragment, and closing the demo calls back into the view
 * model. Its review events go to reviewApp for as long as the fragment exists.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.rate.ReviewHost
import app.selectedwidget.coroutines.HiltFragment
import app.selectedwidget.coroutines.WidgetPanel
import app.selectedwidget.coroutines.reviewApp
import app.state.SelectedWidgetState
import b0.Composer
import com.selbevik.battery.widget.gamingbatterywidget.R
import composeui.ComposeFragmentKt
import e.e_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uiutil.setToolbarTitle

/**
 * The home screen: the widget's meter with the battery level and the selected hero, and its demo.
 */
class SelectedWidgetFragment : HiltFragment() {
    /** Injected: asks for an in-app review. */
    lateinit var rateApp: ReviewHost

    /**
     * Scoped to this fragment, so a recreated view gets the same instance and its state.
     */
    private val viewModel: SelectedWidgetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The collector is started here and not in onCreateView, so there is one collector per
        // fragment rather than one per created view.
        super.onCreate(savedInstanceState)
        // Collected while the fragment lives, so a hero changed on another screen still asks here.
        viewModel.events.onEach { reviewApp(it.check) }.launchIn(lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setToolbarTitle(getString(R.string.selected_widget))
        // changed and 0xe keeps bits 1 to 3 only: 7 becomes 6 and 1 becomes 0.
        val panel = { state: SelectedWidgetState, composer: Composer, changed: Int ->
            WidgetPanel.showPanel(state, viewModel::closeDemo, composer, changed and 0xe, 0)
        }
        // The StateFlow's current value seeds the first frame. The null context is replaced by
        // EmptyCoroutineContext because defaults 4 has bit 4 set.
        return ComposeFragmentKt.ComposeFragment(this, viewModel.state, viewModel.state.value, null,
            e_2.x(-1011934946, true, panel), 4)
    }
}
