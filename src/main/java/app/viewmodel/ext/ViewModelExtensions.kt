package app.viewmodel.ext

import o7.a_2

/**
 * Repeat calls just overwrite the same "isViewModel" entry with true.
 */
fun a_2<*>.setIsViewModel() {
    this.i["isViewModel"] = true
}
