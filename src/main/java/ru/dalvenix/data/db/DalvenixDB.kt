package ru.dalvenix.data.db

import androidx.room.RoomDatabase
import app.data.ProfileRepository
import app.data.ReportSource
import app.data.SyncTask

/**
 * The app's database: the signed-in profile, the search history and the closed banners.
 * DalvenixDB_Impl implements it and each DAO accessor below.
 */
abstract class DalvenixDB : RoomDatabase(){
    abstract fun searchDao(): SyncTask
    abstract fun profileDao(): ProfileRepository
    abstract fun reportSource(): ReportSource
}
