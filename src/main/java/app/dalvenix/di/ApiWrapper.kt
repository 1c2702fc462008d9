/*
 * Holds a DalvenixApi instance and exposes it through one property.
 */
package app.dalvenix.di

import ru.dalvenix.network.DalvenixApi

class ApiWrapper(val api: DalvenixApi)
