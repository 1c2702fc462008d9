package ru.dalvenix.network.generated.api

import network.factory.ServiceFactory
import javax.inject.Singleton

object NetworkApi_Module {

    /**
     * create() returns Any, so its result is cast to NetworkApi.
     */
    @Singleton
    fun provideNetworkApi(retrofit: ServiceFactory): NetworkApi =
        retrofit.create() as NetworkApi
}
