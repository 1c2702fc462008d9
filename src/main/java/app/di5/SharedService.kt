/*
 * Singleton-scoped SharedServiceApi implementation that adds no members of its own.
 */
package app.di5

import app.service.SharedServiceApi
import javax.inject.Singleton

@Singleton
class SharedService : SharedServiceApi
