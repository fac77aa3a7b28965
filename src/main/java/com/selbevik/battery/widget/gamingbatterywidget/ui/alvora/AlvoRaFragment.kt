/*
 * Shows a three-column grid of characters fed by the view model's state flow, and passes taps and
 * navigation events back to the view model. A tap records the item's id and then launches the
 * selection in the view model's scope. A navigation listener is attached only between onResume and
 * onPause, and it tells the view model when the selected-widget destination is reached. The
 * adapter is a field of the fragment, so it outlives each inflated view, while state collection is
 * tied to the view lifecycle.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.alvora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.selbevik.battery.widget.gamingbatterywidget.R
import com.selbevik.battery.widget.gamingbatterywidget.databinding.FragmentCharGridBinding
import app.alvora.HiltBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import recycler.CharGridAdapter
import recycler.CharGridItemDecoration
import uiutil.setToolbarTitle

class AlvoRaFragment : HiltBaseFragment() {
    private val viewModel by viewModels<AlvoRaViewModel>()
    private lateinit var binding: FragmentCharGridBinding
    private val adapter = CharGridAdapter().apply {
        setHasStableIds(true)
        // The id is stored synchronously, before the launched selection runs, so it is already set
        // even if the coroutine has not started yet.
        onClick = { present ->
            viewModel.apply {
                lastTappedHeroId = present.id
                viewModelScope.launch {
                    selectChar(present)
                }
            }
        }
    }
    /**
     * Only a change to the selected-widget destination triggers the view model call; every other
     * destination is ignored.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.selectedWidgetFragment) {
            viewModel.apply {
                viewModelScope.launch {
                    backToSelectedWidgetScreen()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Applied to the context theme before inflation, so the inflated views resolve their
        // attributes from this style.
        context?.theme?.applyStyle(R.style.Overwatch, true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_char_grid, container, false)
        binding.recyclerView.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Items of view type 0 take the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 3 spans, a type-0 item at position 0 takes 3 and fills its row alone, while
                // the next three items of other types take 1 each and share the following row.
                return if (adapter.getItemViewType(position) == 0) {
                    3
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(CharGridItemDecoration())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so the listener never fires while this fragment
        // is paused.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onPause() {
        super.onPause()
        findNavController().removeOnDestinationChangedListener(destinationListener)
    }

    override fun onStart() {
        super.onStart()
        setToolbarTitle(getString(R.string.select_your_hero))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 500 ms before the first collection; flowWithLifecycle then collects only while
            // the view is at least STARTED, and restarts collection when the view returns to that
            // state.
            delay(500L)
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    adapter.submitList(it)
                }
        }
    }
}
