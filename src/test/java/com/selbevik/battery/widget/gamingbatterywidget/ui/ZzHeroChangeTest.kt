package com.selbevik.battery.widget.gamingbatterywidget.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selbevik.battery.widget.gamingbatterywidget.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ZzHeroChangeTest {
    @Test
    fun heroChange() {
        val logs = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() { override fun log(p: Int, t: String?, m: String, e: Throwable?) { logs.add(m); println("LOG " + m) } })
        val activity = ChooseHeroTest.openFromDrawer(R.id.alvoRaFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        ChooseHeroTest.waitUntil { grid.findViewHolderForAdapterPosition(2) != null }
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ChooseHeroTest.waitUntil { logs.isNotEmpty() }
        println("LOGS $logs")
    }
}
