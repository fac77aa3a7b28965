/*
 * Reads the charId argument from a Bundle; getInt gives 0 when the key is missing, and 0 matches
 * no hero id.
 */
package details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of charDetailsFragment: the id of the hero to show.
 */
data class CharDetailsFragmentArgs(val charId: Int) : NavArgs {
    companion object {
        // Read by navArgs() through reflection.
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharDetailsFragmentArgs = CharDetailsFragmentArgs(bundle.getInt("charId"))
    }
}
