/*
 * Holds a database instance that must be assigned before it is read.
 */
package app.di

import ru.dalvenix.data.db.DalvenixDB

class DatabaseHolder {

    lateinit var instance: DalvenixDB

}
