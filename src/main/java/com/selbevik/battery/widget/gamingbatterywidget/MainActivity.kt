/*
 * Hosts the drawer-based navigation UI. It inflates the data-bound layout and wires the action bar
 * and drawer menu to the navigation controller. It also starts MonitorService and increments a
 * stored launch count. On destroy, it stops that service when BatteryWidget.countWidgets reports
 * zero widgets.
 */
package com.selbevik.battery.widget.gamingbatterywidget

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.di.GeneratedMainActivity
import app.rating.PrefsDataStoreDataSource
import app.service.ServiceStarter
import com.selbevik.battery.widget.gamingbatterywidget.databinding.ActivityMainBinding
import com.selbevik.battery.widget.gamingbatterywidget.widget.BatteryWidget
import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : GeneratedMainActivity() {

    lateinit var navController: NavController
    lateinit var drawer: DrawerLayout

    @Inject
    lateinit var dataStore: PrefsDataStoreDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)

        drawer = binding.drawer
        // The controller is found through the navHost view, so this must follow setContentView.
        navController = Navigation.findNavController(this, R.id.navHost)

        // Passing the graph makes its start destination top-level, where the up button opens the
        // drawer instead of navigating back.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(drawer)
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.navView.setupWithNavController(navController)

        // Runs on every onCreate, including recreation after a configuration change.
        ServiceStarter.start(this, MonitorService::class.java)
        // Tied to lifecycleScope, so the increment is cancelled if the activity is destroyed
        // first; for example, a stored count of 4 becomes 5.
        lifecycleScope.launch {
            launch {
                val currentCount = dataStore.getLaunchCount()
                val newCount = currentCount + 1
                dataStore.setLaunchCount(newCount)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Opens the drawer at top-level destinations; otherwise it navigates up the back stack.
        return navController.navigateUp(drawer)
    }

    override fun onDestroy() {
        // Checked before super.onDestroy. If a widget is still placed, the service keeps running.
        // On rotation with no widgets, the service is stopped here and started again by the next
        // onCreate.
        if (BatteryWidget.countWidgets(this) == 0)
            stopService(Intent(this, MonitorService::class.java))

        super.onDestroy()
    }
}
