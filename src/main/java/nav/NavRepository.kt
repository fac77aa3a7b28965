package nav

import androidx.navigation.NavController

/**
 * The screen's navigation, handed to its view model.
 */
class NavRepository(val navController: NavController)
