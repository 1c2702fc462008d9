/*
 * Maps each deep-link class to a RegionSelection record holding a number, a path string, a label
 * string, an identifier string, a module string and a set of regions. The class's only member is
 * one property, which the constructor fills in a single expression. FieldPairs.of pairs each class
 * with its record, and MapUtils.toMap folds all the pairs into a HashMap. Consumers read the map
 * through the GeneratedDeepLinkMetaStorage interface, looking a record up by the Class object of a
 * link. Nothing mutates the map after it is built in this code, so a lookup returns whatever
 * record was placed there at construction.
 */
package com.fenrozo.android.deep_linking.links

import app.deeplink2.AdjustLink
import app.deeplink2.AdvertDetailsScrollLink
import app.deeplink2.AuctionAddLink
import app.deeplink2.AuctionDetailsShowLink
import app.deeplink2.AuctionOfferShowLink
import app.deeplink2.AuctionShowLink
import app.deeplink2.AutoContactsSpendLink
import app.deeplink2.AutoSelectBookingCompletionShowLink
import app.deeplink2.AutoSelectContactConfirmationLink
import app.deeplink2.AutoSelectContactMeLink
import app.deeplink2.AutopublishSetLink
import app.deeplink2.BeduinUniversalPageLink
import app.deeplink2.BlockingErrorLink
import app.deeplink2.BuyContactsLink
import app.deeplink2.BxContentLink
import app.deeplink2.CalendarShowLink
import app.deeplink2.CampaignsSaleLink
import app.deeplink2.CartItemAddLink
import app.deeplink2.CartOpenLink
import app.deeplink2.CategoriesLink
import app.deeplink2.ChannelBlockLink
import app.deeplink2.ChannelBlockWithReasonLink
import app.deeplink2.ChannelCallLink
import app.deeplink2.ChannelDeleteLink
import app.deeplink2.ChannelDetailsLink
import app.deeplink2.ChannelMapLink
import app.deeplink2.ChannelPinLink
import app.deeplink2.ChannelReviewLink
import app.deeplink2.ChannelUnpinLink
import app.deeplink2.ChannelUpdateFolderTagsLink
import app.deeplink2.ChannelsLink
import app.deeplink2.ClickStreamLink
import app.deeplink2.ConditionChainLink
import deeplinks.ContextLink
import app.deeplink2.CourierLocationSelectLink
import deeplinks.CourierLocationSelectV2Link
import app.deeplink2.CourierPaymentFailureLink
import app.deeplink2.CourierPaymentSuccessLink
import app.deeplink2.CourierPayoutInitLink
import app.deeplink2.CpxContextLink
import app.deeplink2.CreditsBrokerLink
import app.deeplink2.CreditsLandingLink
import app.deeplink2.CustomChromeTabLink
import app.deeplink2.DealConfirmationFeedbackLink
import app.deeplink2.DefaultLink
import app.deeplink2.DeliveryBarcodeShowLink
import app.deeplink2.DeliveryCheckoutCourierLink
import app.deeplink2.DeliveryCheckoutLink
import app.deeplink2.DeliveryCheckoutPvzLink
import app.deeplink2.DeliveryOrderCancelLink
import app.deeplink2.DeliveryPayLink
import app.deeplink2.DeliveryPaymentFailureLink
import app.deeplink2.DeliveryPaymentSuccessLink
import app.deeplink2.DeliveryPayoutInitLink
import app.deeplink2.DeliveryRealOneClickCheckoutLink
import app.deeplink2.DeliveryRequestLink
import app.deeplink2.DeliveryReturnCheckoutLink
import app.deeplink2.DeliverySavedAddressCheckLink
import app.deeplink2.DeepLinksConditionalAppVersionLink
import app.deeplink2.DeepLinksFallbackableOpenLink
import app.deeplink2.DeepLinksFallbackableOpenV2Link
import app.deeplink2.DeepLinksSingleTimeLink
import app.deeplink2.DetailsSheetShowLink
import app.deeplink2.DevelopmentLink
import app.deeplink2.DevelopmentsAdviceStartLink
import app.deeplink2.DeveloperGroupLink
import app.deeplink2.DiscountDispatchLink
import app.deeplink2.DiscountShowLink
import app.deeplink2.EmailAddConfirmationLink
import app.deeplink2.EmailChangeConfirmationLink
import app.deeplink2.EmployeeOffLimitLink
import app.deeplink2.EmptyAltLink
import app.deeplink2.EmptyFlagLink
import deeplinks.EmptyLink
import app.deeplink2.EmptyLink2
import app.deeplink2.EmptyLink3
import app.deeplink2.ExtendedProfilePhoneRequestLink
import app.deeplink2.FavoriteSellersMuteLink
import app.deeplink2.FavoritesCollectionsAddLink
import app.deeplink2.FirebaseLink
import app.deeplink2.FlaggedMapLink
import app.deeplink2.FlagLink
import app.deeplink2.FlagLink2
import app.deeplink2.FlowLink
import app.deeplink2.GarageCarAddLink
import app.deeplink2.GiggerKycMedcardStatusLink
import app.deeplink2.GiggerKycMedcardUploadLink
import app.deeplink2.GoodsImvFeedbackLink
import app.deeplink2.GoodsImvSimilarItemLink
import app.deeplink2.GoodsImvSimilarLink
import app.deeplink2.HelpcenterArticleShowLink
import app.deeplink2.HelpcenterRequestCreateLink
import app.deeplink2.HelpcenterShowLink
import app.deeplink2.HelpcenterUrlShowLink
import app.deeplink2.ImvInterpretationShowLink
import app.deeplink2.ImvInterpretationShowV2Link
import app.deeplink2.InfoIpblockShowLink
import app.deeplink2.InfoLink
import app.deeplink2.InformingLink
import app.deeplink2.InstallmentsClassifiedFakedoorLink
import app.deeplink2.InstallmentsFormShowLink
import app.deeplink2.InstallmentsOnboardingShowLink
import app.deeplink2.InternalBrowserLink
import app.deeplink2.IntLink
import app.deeplink2.ItemBodyConditionShowLink
import app.deeplink2.ItemChannelCreateLink
import deeplinks.ItemIdLink
import app.deeplink2.ItemMessageRequestLink
import app.deeplink2.ItemPublishDraftLink
import app.deeplink2.ItemPublishRefreshLink
import app.deeplink2.ItemReportLink
import app.deeplink2.ItemTitleLink
import app.deeplink2.ItemsSearchLink
import app.deeplink2.LocalUnsupportedPlatformActionLink
import app.deeplink2.MainLink
import app.deeplink2.MapCreateRouteLink
import app.deeplink2.MarkChannelUnreadLink
import app.deeplink2.MessageLink
import app.deeplink2.NestedParamsLink
import app.deeplink2.NotificationsFeedbackShowLink
import app.deeplink2.NotificationsMainShowLink
import app.deeplink2.NotificationsSearchLink
import app.deeplink2.OpenStoreLink
import app.deeplink2.OrderCreateLink
import app.deeplink2.ParamsLink
import app.deeplink2.PassportAddProfileLink
import app.deeplink2.PassportProfileSwitchLink
import app.deeplink2.PaymentGenericFormLink
import app.deeplink2.PaymentGenericLink
import app.deeplink2.PaymentOrderStatusFormLink
import app.deeplink2.PaymentOrderStatusLink
import app.deeplink2.PaymentRedirectLink
import app.deeplink2.PaymentSbpAppLink
import app.deeplink2.PaymentSberbankAppLink
import app.deeplink2.PaymentSessionCpaLink
import app.deeplink2.PaymentSessionServiceLink
import app.deeplink2.PaymentSessionServiceV2Link
import app.deeplink2.PhotoListLink
import deeplinks.PlatformChannelCreateLink
import app.deeplink2.PlayerShowLink
import app.deeplink2.ProfileAllAdvicesLink
import app.deeplink2.ProfileCalltrackingShowLink
import app.deeplink2.ProfileContactsLink
import app.deeplink2.ProfileDraftDeleteLink
import app.deeplink2.ProfileIncomeSettingsLink
import app.deeplink2.ProfileItemDraftShowLink
import app.deeplink2.ProfileItemShowLink
import app.deeplink2.ProfileItemStatsLink
import app.deeplink2.ProfileManagementLink
import app.deeplink2.ProfileShowLink
import app.deeplink2.ProfileVerifyIdentityMenuLink
import app.deeplink2.ProfileVerticalCreateLink
import app.deeplink2.PromotionsSellerLink
import app.deeplink2.PromotionsSellerV2Link
import app.deeplink2.PublishLimitsHistoryLink
import app.deeplink2.PurchaseLink
import app.deeplink2.RecallMeLink
import app.deeplink2.RefreshCurrentLink
import app.deeplink2.ResetLink
import app.deeplink2.SafeDealPayoutInitLink
import app.deeplink2.SbcDiscountDispatchLink
import app.deeplink2.SbcDiscountDispatchProxyLink
import app.deeplink2.SbcDiscountDispatchVasFooterLink
import app.deeplink2.SbcDispatchesLink
import app.deeplink2.SendMessageByItemLink
import app.deeplink2.ShortTermRentBookingPayLink
import app.deeplink2.ShortTermRentBookingPaymentFailureLink
import app.deeplink2.ShortTermRentBookingPaymentSuccessLink
import app.deeplink2.ShortTermRentBookingRequestLink
import app.deeplink2.SingletonLink
import app.deeplink2.TargetingEnableLink
import app.deeplink2.TextLink
import app.deeplink2.ToggleLink
import app.deeplink2.UniversalDeliveryTypeDeeplink
import app.deeplink2.UniversalMapOpenLink
import app.deeplink2.UniversalMapSelectFailureLink
import app.deeplink2.UniversalMapSelectSuccessLink
import app.deeplink2.UrlLink
import app.deeplink2.UserChannelCreateLink
import app.deeplink2.UserProfileLink
import app.deeplink2.ValueLink
import app.deeplink2.VerificationDisclaimerLink
import app.deeplink2.VerificationFinishLink
import app.deeplink2.VerificationInnConfirmRequisitesLink
import app.deeplink2.VerificationInnFetchInvoiceLink
import app.deeplink2.VerificationInnInputBillAmountLink
import app.deeplink2.VerificationInnInputInnLink
import app.deeplink2.VerificationStartLink
import app.deeplink2.VerificationStatusListLink
import app.deeplink2.VerificationSumsubLink
import app.deeplink2.WalletTransactionHistoryLink
import app.deeplink2.WebpaymentResultLink
import app.deeplink2.WrapperLink
import app.deeplink2.WrappedLink

