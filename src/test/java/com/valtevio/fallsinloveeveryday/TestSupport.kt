package com.valtevio.fallsinloveeveryday

import com.valtevio.fallsinloveeveryday.data.database.RoomManager

/**
 * Robolectric gives each test a fresh files directory but keeps static state: the database
 * singleton of the previous test is closed and forgotten, so the next test opens (and seeds) its own.
 */
fun forgetDatabase() {
    val field = RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as RoomManager?)?.close()
    field.set(null, null)
}
