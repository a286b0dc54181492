package app.coex.navigation

import timber.log.Timber

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException

class LoadMenuIconJob(
        private val iconRepository: icons.PerformanceEvent,
        private val iconUrl: String,
        private val bottomNavigationBar: CoExBottomNavigationBar,
        private val menuItem: MenuItem
) : suspend (CoroutineScope) -> Unit {

    /** Started by CoExBottomNavigationBar.loadIcon through CoroutineLauncher.launch. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Loads menu icon from [iconUrl] and updates menu [menuItem] with loaded icon.
     * If the icon can't be read, the icon of [menuItem] is cleared.
     */
    suspend fun run() {
        // use closes the stream on both normal exit and IOException. Only an IOException clears
        // the icon.
        try {
            //region Setup iconInputStream
            iconRepository.i(iconUrl).use { iconStream ->
                //endregion

                //region Decode icon bitmap
                var bitmap: Bitmap? = null
                // decodeStream yields null for data it can't decode. In that case the current icon
                // is left unchanged rather than cleared.
                if (iconStream != null)
                    bitmap = BitmapFactory.decodeStream(iconStream)
                //endregion

                //region Set menu item icon drawable
                withContext(bottomNavigationBar.dispatcherProvider.main()) {
                    bitmap?.let { menuItem.icon = BitmapDrawable(null, it) }
                }
                //endregion
            }
        } catch (e: IOException) {
            Timber.e(e)
            // Menu items are views, so the icon is reset on the main dispatcher.
            withContext(bottomNavigationBar.dispatcherProvider.main()) {
                menuItem.icon = null
            }
        }
    }
}