import app.links.AuthenticateLink
import app.links.CallContextLink
import app.links.CompletionLink
import app.links.ConfirmationLink
import app.links.CredentialsWithFlag
import app.links.EmailUnavailableReasonLink
import app.links.EmptyParcel
import app.links.ExternalLink
import app.links.HashedCredentials
import authlinks.LandlineVerificationLink
import app.links.LoginLink
import app.links.LoginRequest2
import app.links.PasswordUpgradeLink
import app.links.PerformResetPasswordLink
import app.links.PhoneLink
import authlinks.PhonesActualizationStatusLink
import app.links.ReadyLink
import app.links.RequireTfaRecoveryLink
import app.links.TokenContainer

import app.regions.RegionSelection

import collectionutils.CollectionUtils
import collectionutils.MapUtils
import pairutils.FieldPairs

import com.fenrozo.android.deep_linking.links.auth.AutoRecoveryLink
import com.fenrozo.android.deep_linking.links.auth.PasswordChangeLink
import com.fenrozo.android.deep_linking.links.auth.RecoveryAutoPhoneUnavailableReasonLink
import com.fenrozo.android.deep_linking.links.auth.SessionsInfoLink
import com.fenrozo.android.deep_linking.links.auth.SessionsSocialLogoutLink
import com.fenrozo.android.region.Region

