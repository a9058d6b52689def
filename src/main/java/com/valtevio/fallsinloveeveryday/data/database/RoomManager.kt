/*
 * Defines the app's Room database holding the LoveEvent, LoveLog and SuciData tables, and hands
 * out one shared instance through getInstance. The first call takes an Android Context from Koin,
 * builds the database under a fixed file name and registers a creation callback. When Room first
 * creates that file, the callback fills the event table from three hard-coded groups (types 1, 2
 * and 3) and the SuciData table with one default row, on a background coroutine. Callers reach the
 * tables through the three DAO getters, whose bodies Room generates.
 */
package com.valtevio.fallsinloveeveryday.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import app.suci.dao.LoveEventDao
import app.suci.dao.LoveLogDao
import app.suci.dao.SuciDataDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The entities array is the full table list. Adding, removing or changing an entity means raising
 * version and supplying a migration; otherwise Room refuses to open an existing version 1 file
 * because its stored schema hash no longer matches. exportSchema asks Room to write the schema out
 * as JSON during compilation.
 */
@Database(
    entities = [
        LoveEvent::class,
        LoveLog::class,
        SuciData::class,
    ],
    version = 1,
    exportSchema = true
)
/**
 * Abstract so that Room's generated subclass can supply the DAO implementations. In this file,
 * getInstance builds it through Room.databaseBuilder.
 */
abstract class RoomManager : RoomDatabase() {
    /**
     * Each getter returns the generated DAO bound to this database. The seeding callback uses
     * eventDao and suciDataDao, and logDao is not called anywhere in this file.
     */
    abstract fun eventDao(): LoveEventDao
    abstract fun suciDataDao(): SuciDataDao
    abstract fun logDao(): LoveLogDao

