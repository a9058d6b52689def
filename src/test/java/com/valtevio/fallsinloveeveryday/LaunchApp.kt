package com.valtevio.fallsinloveeveryday

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the manifest's launcher activity, follows the activities it
 * starts, then prints the visible text of the screen reached and writes it to target/screen.png.
 * Not a test: surefire runs it only when named with -Dtest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        // Every started activity is built as well, until none is started, so screen ends as the
        // last one reached.
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            intent = shadowOf(app).nextStartedActivity
        }
        // lets the work started on other threads (the database) land on the screen
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = screen!!.window.decorView
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(root).forEach { println("  $it") }
        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height, which
        // a view that was never laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // target/ resolves against the working directory the test runs in.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
