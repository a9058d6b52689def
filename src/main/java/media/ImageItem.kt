package media

/**
 * A picked image, by the address it can be read from.
 */
class ImageItem(val availablePath: String)