    companion object {
        @Volatile
        private var instance: RoomManager? = null

        /**
         * One hundred rows with type 1, each built from only a name and a type, so every other
         * LoveEvent field takes its default. These private lists are read only by the onCreate
         * callback, so editing them changes only databases created after the edit; files already
         * created keep what was seeded then.
         */
        private val activityEvents = mutableListOf(
            LoveEvent("一起看日出", type = 1),
            LoveEvent("一起看日落", type = 1),
            LoveEvent("一起去教堂", type = 1),
            LoveEvent("一起看星星", type = 1),
            LoveEvent("一起看电影", type = 1),
            LoveEvent("一起牵手逛街", type = 1),
            LoveEvent("一起做饭", type = 1),
            LoveEvent("一起逛超市", type = 1),
            LoveEvent("一起逛宜家", type = 1),
            LoveEvent("一起看相声", type = 1),
            LoveEvent("一起开黑", type = 1),
            LoveEvent("一起躲雨", type = 1),
            LoveEvent("一起买彩票", type = 1),
            LoveEvent("帮她编辫子", type = 1),
            LoveEvent("帮他刮胡子", type = 1),
            LoveEvent("一起去酒吧", type = 1),
            LoveEvent("一起坐过山车", type = 1),
            LoveEvent("一起跨年", type = 1),
            LoveEvent("一起布置家", type = 1),
            LoveEvent("一起放风筝", type = 1),
            LoveEvent("一起玩卡丁车", type = 1),
            LoveEvent("一起种花", type = 1),
            LoveEvent("去相识的地方", type = 1),
            LoveEvent("给对方剪头发", type = 1),
            LoveEvent("一起洗碗", type = 1),
            LoveEvent("一起养小动物", type = 1),
            LoveEvent("给对方情书", type = 1),
            LoveEvent("接对方下班", type = 1),
            LoveEvent("一起看书", type = 1),
            LoveEvent("一起露营", type = 1),
            LoveEvent("用情侣手机壳", type = 1),
            LoveEvent("为对方庆生", type = 1),
            LoveEvent("一起刷牙", type = 1),
            LoveEvent("一起拍丑照", type = 1),
            LoveEvent("一起抓娃娃", type = 1),
            LoveEvent("一起追剧", type = 1),
            LoveEvent("去海边捡贝壳", type = 1),
            LoveEvent("给对方写信", type = 1),
            LoveEvent("一起喂鸽子", type = 1),
            LoveEvent("一起跑马拉松", type = 1),
            LoveEvent("一起烛光晚餐", type = 1),
            LoveEvent("一起去高原", type = 1),
            LoveEvent("一起去沙漠", type = 1),
            LoveEvent("一起去草原", type = 1),
            LoveEvent("一起去吃自助餐", type = 1),
            LoveEvent("一起坐摩天轮", type = 1),
            LoveEvent("一起泡温泉", type = 1),
            LoveEvent("一起玩双人游戏", type = 1),
            LoveEvent("一起看球赛", type = 1),
            LoveEvent("一起看露天电影", type = 1),
            LoveEvent("一起织围巾", type = 1),
            LoveEvent("一起坐绿皮火车", type = 1),
            LoveEvent("互相写情书", type = 1),
            LoveEvent("一起去看海", type = 1),
            LoveEvent("一起吃雪糕", type = 1),
            LoveEvent("一起吃烧烤", type = 1),
            LoveEvent("一起去演唱会", type = 1),
            LoveEvent("一起去看樱花", type = 1),
            LoveEvent("一起排情侣照", type = 1),
            LoveEvent("一起过情人节", type = 1),
            LoveEvent("一起骑自行车", type = 1),
            LoveEvent("一起去蹦极", type = 1),
            LoveEvent("一起做甜品", type = 1),
            LoveEvent("一起穿情侣装", type = 1),
            LoveEvent("一起去密室", type = 1),
            LoveEvent("一起敷面膜", type = 1),
            LoveEvent("一起晨跑", type = 1),
            LoveEvent("一起放孔明灯", type = 1),
            LoveEvent("一起去爬山", type = 1),
            LoveEvent("给对方吹头发", type = 1),
            LoveEvent("一起去迪士尼", type = 1),
            LoveEvent("一起户外烧烤", type = 1),
            LoveEvent("一起去动物园", type = 1),
            LoveEvent("一起去K歌", type = 1),
            LoveEvent("一起钓鱼", type = 1),
            LoveEvent("一起漂流", type = 1),
            LoveEvent("一起喝酒", type = 1),
            LoveEvent("一起泡脚", type = 1),
            LoveEvent("一起吃泡面", type = 1),
            LoveEvent("一起去网吧", type = 1),
            LoveEvent("一起去乐园", type = 1),
            LoveEvent("一起看流星雨", type = 1),
            LoveEvent("一起看话剧", type = 1),
            LoveEvent("一起玩桌游", type = 1),
            LoveEvent("一起去潜水", type = 1),
            LoveEvent("一起画一幅画", type = 1),
            LoveEvent("一起打羽毛球", type = 1),
            LoveEvent("一起出国旅游", type = 1),
            LoveEvent("一起去刷碗", type = 1),
            LoveEvent("一起去摆摊", type = 1),
            LoveEvent("一起去健身", type = 1),
            LoveEvent("发朋友圈秀恩爱", type = 1),
            LoveEvent("一起去蹦迪", type = 1),
            LoveEvent("一起睡懒觉", type = 1),
            LoveEvent("一起吃火锅", type = 1),
            LoveEvent("一起吃西瓜", type = 1),
            LoveEvent("一起去摘水果", type = 1),
            LoveEvent("一起去抓鱼", type = 1),
            LoveEvent("一起见对方家长", type = 1),
            LoveEvent("一起结婚", type = 1),
        )

        /**
         * One hundred type 2 rows. They are inserted after all the type 1 rows and before the type
         * 3 rows, so within one creation the table receives them in exactly the order listed here.
         */
        private val countEvents = mutableListOf(
            LoveEvent("第一次", type = 2),
            LoveEvent("第二次", type = 2),
            LoveEvent("第三次", type = 2),
            LoveEvent("第四次", type = 2),
            LoveEvent("第五次", type = 2),
            LoveEvent("第六次", type = 2),
            LoveEvent("第七次", type = 2),
            LoveEvent("第八次", type = 2),
            LoveEvent("第九次", type = 2),
            LoveEvent("第十次", type = 2),
            LoveEvent("第十一次", type = 2),
            LoveEvent("第十二次", type = 2),
            LoveEvent("第十三次", type = 2),
            LoveEvent("第十四次", type = 2),
            LoveEvent("第十五次", type = 2),
            LoveEvent("第十六次", type = 2),
            LoveEvent("第十七次", type = 2),
            LoveEvent("第十八次", type = 2),
            LoveEvent("第十九次", type = 2),
            LoveEvent("第二十次", type = 2),
            LoveEvent("第二十一次", type = 2),
            LoveEvent("第二十二次", type = 2),
            LoveEvent("第二十三次", type = 2),
            LoveEvent("第二十四次", type = 2),
            LoveEvent("第二十五次", type = 2),
            LoveEvent("第二十六次", type = 2),
            LoveEvent("第二十七次", type = 2),
            LoveEvent("第二十八次", type = 2),
            LoveEvent("第二十九次", type = 2),
            LoveEvent("第三十次", type = 2),
            LoveEvent("第三十一次", type = 2),
            LoveEvent("第三十二次", type = 2),
            LoveEvent("第三十三次", type = 2),
            LoveEvent("第三十四次", type = 2),
            LoveEvent("第三十五次", type = 2),
            LoveEvent("第三十六次", type = 2),
            LoveEvent("第三十七次", type = 2),
            LoveEvent("第三十八次", type = 2),
            LoveEvent("第三十九次", type = 2),
            LoveEvent("第四十次", type = 2),
            LoveEvent("第四十一次", type = 2),
            LoveEvent("第四十二次", type = 2),
            LoveEvent("第四十三次", type = 2),
            LoveEvent("第四十四次", type = 2),
            LoveEvent("第四十五次", type = 2),
            LoveEvent("第四十六次", type = 2),
            LoveEvent("第四十七次", type = 2),
            LoveEvent("第四十八次", type = 2),
            LoveEvent("第四十九次", type = 2),
            LoveEvent("第五十次", type = 2),
            LoveEvent("第五十一次", type = 2),
            LoveEvent("第五十二次", type = 2),
            LoveEvent("第五十三次", type = 2),
            LoveEvent("第五十四次", type = 2),
            LoveEvent("第五十五次", type = 2),
            LoveEvent("第五十六次", type = 2),
            LoveEvent("第五十七次", type = 2),
            LoveEvent("第五十八次", type = 2),
            LoveEvent("第五十九次", type = 2),
            LoveEvent("第六十次", type = 2),
            LoveEvent("第六十一次", type = 2),
            LoveEvent("第六十二次", type = 2),
            LoveEvent("第六十三次", type = 2),
            LoveEvent("第六十四次", type = 2),
            LoveEvent("第六十五次", type = 2),
            LoveEvent("第六十六次", type = 2),
            LoveEvent("第六十七次", type = 2),
            LoveEvent("第六十八次", type = 2),
            LoveEvent("第六十九次", type = 2),
            LoveEvent("第七十次", type = 2),
            LoveEvent("第七十一次", type = 2),
            LoveEvent("第七十二次", type = 2),
            LoveEvent("第七十三次", type = 2),
            LoveEvent("第七十四次", type = 2),
            LoveEvent("第七十五次", type = 2),
            LoveEvent("第七十六次", type = 2),
            LoveEvent("第七十七次", type = 2),
            LoveEvent("第七十八次", type = 2),
            LoveEvent("第七十九次", type = 2),
            LoveEvent("第八十次", type = 2),
            LoveEvent("第八十一次", type = 2),
            LoveEvent("第八十二次", type = 2),
            LoveEvent("第八十三次", type = 2),
            LoveEvent("第八十四次", type = 2),
            LoveEvent("第八十五次", type = 2),
            LoveEvent("第八十六次", type = 2),
            LoveEvent("第八十七次", type = 2),
            LoveEvent("第八十八次", type = 2),
            LoveEvent("第八十九次", type = 2),
            LoveEvent("第九十次", type = 2),
            LoveEvent("第九十一次", type = 2),
            LoveEvent("第九十二次", type = 2),
            LoveEvent("第九十三次", type = 2),
            LoveEvent("第九十四次", type = 2),
            LoveEvent("第九十五次", type = 2),
            LoveEvent("第九十六次", type = 2),
            LoveEvent("第九十七次", type = 2),
            LoveEvent("第九十八次", type = 2),
            LoveEvent("第九十九次", type = 2),
            LoveEvent("第一百次", type = 2),
        )

        /**
         * One hundred type 3 rows, the last event group inserted. Together the three lists give
         * 300 event rows written into each newly created database.
         */
        private val placeEvents = mutableListOf(
            LoveEvent("第一处", type = 3),
            LoveEvent("第二处", type = 3),
            LoveEvent("第三处", type = 3),
            LoveEvent("第四处", type = 3),
            LoveEvent("第五处", type = 3),
            LoveEvent("第六处", type = 3),
            LoveEvent("第七处", type = 3),
            LoveEvent("第八处", type = 3),
            LoveEvent("第九处", type = 3),
            LoveEvent("第十处", type = 3),
            LoveEvent("第十一处", type = 3),
            LoveEvent("第十二处", type = 3),
            LoveEvent("第十三处", type = 3),
            LoveEvent("第十四处", type = 3),
            LoveEvent("第十五处", type = 3),
            LoveEvent("第十六处", type = 3),
            LoveEvent("第十七处", type = 3),
            LoveEvent("第十八处", type = 3),
            LoveEvent("第十九处", type = 3),
            LoveEvent("第二十处", type = 3),
            LoveEvent("第二十一处", type = 3),
            LoveEvent("第二十二处", type = 3),
            LoveEvent("第二十三处", type = 3),
            LoveEvent("第二十四处", type = 3),
            LoveEvent("第二十五处", type = 3),
            LoveEvent("第二十六处", type = 3),
            LoveEvent("第二十七处", type = 3),
            LoveEvent("第二十八处", type = 3),
            LoveEvent("第二十九处", type = 3),
            LoveEvent("第三十处", type = 3),
            LoveEvent("第三十一处", type = 3),
            LoveEvent("第三十二处", type = 3),
            LoveEvent("第三十三处", type = 3),
            LoveEvent("第三十四处", type = 3),
            LoveEvent("第三十五处", type = 3),
            LoveEvent("第三十六处", type = 3),
            LoveEvent("第三十七处", type = 3),
            LoveEvent("第三十八处", type = 3),
            LoveEvent("第三十九处", type = 3),
            LoveEvent("第四十处", type = 3),
            LoveEvent("第四十一处", type = 3),
            LoveEvent("第四十二处", type = 3),
            LoveEvent("第四十三处", type = 3),
            LoveEvent("第四十四处", type = 3),
            LoveEvent("第四十五处", type = 3),
            LoveEvent("第四十六处", type = 3),
            LoveEvent("第四十七处", type = 3),
            LoveEvent("第四十八处", type = 3),
            LoveEvent("第四十九处", type = 3),
            LoveEvent("第五十处", type = 3),
            LoveEvent("第五十一处", type = 3),
            LoveEvent("第五十二处", type = 3),
            LoveEvent("第五十三处", type = 3),
            LoveEvent("第五十四处", type = 3),
            LoveEvent("第五十五处", type = 3),
            LoveEvent("第五十六处", type = 3),
            LoveEvent("第五十七处", type = 3),
            LoveEvent("第五十八处", type = 3),
            LoveEvent("第五十九处", type = 3),
            LoveEvent("第六十处", type = 3),
            LoveEvent("第六十一处", type = 3),
            LoveEvent("第六十二处", type = 3),
            LoveEvent("第六十三处", type = 3),
            LoveEvent("第六十四处", type = 3),
            LoveEvent("第六十五处", type = 3),
            LoveEvent("第六十六处", type = 3),
            LoveEvent("第六十七处", type = 3),
            LoveEvent("第六十八处", type = 3),
            LoveEvent("第六十九处", type = 3),
            LoveEvent("第七十处", type = 3),
            LoveEvent("第七十一处", type = 3),
            LoveEvent("第七十二处", type = 3),
            LoveEvent("第七十三处", type = 3),
            LoveEvent("第七十四处", type = 3),
            LoveEvent("第七十五处", type = 3),
            LoveEvent("第七十六处", type = 3),
            LoveEvent("第七十七处", type = 3),
            LoveEvent("第七十八处", type = 3),
            LoveEvent("第七十九处", type = 3),
            LoveEvent("第八十处", type = 3),
            LoveEvent("第八十一处", type = 3),
            LoveEvent("第八十二处", type = 3),
            LoveEvent("第八十三处", type = 3),
            LoveEvent("第八十四处", type = 3),
            LoveEvent("第八十五处", type = 3),
            LoveEvent("第八十六处", type = 3),
            LoveEvent("第八十七处", type = 3),
            LoveEvent("第八十八处", type = 3),
            LoveEvent("第八十九处", type = 3),
            LoveEvent("第九十处", type = 3),
            LoveEvent("第九十一处", type = 3),
            LoveEvent("第九十二处", type = 3),
            LoveEvent("第九十三处", type = 3),
            LoveEvent("第九十四处", type = 3),
            LoveEvent("第九十五处", type = 3),
            LoveEvent("第九十六处", type = 3),
            LoveEvent("第九十七处", type = 3),
            LoveEvent("第九十八处", type = 3),
            LoveEvent("第九十九处", type = 3),
            LoveEvent("第一百处", type = 3),
        )

        /**
         * Single default SuciData row. Its time is read from System.currentTimeMillis() when the
         * RoomManager class is first initialized, no later than the first getInstance call, and
         * not when the insert runs; date stays the fixed string shown. The four unnamed arguments
         * fill the constructor parameters after date, in declaration order.
         */
        private val seedData = mutableListOf(
            SuciData(
                time = System.currentTimeMillis(),
                title = "我们在一起",
                date = "2025/1/1",
                1,
                "",
                2,
                false
            )
        )

        /**
         * Returns the shared database and builds it on first use. Building does not open the file.
         * Room opens it on the first DAO access, and only then, if no LoveTalk_db file exists yet,
         * does onCreate run.
         */
        fun getInstance(): RoomManager {
            // A set instance short-circuits here; the lock makes a second caller wait for the first
            // build and take its instance, so one database is built.
            return instance ?: synchronized(this) { instance ?: run {
                // Requires Koin to be started with a Context definition before the first call.
                // Otherwise this lookup throws, nothing is stored in instance, and the next call
                // tries again.
                val context = GlobalContext.get().get<Context>()
                // The name is the database file name in the app's database directory. Changing it
                // makes Room create a new empty file, run onCreate and seed again, while the old
                // file is left behind untouched.
                Room.databaseBuilder(
                    context,
                    RoomManager::class.java,
                    "LoveTalk_db"
                ).addCallback(
                    object : Callback() {
                        // Room calls this only when it creates the tables in a brand-new file, not
                        // on later opens, so the seed rows are written once per database file.
                        // Clearing app data or deleting the file makes it run again.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // Seed the default events and data when the database is first created
                            CoroutineScope(Dispatchers.IO).launch {
                                // The inserts are launched rather than run inline because onCreate
                                // is called while Room is still opening the database, and a DAO
                                // call from here would try to open it again; the coroutine runs
                                // after that open. instance is already set by then, because also{}
                                // assigned it when build returned and no open happens before that.
                                // Until the coroutine finishes, readers may see empty tables.
                                instance!!.eventDao().let {eventDao ->
                                    activityEvents.forEach { eventDao.insert(it) }
                                    // Each row goes in through its own insert call, with no shared
                                    // transaction. An exception part way through stops the loop,
                                    // keeps the rows already written, and is not caught inside
                                    // this coroutine.
                                    countEvents.forEach { eventDao.insert(it) }
                                    placeEvents.forEach { eventDao.insert(it) }
                                }
                                // The SuciData row is inserted only after all 300 event inserts
                                // have finished, since both blocks run one after the other in the
                                // same coroutine.
                                instance!!.suciDataDao().let { suciDataDao ->
                                    seedData.forEach { suciDataDao.insert(it) }
                                }
                            }
                        }
                    }
                ).build().also { instance = it }
            } }
        }
    }
}
