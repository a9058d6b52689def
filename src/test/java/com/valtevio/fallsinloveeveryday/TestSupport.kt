package com.valtevio.fallsinloveeveryday

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.welsalia.common.util.AdSwitchUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Robolectric starts App (and with it Koin) for every test but keeps static state between tests:
 * Koin, the database singleton and the ad switches are reset after each one.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetApp() {
        // The singleton field is reached by reflection. Closing it first releases the database
        // before the next test's getInstance makes a new one.
        val field = RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RoomManager?)?.close()
        field.set(null, null)
        // Lets the next test's App start Koin again, since starting Koin twice throws.
        stopKoin()
        AdSwitchUtil.switches.clear()
        AdSwitchUtil.adBlocked = false
    }

    /** Blocking DAO calls are refused on the main thread, as in the app. */
    fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /** The seed is inserted asynchronously once the file is created: wait for its last row. */
    fun seededDatabase(): RoomManager {
        val db = RoomManager.getInstance()
        waitFor { count("SELECT COUNT(*) FROM SuciData") == 1 }
        return db
    }

    fun count(sql: String): Int = io {
        // A raw query on the open helper, run on IO like the DAO calls. use closes the cursor.
        RoomManager.getInstance().openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }
    }

    /** Runs the main looper until the condition holds (Room and the dispatchers work on other threads). */
    fun waitFor(condition: () -> Boolean) {
        // 1000 rounds of about 10 ms each, so roughly ten seconds pass before the final assert
        // fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // Checked once more so a timeout fails through an assert with a message.
        assertTrue("condition not reached", condition())
    }

    /** Builds, starts and resumes the activity the last one started, and returns it. */
    fun <T : Activity> followStartedActivity(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start and resume, so its views are ready to
        // read.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the entry showing [label] on a page: the view around the label that takes taps. */
    fun tapEntry(page: View, label: String) {
        fun find(view: View): View? = if ((view as? TextView)?.text?.toString() == label) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // !! fails the test at once when no view shows label.
        var view = find(page)!!
        // Climbs to the nearest ancestor with a click listener. Reaching the root without finding
        // one throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Answers the gallery pick [page] started with picture 1 of a [PathlessGallery] holding [bytes];
     * returns the file the app keeps its copy in.
     */
    fun answerPickFromPathlessGallery(page: Activity, bytes: ByteArray): File {
        File(page.cacheDir, "pic.png").writeBytes(bytes)
        Robolectric.setupContentProvider(PathlessGallery::class.java, MediaStore.AUTHORITY)
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        // The content address of picture 1 is what the app receives. The provider serves it under
        // MediaStore's authority.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)))
        // The expected copy is named 1, the id appended to the address above.
        return File(page.getExternalFilesDir("Test/IMG"), "1")
    }

    fun visibleTexts(view: View): List<String> = when {
        // isShown also checks every ancestor, so a hidden group drops all its children.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

/** A media store as newer systems leave it: rows without an id or a file path, the picture served by the provider. */
class PathlessGallery : ContentProvider() {
    val picture get() = File(context!!.cacheDir, "pic.png")
    /**
     * Every query answers one row holding only a display name, whatever columns are asked for.
     */
    override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(picture.name)) }
    /**
     * Every address opens the same cached file, read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
}
