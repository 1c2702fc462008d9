package com.fenrozo.android.deep_linking.links

import com.fenrozo.android.remote.model.publish.PublishInitialToast
import app.deeplink2.Link
import kotlinx.parcelize.Parcelize
import navigation.Navigation

/**
 * Sealed, so a `when` over DeepLinkAction covers exactly LocalAction and PublicAction. LocalAction
 * must be given every argument and a non-null navigation, while PublicAction() with all defaults
 * is valid.
 */
sealed class DeepLinkAction : Link() {

    /**
     * Параметры для локального действия:
     * @param navigation навигация
     * @param startUpAction действие при запуске
     * @param toast Начальный тост
     * @param params дополнительные параметры
     * @param targetStepType тип целевого шага
     * @param needRootNavigation нужна ли корневая навигация
     * @param scenario идентификатор сценария
     */
    @Parcelize
    data class LocalAction(
        val navigation: Navigation,
        val startUpAction: Link?,
        val toast: PublishInitialToast?,
        val params: LinkedHashMap<String, Any?>?,
        val targetStepType: String?,
        val needRootNavigation: Boolean?,
        val scenario: String?,
    ) : DeepLinkAction() {

        /**
         * Replaces the generated data-class toString, so the label reads "Local" rather than the
         * class name. A property added to the constructor will not show up here unless it is also
         * added to this string.
         */
        override fun toString() =
            "Local(" +
                "navigation=$navigation, " +
                "startUpAction=$startUpAction, " +
                "toast=$toast, " +
                "params=$params, " +
                "targetStepType=$targetStepType, " +
                "needRootNavigation=$needRootNavigation, " +
                "scenario=$scenario)"
    }

    /**
     * @param navigation навигация
     * @param startUpAction действие при запуске
     * @param needAuthorizedCheck нужно ли проверять авторизован ли пользователь
     * @param toast Начальный тост
     * @param skipDraft пропускать ли черновик
     * @param params дополнительные параметры
     * @param targetStepType тип целевого шага
     * @param needRootNavigation нужна ли корневая навигация
     * @param keepCurrentStack нужно ли не закрывать текущий стек экранов
     * @param scenario идентификатор сценария
     */
    @Parcelize
    data class PublicAction(
        val navigation: Navigation? = null,
        val startUpAction: Link? = null,
        val needAuthorizedCheck: Boolean = false,
        val toast: PublishInitialToast? = null,
        val skipDraft: Boolean = false,
        val params: LinkedHashMap<String, Any?>? = null,
        val targetStepType: String? = null,
        val needRootNavigation: Boolean? = false,
        val keepCurrentStack: Boolean? = false,
        val scenario: String? = null,
    ) : DeepLinkAction() {

        /**
         * Handwritten like LocalAction's, so any new property must be added here as well. The
         * label reads "Public".
         */
        override fun toString() =
            "Public(" +
                "navigation=$navigation, " +
                "startUpAction=$startUpAction, " +
                "needAuthorizedCheck=$needAuthorizedCheck, " +
                "toast=$toast, " +
                "skipDraft=$skipDraft, " +
                "params=$params, " +
                "targetStepType=$targetStepType, " +
                "needRootNavigation=$needRootNavigation, " +
                "keepCurrentStack=$keepCurrentStack, " +
                "scenario=$scenario)"
    }
}
