package listener

/**
 * The images picked, or a cancel.
 */
interface ImageListListener<T> {
    /**
     * T? lets the list carry null entries. PickerBuilder sends a single item.
     */
    fun onImagesReady(imgList: ArrayList<T?>)

    fun onCancel()
}
