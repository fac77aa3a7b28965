package app.rate

import android.content.Context
import android.content.Intent
import android.net.Uri

class AppRaterImpl(private val context: Context) : AppRater {
    override fun openStoreListing() {
        // NEW_TASK lets a non-activity context start the viewer.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
