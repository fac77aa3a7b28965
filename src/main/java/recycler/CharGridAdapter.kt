/*
 * Shows a mixed list of role labels and hero cells; ListAdapter computes the diff on a background
 * thread each time a new list is submitted. getItemViewType picks the holder kind and
 * onBindViewHolder fills it. Each hero cell's click reads the adapter's current onClick at tap
 * time, so the callback can be set or replaced after cells are bound.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvora.OwCharClassPresent
import app.alvora.OwCharPresent
import app.alvora.OwCharState
import com.selbevik.battery.widget.gamingbatterywidget.R

/**
 * Hero grid: view type 0 is a role label (the fragment gives it the whole row), view type 1 a hero
 * cell with its name and icon, framed when selected. Tapping a cell hands its hero to onClick.
 */
class CharGridAdapter : ListAdapter<OwCharState, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * A no-op until it is set, so taps before assignment do nothing.
     */
    var onClick: (OwCharPresent) -> Unit = {}

    override fun getItemViewType(position: Int): Int = if (getItem(position) is OwCharClassPresent) 0 else 1

    // Hero ids for cells; a label's string resource id never equals a hero id.
    override fun getItemId(position: Int): Long = when (val item = getItem(position)) {
        is OwCharPresent -> item.id.toLong()
        is OwCharClassPresent -> item.className.toLong()
        else -> RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ClassHolder(inflater.inflate(R.layout.item_char_class, parent, false))
        } else {
            CharHolder(inflater.inflate(R.layout.item_char, parent, false))
        }
    }

    /**
     * The casts follow getItemViewType, so every item that is not a label must be an OwCharPresent
     * or its cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClassHolder -> holder.bind(getItem(position) as OwCharClassPresent)
            is CharHolder -> holder.bind(getItem(position) as OwCharPresent)
        }
    }

    /**
     * Nested, not inner, because a label needs nothing from the adapter.
     */
    class ClassHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvClassName: TextView = view.findViewById(R.id.tvClassName)

        fun bind(present: OwCharClassPresent) {
            tvClassName.setText(present.className)
        }
    }

    /**
     * Inner, so the click listener can reach the adapter's onClick.
     */
    inner class CharHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivCharIcon: ImageView = view.findViewById(R.id.ivCharIcon)
        private val tvCharName: TextView = view.findViewById(R.id.tvCharName)

        fun bind(present: OwCharPresent) {
            ivCharIcon.setImageResource(present.charIcon)
            tvCharName.setText(present.charName)
            // Set on every bind because recycled views keep the previous item's state. Without it,
            // a view reused for an unselected hero would keep the frame of the previously selected
            // one.
            itemView.isSelected = present.isSelected
            // Replaced on each bind so a recycled view reports the hero it now shows.
            itemView.setOnClickListener { onClick(present) }
        }
    }

    /**
     * Hero cells match by id alone. Example: old id 3 unselected and new id 3 selected count as
     * the same item with changed contents, so the cell is bound again rather than removed and
     * inserted. Labels and other states match only when equals says so.
     */
    private object DiffCallback : DiffUtil.ItemCallback<OwCharState>() {
        override fun areItemsTheSame(oldItem: OwCharState, newItem: OwCharState): Boolean = when {
            oldItem is OwCharPresent && newItem is OwCharPresent -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OwCharState, newItem: OwCharState): Boolean = oldItem == newItem
    }
}
