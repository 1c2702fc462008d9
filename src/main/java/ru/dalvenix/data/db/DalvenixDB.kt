package ru.dalvenix.data.db

import androidx.room.RoomDatabase
import app.data.ProfileDao
import app.data.ReportSourceDao
import app.data.SyncTaskDao

/**
 * Room generates the implementation of this class and of each DAO accessor below.
 */
abstract class DalvenixDB : RoomDatabase(){
    abstract fun syncTask(): SyncTaskDao
    abstract fun profileRepository(): ProfileDao
    abstract fun reportSource(): ReportSourceDao
}
