package picker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.engine.ImageEngine
import listener.ImageListListener
import media.ImageItem

/**
 * Picks images from the media store through the system gallery, which hands back one image;
 * [start] reports it by its media-store address, or reports a cancel.
 */
class PickerBuilder(private val context: PickerContext) {
    private var maxSelectNum = 1
    private var imageEngine: ImageEngine? = null

    /** The gallery has no round previews to switch. */
    fun setIsCircleDynamics(circle: Boolean) = this

    fun setMaxSelectNum(count: Int) = apply { maxSelectNum = count }

    fun setImageLoaderInterface(engine: ImageEngine) = apply { imageEngine = engine }

    fun start(listener: ImageListListener<ImageItem>) {
        val registry = context.fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        // Registered on the activity's registry without a lifecycle, so it can happen after
        // creation. It is unregistered at the first result, which frees KEY for the next start.
        launcher = registry.register(KEY, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            // A result without data counts as a cancel, as does any code other than RESULT_OK.
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                listener.onImagesReady(arrayListOf(ImageItem(uri.toString())))
            } else {
                listener.onCancel()
            }
        }
        // ACTION_PICK on the media store hands back one content address. The type limits the
        // gallery to images.
        launcher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"))
    }

    private companion object {
        const val KEY = "picker.PickerBuilder"
    }
}
