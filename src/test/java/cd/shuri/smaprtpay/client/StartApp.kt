/*
 * Reuses AppTest's launch and wait helpers, then names the screen from the NavController's current
 * destination and collects texts by walking the window's view tree. The screenshot is drawn from
 * the same decor view into an ARGB bitmap under native graphics mode.
 */
package cd.shuri.smaprtpay.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app with the backend stand-in, prints the screen it shows
 * and its visible texts, and saves a screenshot to target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        launch()
        // Waits while the splash screen is current, since it navigates away as soon as its view is
        // created.
        waitUntil("the first screen") { navController.currentDestination?.id != R.id.splashScreenFragment }
        idle()
        println("Screen: " + activity.resources.getResourceEntryName(navController.currentDestination!!.id) +
            " (" + navController.currentDestination!!.label + ")")
        texts(activity.window.decorView).forEach { println("  " + it) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView contributes its text, or its hint when the text is empty, and nothing when
        // both are empty; hidden views and their whole subtrees are skipped.
        view is TextView -> listOfNotNull((view.text.ifEmpty { view.hint })?.toString()?.ifEmpty { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
