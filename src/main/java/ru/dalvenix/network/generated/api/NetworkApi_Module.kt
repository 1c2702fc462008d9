package ru.dalvenix.network.generated.api

import network.factory.ServiceFactory
import javax.inject.Singleton

object NetworkApi_Module {

    /**
     * The type argument of create() is inferred from the declared NetworkApi return type.
     */
    @Singleton
    fun provideNetworkApi(retrofit: ServiceFactory): NetworkApi =
        retrofit.create()
}