import androidx.annotation.Keep

import java.util.HashMap

/**
 * The androidx Keep annotation tells code shrinking to keep this class and not rename it, even
 * though every other member here is plain data. Removing the annotation could let shrinking drop
 * or rename the class if nothing reaches it by direct reference.
 */
@Keep
class avito_discouraged_api_models_modelsGeneratedDeeplinkMetaStorage : GeneratedDeepLinkMetaStorage {
    override val classesToMetaInfo: HashMap<Class<Any>, RegionSelection> =
                MapUtils.toMap<Class<Any>, RegionSelection>(
            FieldPairs.of(GarageCarAddLink::class.java, RegionSelection(
            1,
            "/garage/car/add",
            "Spare Parts",
            "7696f00e-2d35-4f2e-8851-1cbffd678b4e",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CartItemAddLink::class.java, RegionSelection(
            1,
            "/cart/item/add",
            "Cart",
            "49a53fe8-3ede-4351-997d-697b82edc748",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FavoritesCollectionsAddLink::class.java, RegionSelection(
            1,
            "/favorites/collections/add",
            "Big Deal",
            "50a4e1b1-77bf-4b7f-afe3-f6bc5f1f77dc",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutopublishSetLink::class.java, RegionSelection(
            1,
            "/autopublish/set",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AdvertDetailsLink::class.java, RegionSelection(
            1,
            "/item/show",
            "Phobos",
            "f14fa837-fcbf-42cf-ab87-d5ea2e62b738",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AdvertDetailsScrollLink::class.java, RegionSelection(
            1,
            "/advert/details/scroll",
            "Phobos",
            "f14fa837-fcbf-42cf-ab87-d5ea2e62b738",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemsLink.BxCoreItemsLink::class.java, RegionSelection(
            2,
            "/items",
            "BX Core",
            "9c178e3e-26f1-404d-8d66-84345b95865e",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinkAction.PublicAction::class.java, RegionSelection(
            1,
            "/item/publish",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinkAction.LocalAction::class.java, RegionSelection(
            1,
            "/local/item/publish",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileAllAdvicesLink::class.java, RegionSelection(
            1,
            "/profile/allAdvices",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinksConditionalAppVersionLink::class.java, RegionSelection(
            1,
            "/deepLinks/conditional/appVersion",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AuctionAddLink::class.java, RegionSelection(
            1,
            "/auction/add",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AuctionDetailsShowLink::class.java, RegionSelection(
            1,
            "/auctionDetails/show",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AuctionShowLink::class.java, RegionSelection(
            1,
            "/auction/show",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AuctionOfferShowLink::class.java, RegionSelection(
            1,
            "/auction/offer/show",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutoSelectBookingCompletionShowLink::class.java, RegionSelection(
            1,
            "/auto/select/booking/completion/show",
            "Select",
            "34baabce-c032-4a75-9ad6-1f6779e5d0fa",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutoSelectContactConfirmationLink::class.java, RegionSelection(
            1,
            "/auto/select/contact/confirmation",
            "Select",
            "34baabce-c032-4a75-9ad6-1f6779e5d0fa",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutoSelectContactMeLink::class.java, RegionSelection(
            1,
            "/autoSelect/contactMe/show",
            "Select",
            "34baabce-c032-4a75-9ad6-1f6779e5d0fa",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(BeduinUniversalPageLink::class.java, RegionSelection(
            1,
            "/beduin/universalPage",
            "BDUI",
            "50e4759c-f3bc-4ae5-9858-2d82b7cd2438",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WebpaymentResultLink::class.java, RegionSelection(
            1,
            "/webpayment/result",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelBlockLink::class.java, RegionSelection(
            1,
            "/channel/block",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelBlockWithReasonLink::class.java, RegionSelection(
            1,
            "/channel/blockWithReason",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InfoIpblockShowLink::class.java, RegionSelection(
            1,
            "/info/ipblock/show",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemBodyConditionShowLink::class.java, RegionSelection(
            1,
            "/item/bodyCondition/show",
            "Private Auto Mobile",
            "332f0c12-8fa6-4ae5-b966-4feee1e3405c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemIdLink::class.java, RegionSelection(
            1,
            "/brandspace/show",
            "Advertising",
            "36fbda5f-3ef7-443b-a472-d68eea929820",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(BuyContactsLink::class.java, RegionSelection(
            1,
            "/auto/contacts/buy",
            "ResellersMNZ",
            "21accbb4-bdd6-4c23-865c-98d4a97a0f6d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(BxContentLink::class.java, RegionSelection(
            1,
            "/bx/content",
            "TechTok",
            "c02e6056-ed98-47fa-9631-86452ef9f89b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CalendarShowLink::class.java, RegionSelection(
            1,
            "/calendar/show",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileCalltrackingShowLink::class.java, RegionSelection(
            1,
            "/profile/calltracking/show",
            "Calls Platform",
            "74a30684-7984-4953-8e48-0aecc4b0797d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CampaignsSaleLink::class.java, RegionSelection(
            1,
            "/campaigns/sale",
            "MTS",
            "3fe7e6c3-da0d-4a7e-a3e6-9ce36803e20d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CartOpenLink::class.java, RegionSelection(
            1,
            "/cart/open",
            "Cart",
            "49a53fe8-3ede-4351-997d-697b82edc748",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CategoriesLink::class.java, RegionSelection(
            1,
            "/categories",
            "GinTonic",
            "b5a5ff6d-73ef-400e-abda-6a89b19e4729",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelCallLink::class.java, RegionSelection(
            1,
            "/channel/call",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelDetailsLink::class.java, RegionSelection(
            1,
            "/channel/show",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelMapLink::class.java, RegionSelection(
            1,
            "/channel/map/show",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelsLink::class.java, RegionSelection(
            1,
            "/channels/search",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ClickStreamLink::class.java, RegionSelection(
            1,
            "/clickstream",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UrlLink::class.java, RegionSelection(
            1,
            "/publish/params/post",
            "Mall and Sales",
            "64e194ce-db7d-47d6-9bc9-57ebd89229be",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ConditionChainLink::class.java, RegionSelection(
            1,
            "/condition/chain",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DevelopmentsAdviceStartLink::class.java, RegionSelection(
            1,
            "/developmentsAdvice/start",
            "RRE Trust&Safety",
            "159f7e0d-d9b2-442a-a87d-5221073b3539",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UserChannelCreateLink::class.java, RegionSelection(
            1,
            "/user/channel/create",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemChannelCreateLink::class.java, RegionSelection(
            1,
            "/item/channel/create",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PlatformChannelCreateLink::class.java, RegionSelection(
            1,
            "/avito/channel/create",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(MapCreateRouteLink::class.java, RegionSelection(
            1,
            "/map/createRoute",
            "Customer Delivery Services",
            "14cfa444-7306-11ec-80fa-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CreditsBrokerLink::class.java, RegionSelection(
            1,
            "/credits/broker",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CreditsLandingLink::class.java, RegionSelection(
            1,
            "/credits/landing",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CustomChromeTabLink::class.java, RegionSelection(
            1,
            "/customChromeTab",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DealConfirmationFeedbackLink::class.java, RegionSelection(
            1,
            "/dealConfirmation/feedback",
            "Business Services",
            "162fdf63-9df7-4012-bfca-d5733daf18e8",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelDeleteLink::class.java, RegionSelection(
            1,
            "/channel/delete",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CourierLocationSelectLink::class.java, RegionSelection(
            1,
            "/courierDelivery/location/select",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CourierLocationSelectV2Link::class.java, RegionSelection(
            2,
            "/courierDelivery/location/select",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CourierPaymentFailureLink::class.java, RegionSelection(
            1,
            "/courierDelivery/order/payment/failure",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CourierPaymentSuccessLink::class.java, RegionSelection(
            1,
            "/courierDelivery/order/payment/success",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CourierPayoutInitLink::class.java, RegionSelection(
            1,
            "/courierDelivery/order/payout/init",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryOrderCancelLink::class.java, RegionSelection(
            1,
            "/delivery/order/cancel",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(OrderCreateLink::class.java, RegionSelection(
            1,
            "/order/create",
            "Bayes",
            "ee040864-2726-41f1-a983-b00a24f5415e",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryPaymentFailureLink::class.java, RegionSelection(
            1,
            "/delivery/order/payment/failure",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryPaymentSuccessLink::class.java, RegionSelection(
            1,
            "/delivery/order/payment/success",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryRealOneClickCheckoutLink::class.java, RegionSelection(
            1,
            "/delivery/order/realOneClick/checkout",
            "Bayes",
            "ee040864-2726-41f1-a983-b00a24f5415e",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryPayoutInitLink::class.java, RegionSelection(
            1,
            "/delivery/order/payout/init",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryReturnCheckoutLink::class.java, RegionSelection(
            1,
            "/delivery/order/return/checkout",
            "Vega",
            "216686ac-30a6-49ab-9659-03917bfa04b0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliverySavedAddressCheckLink::class.java, RegionSelection(
            1,
            "/delivery/savedAddress/check",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryCheckoutCourierLink::class.java, RegionSelection(
            1,
            "/delivery/order/checkout/courier",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryCheckoutLink::class.java, RegionSelection(
            1,
            "/delivery/order/checkout",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryCheckoutPvzLink::class.java, RegionSelection(
            1,
            "/delivery/order/checkout/pvz",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryPayLink::class.java, RegionSelection(
            2,
            "/delivery/order/pay",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DetailsSheetShowLink::class.java, RegionSelection(
            1,
            "/detailssheet/show",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeveloperGroupLink::class.java, RegionSelection(
            1,
            "/developersCatalog/phone/get",
            "NewB",
            "2e87db1d-96be-4eaa-96b9-819096fe60d0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemTitleLink::class.java, RegionSelection(
            1,
            "/developmentsCatalog/item/show",
            "NewB",
            "2e87db1d-96be-4eaa-96b9-819096fe60d0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DevelopmentLink::class.java, RegionSelection(
            1,
            "/developmentsCatalog/phone/get",
            "NewB",
            "2e87db1d-96be-4eaa-96b9-819096fe60d0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DialogDeepLink::class.java, RegionSelection(
            1,
            "/dialog/show",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SbcDiscountDispatchLink::class.java, RegionSelection(
            1,
            "/sbc/discountDispatch",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DiscountDispatchLink::class.java, RegionSelection(
            2,
            "/sbc/discountDispatch",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SbcDiscountDispatchProxyLink::class.java, RegionSelection(
            1,
            "/sbc/discountDispatchProxy",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SbcDiscountDispatchVasFooterLink::class.java, RegionSelection(
            1,
            "/sbc/discountDispatchVasFooterActionClicked",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DiscountShowLink::class.java, RegionSelection(
            1,
            "/discount/show",
            "Easy Money",
            "68391931-f373-4f98-ab8e-d80d0923c333",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileDraftDeleteLink::class.java, RegionSelection(
            1,
            "/profile/item/draft/delete",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemPublishDraftLink::class.java, RegionSelection(
            2,
            "/item/publish/draft",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemPublishRefreshLink::class.java, RegionSelection(
            1,
            "/item/publish/refresh",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyLink2::class.java, RegionSelection(
            1,
            "/profile/edit",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyAltLink::class.java, RegionSelection(
            1,
            "/profile/management/services_seller_type_edit",
            "Husky",
            "57d99f38-a1d0-4b6e-a6f9-3af47dd5c385",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmailAddConfirmationLink::class.java, RegionSelection(
            1,
            "/profile/email/confirmAdd",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmailChangeConfirmationLink::class.java, RegionSelection(
            1,
            "/profile/email/confirmChange",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SingletonLink::class.java, RegionSelection(
            1,
            "/profile/email/update",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmployeeModeSwitchLink::class.java, RegionSelection(
            2,
            "/employee/mode/switch",
            "Ahaha",
            "76ea08d8-10e6-4327-856d-f3681ca6d147",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmployeeOffLimitLink::class.java, RegionSelection(
            1,
            "/employee/off/limit",
            "Ahaha",
            "76ea08d8-10e6-4327-856d-f3681ca6d147",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyLink3::class.java, RegionSelection(
            1,
            "/deepLinks/empty",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ExtendedProfilePhoneRequestLink::class.java, RegionSelection(
            1,
            "/user/profile/phone/get",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ResetLink::class.java, RegionSelection(
            1,
            "/profile/extended/edit",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FakeDoorDialogLink::class.java, RegionSelection(
            1,
            "/fakedoor/dialog/show",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinksFallbackableOpenLink::class.java, RegionSelection(
            1,
            "/deepLinks/fallbackable/open",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinksFallbackableOpenV2Link::class.java, RegionSelection(
            2,
            "/deepLinks/fallbackable/open",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FavoriteSellersMuteLink::class.java, RegionSelection(
            1,
            "/favorite-sellers/mute",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(GiggerKycMedcardStatusLink::class.java, RegionSelection(
            1,
            "/gigger/kyc/medcard/status",
            "Magic",
            "6eed4aab-f51b-4663-b509-badc0024ecd4",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(GiggerKycMedcardUploadLink::class.java, RegionSelection(
            1,
            "/gigger/kyc/medcard/upload",
            "Team Fene4ki",
            "1ad4be8b-2bf2-44c0-b391-350f7028c299",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(HelpcenterArticleShowLink::class.java, RegionSelection(
            1,
            "/helpcenter/article/show",
            "Support Systems",
            "27d39ccf-db4e-11e7-80dc-44a842449fb0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(HelpcenterRequestCreateLink::class.java, RegionSelection(
            1,
            "/helpcenter/request/create",
            "Support Systems",
            "27d39ccf-db4e-11e7-80dc-44a842449fb0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(HelpcenterShowLink::class.java, RegionSelection(
            1,
            "/helpcenter/show",
            "Support Systems",
            "27d39ccf-db4e-11e7-80dc-44a842449fb0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(HelpcenterUrlShowLink::class.java, RegionSelection(
            1,
            "/helpcenter/url/show",
            "Support Systems",
            "27d39ccf-db4e-11e7-80dc-44a842449fb0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ImvInterpretationShowLink::class.java, RegionSelection(
            1,
            "/imv/interpretation/show",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ImvInterpretationShowV2Link::class.java, RegionSelection(
            2,
            "/imv/interpretation/show",
            "Deal on Auto",
            "96539898-0a3c-4c80-b971-748991add58b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(GoodsImvSimilarItemLink::class.java, RegionSelection(
            1,
            "/goodsIMV/similar/item",
            "Mall and Sales",
            "64e194ce-db7d-47d6-9bc9-57ebd89229be",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(GoodsImvFeedbackLink::class.java, RegionSelection(
            1,
            "/goodsIMV/feedback",
            "Mall and Sales",
            "64e194ce-db7d-47d6-9bc9-57ebd89229be",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(GoodsImvSimilarLink::class.java, RegionSelection(
            1,
            "/goodsIMV/similar",
            "Mall and Sales",
            "64e194ce-db7d-47d6-9bc9-57ebd89229be",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InternalBrowserLink::class.java, RegionSelection(
            1,
            "/internal/browser",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileIncomeSettingsLink::class.java, RegionSelection(
            1,
            "/profile/income/settings",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InfoLink::class.java, RegionSelection(
            1,
            "/info",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InstallmentsClassifiedFakedoorLink::class.java, RegionSelection(
            1,
            "/installments/classifiedFakedoor/show",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InstallmentsFormShowLink::class.java, RegionSelection(
            1,
            "/installments/form/show",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InstallmentsOnboardingShowLink::class.java, RegionSelection(
            1,
            "/installments/onboarding/show",
            "GreenLight",
            "623e5d06-2ebf-49c2-8352-a419ba5e0e01",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemReportLink::class.java, RegionSelection(
            1,
            "/item/report",
            "Deimos",
            "1d153b19-86d2-4b63-ba5c-1ea9433cc823",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileItemStatsLink::class.java, RegionSelection(
            1,
            "/profile/item/stats",
            "Easy Money",
            "68391931-f373-4f98-ab8e-d80d0923c333",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemsSearchLink::class.java, RegionSelection(
            1,
            "/items/search",
            "TechTok",
            "c02e6056-ed98-47fa-9631-86452ef9f89b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AdjustLink::class.java, RegionSelection(
            1,
            "/adjust",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FirebaseLink::class.java, RegionSelection(
            1,
            "/firebase",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(MainLink::class.java, RegionSelection(
            1,
            "/main",
            "TechTok",
            "c02e6056-ed98-47fa-9631-86452ef9f89b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ContextLink::class.java, RegionSelection(
            1,
            "/phone/verification/manual",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(MarkChannelUnreadLink::class.java, RegionSelection(
            1,
            "/channel/markAsUnread",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ParamsLink::class.java, RegionSelection(
            1,
            "/modelCard/show",
            "Mall and Sales",
            "64e194ce-db7d-47d6-9bc9-57ebd89229be",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PhotoListLink::class.java, RegionSelection(
            1,
            "/deepLinks/multiple/open",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileItemShowLink::class.java, RegionSelection(
            1,
            "/profile/item/show",
            "Born To Be Pro",
            "014f619e-fdce-4c90-b513-a3c11f30fcda",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileItemDraftShowLink::class.java, RegionSelection(
            1,
            "/profile/item/draft/show",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemExtendedLink::class.java, RegionSelection(
            1,
            "/profile/item/edit",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemSettingsLink::class.java, RegionSelection(
            2,
            "/profile/item/edit",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemCloseLink::class.java, RegionSelection(
            1,
            "/profile/item/delete",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemBareLink::class.java, RegionSelection(
            1,
            "/profile/item/restore",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemRemoveLink::class.java, RegionSelection(
            2,
            "/profile/item/restore",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemSelectLink::class.java, RegionSelection(
            1,
            "/profile/item/activate",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemSelectV2Link::class.java, RegionSelection(
            2,
            "/profile/item/activate",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemIdLink::class.java, RegionSelection(
            1,
            "/profile/item/allow",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemStatusLink::class.java, RegionSelection(
            1,
            "/updateReservation",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.DeactivateLink::class.java, RegionSelection(
            1,
            "/profile/item/close",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.DeactivateV2Link::class.java, RegionSelection(
            2,
            "/profile/item/close",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemActionLink.ItemReasonLink::class.java, RegionSelection(
            1,
            "/profile/item/close/soa",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(NotificationsFeedbackShowLink::class.java, RegionSelection(
            1,
            "/notifications/feedback/show",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(NotificationsSearchLink::class.java, RegionSelection(
            1,
            "/notifications/search",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(NotificationsMainShowLink::class.java, RegionSelection(
            1,
            "/notifications/main/show",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(InformingLink::class.java, RegionSelection(
            1,
            "/informing",
            "MTS",
            "3fe7e6c3-da0d-4a7e-a3e6-9ce36803e20d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(TargetingEnableLink::class.java, RegionSelection(
            1,
            "/targeting/enable",
            "Advertising",
            "36fbda5f-3ef7-443b-a472-d68eea929820",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PassportAddProfileLink::class.java, RegionSelection(
            1,
            "/passport/profile/add",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PassportProfileSwitchLink::class.java, RegionSelection(
            1,
            "/passport/profile/switch",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(IntLink::class.java, RegionSelection(
            1,
            "/passport/profile/removeDraft",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ToggleLink::class.java, RegionSelection(
            1,
            "/passport/profiles/list",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FlagLink::class.java, RegionSelection(
            1,
            "/passport/accounts/merge",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WrappedLink::class.java, RegionSelection(
            1,
            "/passport/accounts/merge/close",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FlagLink2::class.java, RegionSelection(
            1,
            "/passport/accounts/merge/profilesList",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FlowLink::class.java, RegionSelection(
            2,
            "/passport/accounts/merge/profiles-list",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(BlockingErrorLink::class.java, RegionSelection(
            1,
            "/passport/profile/blockingError",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PassportAuthSuggestLink::class.java, RegionSelection(
            1,
            "/passport/auth/suggest",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DefaultLink::class.java, RegionSelection(
            1,
            "/passport/accounts/merge/profilesList/onboarding",
            "Passport AvIDo",
            "e7014a7d-ffe0-4bea-87ad-cc5063701ab3",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentGenericFormLink::class.java, RegionSelection(
            1,
            "/payment/generic/form",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentGenericLink::class.java, RegionSelection(
            1,
            "/payment/generic",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentRedirectLink::class.java, RegionSelection(
            1,
            "/payment/redirect",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentSessionCpaLink::class.java, RegionSelection(
            1,
            "/payment/session/cpa",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentSessionServiceLink::class.java, RegionSelection(
            1,
            "/payment/session/service",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentSessionServiceV2Link::class.java, RegionSelection(
            2,
            "/payment/session/service",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentOrderStatusFormLink::class.java, RegionSelection(
            1,
            "/payment/order/status/form",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentOrderStatusLink::class.java, RegionSelection(
            1,
            "/payment/order/status",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PhoneCallLinks.CallLink::class.java, RegionSelection(
            1,
            "/phone/call",
            "Calls Platform",
            "74a30684-7984-4953-8e48-0aecc4b0797d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelPinLink::class.java, RegionSelection(
            1,
            "/channel/pin",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PlayerShowLink::class.java, RegionSelection(
            1,
            "/player/show",
            "bt_clicks",
            "48278232-288c-4b12-b3a7-620b98e9f303",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileVerticalCreateLink::class.java, RegionSelection(
            1,
            "/profile/vertical/create",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileShowLink::class.java, RegionSelection(
            1,
            "/profile/show",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileManagementLink::class.java, RegionSelection(
            1,
            "/profile/management",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PromotionsSellerLink::class.java, RegionSelection(
            1,
            "/promotions/seller",
            "Cart",
            "49a53fe8-3ede-4351-997d-697b82edc748",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PromotionsSellerV2Link::class.java, RegionSelection(
            2,
            "/promotions/seller",
            "Cart",
            "49a53fe8-3ede-4351-997d-697b82edc748",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UserProfileLink::class.java, RegionSelection(
            1,
            "/user/profile",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PublishLimitsHistoryLink::class.java, RegionSelection(
            1,
            "/publish/limits/history",
            "Publish items",
            "2c77d231-986b-411b-a0d8-5dfa6dcd0f61",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(NestedParamsLink::class.java, RegionSelection(
            1,
            "/publish/slot/update",
            "Scale",
            "315b2750-2d8b-42f9-ba62-6b3566bc927e",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(RecallMeLink::class.java, RegionSelection(
            1,
            "/recall/show",
            "Calls Platform",
            "74a30684-7984-4953-8e48-0aecc4b0797d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(RefreshCurrentLink::class.java, RegionSelection(
            1,
            "/refreshCurrent",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryRequestLink::class.java, RegionSelection(
            1,
            "/delivery/request",
            "Solid",
            "c87b2517-32bf-4947-b370-af5ccfdcce7c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ItemMessageRequestLink::class.java, RegionSelection(
            1,
            "/item/message/request",
            "ResellersMNZ",
            "21accbb4-bdd6-4c23-865c-98d4a97a0f6d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelReviewLink::class.java, RegionSelection(
            1,
            "/channel/review",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentSberbankAppLink::class.java, RegionSelection(
            1,
            "/payment/sberbank/app",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SafeDealPayoutInitLink::class.java, RegionSelection(
            1,
            "/safeDeal/order/payout/init",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SbcDispatchesLink::class.java, RegionSelection(
            1,
            "/sbc/dispatches",
            "SBC Boosty",
            "5486ae3e-dded-4a83-a46d-32bedc6ca7af",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PaymentSbpAppLink::class.java, RegionSelection(
            1,
            "/payment/sbp/app",
            "Interfaces",
            "85e38dc3-0f94-448e-9e18-ead5b3d21819",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SendMessageByItemLink::class.java, RegionSelection(
            1,
            "/item/channel/sendMessage",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CpxContextLink::class.java, RegionSelection(
            1,
            "/services/cpx/onboarding",
            "Husky",
            "57d99f38-a1d0-4b6e-a6f9-3af47dd5c385",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyLink::class.java, RegionSelection(
            1,
            "/settings/notifications",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(MessageLink::class.java, RegionSelection(
            1,
            "/share",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeliveryBarcodeShowLink::class.java, RegionSelection(
            1,
            "/delivery/barcode/show",
            "Vega",
            "216686ac-30a6-49ab-9659-03917bfa04b0",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(DeepLinksSingleTimeLink::class.java, RegionSelection(
            1,
            "/deepLinks/singleTime",
            "Wolf",
            "46441ab4-2c7b-404f-9cd0-c54e7ac2e1cf",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutoContactsSpendLink::class.java, RegionSelection(
            1,
            "/auto/contacts/spend",
            "ResellersMNZ",
            "21accbb4-bdd6-4c23-865c-98d4a97a0f6d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(OpenStoreLink::class.java, RegionSelection(
            1,
            "/openStore",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ShortTermRentBookingPaymentFailureLink::class.java, RegionSelection(
            1,
            "/shortTermRent/booking/payment/failure",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ShortTermRentBookingPayLink::class.java, RegionSelection(
            1,
            "/shortTermRent/booking/pay",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ShortTermRentBookingPaymentSuccessLink::class.java, RegionSelection(
            1,
            "/shortTermRent/booking/payment/success",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(FlaggedMapLink::class.java, RegionSelection(
            1,
            "/booking/buyer/orders",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PurchaseLink::class.java, RegionSelection(
            1,
            "/shortTermRent/booking/payout/init",
            "Honey Badger",
            "f79a3c01-0484-4ffd-91a5-d15eccad8a6b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ShortTermRentBookingRequestLink::class.java, RegionSelection(
            1,
            "/shortTermRent/booking/request",
            "ASTRo",
            "7ffd4195-e90c-48ac-97ee-e85368708d90",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ValueLink::class.java, RegionSelection(
            1,
            "/support/request",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WrapperLink::class.java, RegionSelection(
            1,
            "/terminal",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyFlagLink::class.java, RegionSelection(
            1,
            "/settings/theme",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ToastMessageLink::class.java, RegionSelection(
            1,
            "/toast/show",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(TextLink::class.java, RegionSelection(
            1,
            "/payment/wallet",
            "Wallet Core",
            "312b67e4-a410-4241-874c-e8d6ff126f8d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UniversalDeliveryTypeDeeplink::class.java, RegionSelection(
            1,
            "/delivery/method/choices",
            "Marketplace Buyer",
            "7a58b7b7-6f4b-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UniversalMapOpenLink::class.java, RegionSelection(
            1,
            "/universalMap/open",
            "MTS",
            "3fe7e6c3-da0d-4a7e-a3e6-9ce36803e20d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UniversalMapSelectFailureLink::class.java, RegionSelection(
            1,
            "/universalMap/select/failure",
            "MTS",
            "3fe7e6c3-da0d-4a7e-a3e6-9ce36803e20d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(UniversalMapSelectSuccessLink::class.java, RegionSelection(
            1,
            "/universalMap/select/success",
            "MTS",
            "3fe7e6c3-da0d-4a7e-a3e6-9ce36803e20d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelUnpinLink::class.java, RegionSelection(
            1,
            "/channel/unpin",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(LocalUnsupportedPlatformActionLink::class.java, RegionSelection(
            1,
            "/local/unsupportedPlatformAction",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ChannelUpdateFolderTagsLink::class.java, RegionSelection(
            1,
            "/channel/updateFolderTags",
            "Messenger and Bots automation",
            "4321e9e4-9e4f-11ed-b0ed-40a6b7069875",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileContactsLink::class.java, RegionSelection(
            1,
            "/profile/contacts",
            "Profiles SNOW",
            "9d702430-dba3-4c20-a88b-dca3a8318f13",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationInnConfirmRequisitesLink::class.java, RegionSelection(
            1,
            "/verificationView/inn/confirmRequisites",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationDisclaimerLink::class.java, RegionSelection(
            1,
            "/verificationView/disclaimer",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationInnFetchInvoiceLink::class.java, RegionSelection(
            1,
            "/verificationView/inn/fetchInvoice",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationFinishLink::class.java, RegionSelection(
            1,
            "/verificationView/finish",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationInnInputBillAmountLink::class.java, RegionSelection(
            1,
            "/verificationView/inn/inputBillAmount",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationInnInputInnLink::class.java, RegionSelection(
            1,
            "/verificationView/inn/inputInn",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationStartLink::class.java, RegionSelection(
            1,
            "/verificationView/start",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationStatusListLink::class.java, RegionSelection(
            1,
            "/verificationView/statusList",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(VerificationSumsubLink::class.java, RegionSelection(
            1,
            "/verificationView/sumsub",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ProfileVerifyIdentityMenuLink::class.java, RegionSelection(
            1,
            "/profile/verifyIdentity/menu",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WalletTransactionHistoryLink::class.java, RegionSelection(
            1,
            "/wallet/transaction/history",
            "Wallet Core",
            "312b67e4-a410-4241-874c-e8d6ff126f8d",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WebViewLink.OwnDomainOnlyLink::class.java, RegionSelection(
            2,
            "/webview",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(WebViewLink.AnyDomainLink::class.java, RegionSelection(
            1,
            "/webview",
            "Mobile Architecture",
            "4c491200-fa24-48c9-82f0-063de67c006b",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AuthenticateLink::class.java, RegionSelection(
            1,
            "/authenticate",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(LoginLink::class.java, RegionSelection(
            1,
            "/login",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CompletionLink::class.java, RegionSelection(
            1,
            "/register",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PhonesActualizationStatusLink::class.java, RegionSelection(
            1,
            "/phones/actualization/status",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ConfirmationLink::class.java, RegionSelection(
            1,
            "/profile/settings/tfa",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CredentialsWithFlag::class.java, RegionSelection(
            1,
            "/profile/sessions/delete",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(TokenContainer::class.java, RegionSelection(
            1,
            "/profile/sessions/list",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SessionsSocialLogoutLink::class.java, RegionSelection(
            1,
            "/profile/sessions/info",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmptyParcel::class.java, RegionSelection(
            1,
            "/profile/socials/list",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PasswordChangeLink::class.java, RegionSelection(
            1,
            "/profile/password/change",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(HashedCredentials::class.java, RegionSelection(
            1,
            "/restore",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ReadyLink::class.java, RegionSelection(
            1,
            "/profile/password/set",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PasswordUpgradeLink::class.java, RegionSelection(
            1,
            "/profile/password/upgrade",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(LoginRequest2::class.java, RegionSelection(
            1,
            "/resetPassword",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PerformResetPasswordLink::class.java, RegionSelection(
            1,
            "/resetPassword/perform",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(AutoRecoveryLink::class.java, RegionSelection(
            1,
            "/recovery/auto/availability",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(RecoveryAutoPhoneUnavailableReasonLink::class.java, RegionSelection(
            1,
            "/recovery/auto/phoneUnavailableReason",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(EmailUnavailableReasonLink::class.java, RegionSelection(
            1,
            "/recovery/auto/emailUnavailableReason",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(RequireTfaRecoveryLink::class.java, RegionSelection(
            1,
            "/recovery/auto/deny",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(SessionsInfoLink::class.java, RegionSelection(
            1,
            "/internal/profile/sessions/info",
            "AUF",
            "ec28a52a-e2c9-47bd-90bc-f6374cd53d1c",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(ExternalLink::class.java, RegionSelection(
            1,
            "/phone/add",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(LandlineVerificationLink::class.java, RegionSelection(
            1,
            "/phone/verification/landline",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(PhoneLink::class.java, RegionSelection(
            1,
            "/phone/verification/mobile",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )), FieldPairs.of(CallContextLink::class.java, RegionSelection(
            1,
            "/phone/verification/status",
            "Verification/GR",
            "1a14ebf2-ff55-11eb-80f6-44a84244a6a1",
            ":avito-discouraged:api-models:models",
            CollectionUtils.toSet(Region.MAIN,Region.GLOBAL),
        )))
}
