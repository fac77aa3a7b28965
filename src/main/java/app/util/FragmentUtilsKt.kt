/*
 * Holds app-wide Kotlin extensions for finding a NavController from a fragment, reading theme
 * attributes and colour lightness, and caching coroutine dispatchers per Room database. It also
 * writes size-prefixed Parcelables and walks up the view tree for lifecycle owners stored as view
 * tags. The functions stand alone, except that writeParcelable depends on writeObjectHeader and
 * writeObjectSize being called as a pair around the payload. The pair reserves a size slot before
 * the payload and fills it in afterwards.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope as libraryViewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.resources.MaterialAttributes
import com.selbevik.battery.widget.gamingbatterywidget.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Walks from this fragment up through its parents and returns the first NavHostFragment found,
 * either the fragment itself or its parent manager's primary navigation fragment. After that it
 * tries this fragment's view, then a dialog's window decor view, and finally throws
 * IllegalStateException.
 */
fun Fragment.findNavController(): NavController {
    var found: Fragment? = this
    while (found != null) {
        (found as? NavHostFragment)?.also { navHostFragment ->
            return navHostFragment.navController
        }
        (found.parentFragmentManager.primaryNavigationFragment as? NavHostFragment)?.also { navHostFragment ->
            return navHostFragment.navController
        }
        found = found.parentFragment
    }

    view?.also {
        return Navigation.findNavController(it)
    }

    (this as? DialogFragment)?.also {
        it.dialog?.window?.let { window -> return Navigation.findNavController(window.decorView) }
    }

    error("Fragment $this does not have a NavController set")
}

/**
 * Resolves the attribute against this view's context theme and throws when it is missing, naming
 * this view's class in the error.
 */
fun View.getThemeColor(attr: Int) = MaterialAttributes.resolveOrThrow(context, attr, javaClass.canonicalName)

// Room keeps its own backing field map package-private, so the cache lives beside each database here.
private val backingFieldMaps = java.util.WeakHashMap<RoomDatabase, MutableMap<String, Any>>()
/**
 * Locks the outer map because WeakHashMap is not thread-safe. Weak keys let a database that is no
 * longer referenced drop its cached entries.
 */
private val RoomDatabase.backingFieldMap: MutableMap<String, Any>
    get() = synchronized(backingFieldMaps) {
        backingFieldMaps.getOrPut(this) { java.util.Collections.synchronizedMap(HashMap()) }
    }

/**
 * Wraps Room's query executor on first use and returns that cached dispatcher on later calls for
 * the same database.
 */
fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("QueryDispatcher") { queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher


/**
 * Works like getQueryDispatcher but caches a wrapper around the transaction executor under its own
 * key.
 */
fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("TransactionDispatcher") { transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

// Scope cached on the ViewModel by the lifecycle library: a SupervisorJob on Dispatchers.Main.immediate.
val ViewModel.viewModelScope: CoroutineScope
    get() = libraryViewModelScope

/**
 * Treats luminance above 0.5 as light, so white (1.0) gives true and black (0.0) gives false. Only
 * the exact Color.TRANSPARENT value is short-circuited to false.
 */
fun Int.isColorLight(): Boolean {
    return if (this == Color.TRANSPARENT) {
        false
    } else ColorUtils.calculateLuminance(this) > 0.5
}

/**
 * Scales the overlay colour's own alpha before compositing it over this colour. An alpha of 255
 * with factor 0.5 rounds to 128.
 */
fun Int.withAlphaOver(@ColorInt color: Int, alphaFactor: Float): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaFactor)),
        this
    )
}


public fun createNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(block)



/**
 * A null parcelable writes only the flags, and only when writeNull is set. A non-null one is
 * framed by a header and a size that is patched in afterwards.
 */
fun Parcel.writeParcelable(
    flags: Int,
    parcelable: Parcelable?,
    parcelableFlags: Int,
    writeNull: Boolean
) {
    if (parcelable == null) {
        if (writeNull) writeInt(flags or 0)
        return
    }
    val offset = writeObjectHeader(this, flags)
    parcelable.writeToParcel(this, parcelableFlags)
    writeObjectSize(this, offset)
}

// Writes a header whose size is filled in later by writeObjectSize; returns the position after it.
fun writeObjectHeader(parcel: Parcel, i: Int): Int {
    // Sets the upper 16 bits as a marker and keeps the low bits from i.
    parcel.writeInt(i or 0xffff0000.toInt())
    parcel.writeInt(0)
    return parcel.dataPosition()
}

fun writeObjectSize(parcel: Parcel, i: Int) {
    val dataPosition = parcel.dataPosition()
    // The size slot sits 4 bytes before the offset returned by writeObjectHeader. If the header
    // returns 16 and the payload ends at 56, 40 is written at position 12 and the position is
    // restored to 56.
    parcel.setDataPosition(i - 4)
    parcel.writeInt(dataPosition - i)
    parcel.setDataPosition(dataPosition)
}

/**
 * Checks this view and then each View ancestor for the owner tag. It stops at the first hit or
 * when a parent is not a View, and returns null if no view carries the tag.
 */
fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    var currentView: View? = this
    var result: ViewModelStoreOwner? = null
    do {
        result = currentView?.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
        val parent = currentView?.parent
        currentView = parent as? View
    } while (result == null && currentView != null)
    return result
}

/**
 * Performs the same upward tag search as findViewTreeViewModelStoreOwner, but for the saved-state
 * registry owner tag.
 */
fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var currentView: View? = this
    var result: SavedStateRegistryOwner? = null
    do {
        result = currentView?.getTag(R.id.view_tree_saved_state_registry_owner) as SavedStateRegistryOwner?
        val parent = currentView?.parent
        currentView = parent as? View
    } while (result == null && currentView != null)
    return result
}


/**
 * Falls back to default when the theme cannot resolve the attribute, because resolve returns null
 * in that case.
 */
fun Context.getThemeInt(@AttrRes attribute: Int, default: Int): Int {
    val value = MaterialAttributes.resolve(this, attribute)
    return value?.data ?: default
}
