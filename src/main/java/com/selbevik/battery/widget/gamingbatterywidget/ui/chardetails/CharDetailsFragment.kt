/*
 * Shows one character's details by building the details view model from the navigation argument
 * and binding it, and its current item, into the inflated layout. The view model's factory is
 * given the character id, an application-level factory object and a repository wrapping this
 * fragment's navigation controller. The view model is assigned in onCreateView, and onViewCreated
 * relies on it already being set.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.chardetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.AppViewModelFactoryFactory
import com.selbevik.battery.widget.gamingbatterywidget.R
import com.selbevik.battery.widget.gamingbatterywidget.databinding.FragmentCharDetailsBinding
import details.CharDetailsFragmentArgs
import details.CharDetailsViewModel
import details.CharDetailsViewModelFactory
import kotlinx.coroutines.launch
import nav.NavRepository

class CharDetailsFragment : Fragment() {

    lateinit var binding: FragmentCharDetailsBinding
    lateinit var viewModel: CharDetailsViewModel
    val args by navArgs<CharDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_char_details,
            container,
            false,
        )
        val charId = args.charId
        val appViewModel = AppViewModelFactoryFactory(requireActivity().application)
        val viewModelFactory = CharDetailsViewModelFactory(
            charId,
            appViewModel,
            NavRepository(findNavController()),
        )
        // A ViewModelProvider scoped to this fragment returns the stored view model when the view
        // is recreated, so the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[CharDetailsViewModel::class.java]
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; null values are skipped, so the
            // layout keeps showing the last non-null item.
            viewModel.present.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    if (it != null) {
                        binding.present = it
                    }
                }
        }
    }
}
