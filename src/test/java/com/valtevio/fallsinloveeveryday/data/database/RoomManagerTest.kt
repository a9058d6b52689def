/*
 * Works on the database that RoomManager creates on first open, once seededDatabase has waited for
 * the seed. It checks the seeded rows, then exercises the event, log and anniversary DAOs by
 * writing rows and reading them back. AppTest closes and clears the singleton after each test, so
 * every test starts from a freshly seeded file. The DAO calls go through io, so they run off the
 * main thread.
 */
package com.valtevio.fallsinloveeveryday.data.database

import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RoomManagerTest : AppTest() {

    @Test
    fun firstOpenSeedsThreeListsAndOneAnniversary() {
        seededDatabase()
        // Each of the three event types is seeded with exactly 100 rows.
        assertEquals(100, count("SELECT COUNT(*) FROM LoveEvent WHERE type = 1"))
        assertEquals(100, count("SELECT COUNT(*) FROM LoveEvent WHERE type = 2"))
        assertEquals(100, count("SELECT COUNT(*) FROM LoveEvent WHERE type = 3"))
        assertEquals(0, count("SELECT COUNT(*) FROM LoveEvent WHERE state = 1 OR deleteState = 1"))
        // the duplicate check compares names exactly: a seed name carries no stray space
        assertEquals(0, count("SELECT COUNT(*) FROM LoveEvent WHERE name != TRIM(name)"))
        val seed = io { RoomManager.getInstance().openHelper.readableDatabase.query("SELECT title, date FROM SuciData")
            .use { it.moveToFirst(); it.getString(0) to it.getString(1) } }
        // The one seeded anniversary uses the unpadded slash date form.
        assertEquals("我们在一起" to "2025/1/1", seed)
    }

    @Test
    fun eventIsWrittenUpdatedCheckedInAndDeleted() {
        val dao = seededDatabase().eventDao()
        io { dao.insert(LoveEvent("看极光", type = 3, deleteState = true)) }
        // Reading the row back by name supplies the id that the updates below target.
        val added = io { dao.findByName("看极光") }!!
        assertEquals(1, io { dao.countByNameAndType(3, "看极光") })
        assertEquals(0, io { dao.countByNameAndType(2, "看极光") })
        assertTrue(added.deleteState)

        io {
            dao.updateName(added.id, "看流星")
            dao.updateImage(added.id, "/files/a.png")
            dao.updateTime(added.id, "2025-3-9")
            // updateState takes only the id, and the state then reads back as true.
            dao.updateState(added.id)
        }
        val changed = io { dao.findByName("看流星") }!!
        assertEquals(added.id, changed.id)
        assertEquals("/files/a.png", changed.img)
        assertEquals("2025-3-9", changed.time)
        assertTrue("a check-in is stored as done", changed.state)

        io { dao.delete(changed) }
        assertNull(io { dao.findByName("看流星") })
    }

    @Test
    fun eventsByTypeFollowTheTableNewestFirst() {
        val dao = seededDatabase().eventDao()
        // observeForever needs no lifecycle owner. waitFor pumps the main looper until Room
        // delivers the query result.
        val live = dao.loadLoveEventsByType(2)
        var last: List<LoveEvent>? = null
        live.observeForever { last = it }
        waitFor { last?.size == 100 }
        io { dao.insert(LoveEvent("第一百零一次", type = 2, deleteState = true)) }
        waitFor { last?.size == 101 }
        // Newest first, so the inserted row leads and the first seed row ends the list.
        assertEquals("第一百零一次", last!!.first().name)
        assertEquals("第一次", last!!.last().name)
    }

    @Test
    fun diaryEntryIsWrittenFoundAndEdited() {
        val dao = seededDatabase().logDao()
        // The write time and the date are stored separately. countByDate matches the date string
        // exactly, so the next day counts zero.
        io { dao.insert(LoveLog(1_700_000_000_000, "今天很开心", "2023-11-15")) }
        assertEquals(1, io { dao.countByDate("2023-11-15") })
        assertEquals(0, io { dao.countByDate("2023-11-16") })
        val log = io { dao.getByWriteTime(1_700_000_000_000) }!!
        io { dao.updateContent(log.id, "改过了") }
        assertEquals("改过了", io { dao.getByWriteTime(1_700_000_000_000) }!!.content)
        assertEquals(1, count("SELECT COUNT(*) FROM LoveLog"))
    }

    @Test
    fun anniversaryIsWrittenFoundAndUpdated() {
        val dao = seededDatabase().suciDataDao()
        io { dao.insert(SuciData(42, "第一次约会", "2024-5-20", 2, "", 3, true)) }
        val saved = io { dao.findByTime(42) }!!
        // The edited row keeps its id, and the test checks that the same id comes back with the
        // new title.
        saved.title = "初次约会"
        io { dao.update(saved) }
        val updated = io { dao.findByTime(42) }!!
        assertEquals(saved.id, updated.id)
        assertEquals("初次约会", updated.title)
        // An unknown time finds no row.
        assertFalse(io { dao.findByTime(43) } != null)
    }
}
