package com.galnelix.app;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.databinding.DialogRegistrationBindingImpl;
import com.galnelix.app.databinding.ViewNumberStepperBindingImpl;
import com.galnelix.app.databinding.LayoutTitleBarViewBindingImpl;
import com.galnelix.app.databinding.ItemRvInstallmentPaymentViewBindingImpl;
import com.galnelix.app.databinding.ItemProductFeaturesBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm02BindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm01BindingImpl;
import com.galnelix.app.databinding.ItemOrderSingleSubsidyShopTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderPayWayViewBindingImpl;
import com.galnelix.app.databinding.ItemFramesLayoutBindingImpl;
import com.galnelix.app.databinding.ItemBannerViewBindingImpl;
import com.galnelix.app.databinding.DialogTopBindingImpl;
import com.galnelix.app.databinding.DialogSearchCommodityListBindingImpl;
import com.galnelix.app.databinding.DialogProductAllowanceBindingImpl;
import com.galnelix.app.databinding.DialogAddCartRecommBindingImpl;
import com.galnelix.app.databinding.CutomsMarkerLayoutBindingImpl;
import com.galnelix.app.databinding.DialogConfirmReturnBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpQrcodeBindingImpl;
import com.galnelix.app.databinding.ItemSkuProductSeriesViewBindingImpl;
import com.galnelix.app.databinding.ItemProductMenuBindingImpl;
import com.galnelix.app.databinding.ItemParameterViewBindingImpl;
import com.galnelix.app.databinding.ItemBuyAreaBindingImpl;
import com.galnelix.app.databinding.DialogActivityReceiveBindingImpl;
import com.galnelix.app.databinding.DialogShareProductBindingImpl;
import com.galnelix.app.databinding.DialogUpdateTipsBindingImpl;
import com.galnelix.app.databinding.FragmentCityPickerBindingImpl;
import com.galnelix.app.databinding.ActivityJpushLogBindingImpl;
import com.galnelix.app.databinding.ItemJpushLogBindingImpl;
import com.galnelix.app.databinding.DialogCommonTipBindingImpl;
import com.galnelix.app.databinding.ItemNewTitleBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidFooterBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidItemBindingImpl;
import com.galnelix.app.databinding.ItemMessageDetailTwoBindingImpl;
import com.galnelix.app.databinding.DialogReceiptTipsBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidHeaderBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailConfigSkuViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailCommentPicViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailCommentListViewBindingImpl;
import com.galnelix.app.databinding.ItemPriceChangeShopInfoBindingImpl;
import com.galnelix.app.databinding.ItemDeliveryTimeViewBindingImpl;
import com.galnelix.app.databinding.DialogProductParameterItemBindingImpl;
import com.galnelix.app.databinding.DialogProductParameterBindingImpl;
import com.galnelix.app.databinding.DialogProductGuaranteeItemBindingImpl;
import com.galnelix.app.databinding.DialogProductGuaranteeBindingImpl;
import com.galnelix.app.databinding.DialogProductFreightBindingImpl;
import com.galnelix.app.databinding.DialogProductDetailShareBindingImpl;
import com.galnelix.app.databinding.DialogCenterOfflineBindingImpl;
import com.galnelix.app.databinding.DialogBlockPuzzleV2BindingImpl;
import com.galnelix.app.databinding.DialogBlockPuzzleBindingImpl;
import com.galnelix.app.databinding.DialogDeliveryAddressNewBindingImpl;
import com.galnelix.app.databinding.DialogRequestMergeRefoundBindingImpl;
import com.galnelix.app.databinding.DialogSelfLiftedRecordBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailSignerBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailServiceBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailReturnStateBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailReturnLogisticsBindingImpl;
import com.galnelix.app.databinding.DialogReturnLogisticsBindingImpl;
import com.galnelix.app.databinding.DialogRefundApplyBindingImpl;
import com.galnelix.app.databinding.DialogProductShareBindingImpl;
import com.galnelix.app.databinding.DialogParameterBindingImpl;
import com.galnelix.app.databinding.DialogGuaranteeBindingImpl;
import com.galnelix.app.databinding.DialogFreightDescriptionBindingImpl;
import com.galnelix.app.databinding.DialogEditAmountBindingImpl;
import com.galnelix.app.databinding.DialogAfterSaleBindingImpl;
import com.galnelix.app.databinding.DialogDeliveryAddressBindingImpl;
import com.galnelix.app.databinding.DialogAddressBindingImpl;
import com.galnelix.app.databinding.ItemProductBannerVideoBindingImpl;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBindingImpl;
import com.galnelix.app.databinding.FragmentMineInvoiceKtBindingImpl;
import com.galnelix.app.databinding.DialogShopDetailBindingImpl;
import com.galnelix.app.databinding.DialogSellAreaBindingImpl;
import com.galnelix.app.databinding.DialogProductMenuBindingImpl;
import com.galnelix.app.databinding.DialogEditUsernameBindingImpl;
import com.galnelix.app.databinding.DialogCenterBindingImpl;
import com.galnelix.app.databinding.ActivityAllowanceBindingImpl;
import com.galnelix.app.databinding.ActivityAllowanceNewBindingImpl;
import com.galnelix.app.databinding.ActivityAllowanceSearchBindingImpl;
import com.galnelix.app.databinding.ActivityAllowanceSearchNewBindingImpl;
import com.galnelix.app.databinding.ActivityAnchorBindingImpl;
import com.galnelix.app.databinding.ActivityAnchorReportBindingImpl;
import com.galnelix.app.databinding.ActivityBalanceBindingImpl;
import com.galnelix.app.databinding.ActivityBalanceListBindingImpl;
import com.galnelix.app.databinding.ActivityBalanceWithdrawBindingImpl;
import com.galnelix.app.databinding.ActivityCityAndMapPickerBindingImpl;
import com.galnelix.app.databinding.ActivityClassificationBindingImpl;
import com.galnelix.app.databinding.ActivityClassificationNewBindingImpl;
import com.galnelix.app.databinding.ActivityCollectShopBindingImpl;
import com.galnelix.app.databinding.ActivityCommentBindingImpl;
import com.galnelix.app.databinding.ActivityCommonFragmentBindingImpl;
import com.galnelix.app.databinding.ActivityConfirmAssetBindingImpl;
import com.galnelix.app.databinding.ActivityDeliveryAddressBindingImpl;
import com.galnelix.app.databinding.ActivityDeliveryAddressNewBindingImpl;
import com.galnelix.app.databinding.ActivityDispatchsBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelAccountBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelApplyBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelLoginReminderBindingImpl;
import com.galnelix.app.databinding.ActivityEditAddressBindingImpl;
import com.galnelix.app.databinding.ActivityEditAddressNewBindingImpl;
import com.galnelix.app.databinding.ActivityExpertApplyBindingImpl;
import com.galnelix.app.databinding.ActivityExpertVideoUploadBindingImpl;
import com.galnelix.app.databinding.ActivityFaceCertificationBindingImpl;
import com.galnelix.app.databinding.ActivityHistoryBindingImpl;
import com.galnelix.app.databinding.ActivityKefuBindingImpl;
import com.galnelix.app.databinding.ActivityLocalLifeBindingImpl;
import com.galnelix.app.databinding.ActivityLocalShopBindingImpl;
import com.galnelix.app.databinding.ActivityLogisticsBindingImpl;
import com.galnelix.app.databinding.ActivityMainBindingImpl;
import com.galnelix.app.databinding.ActivityMainNewBindingImpl;
import com.galnelix.app.databinding.ActivityMemberBuyBindingImpl;
import com.galnelix.app.databinding.ActivityMemberBuyNewBindingImpl;
import com.galnelix.app.databinding.ActivityMemberSearchBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantApplyInfo1BindingImpl;
import com.galnelix.app.databinding.ActivityMerchantApplyInfo2BindingImpl;
import com.galnelix.app.databinding.ActivityMerchantApplyInfo3BindingImpl;
import com.galnelix.app.databinding.ActivityMerchantApplySuccessBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantApplyTypeBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantDocumentBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantInformationBindingImpl;
import com.galnelix.app.databinding.ActivityMerchantSettledNBindingImpl;
import com.galnelix.app.databinding.ActivityMessageBindingImpl;
import com.galnelix.app.databinding.ActivityMessageDetailBindingImpl;
import com.galnelix.app.databinding.ActivityMessagePushBindingImpl;
import com.galnelix.app.databinding.ActivityMineInvoiceBindingImpl;
import com.galnelix.app.databinding.ActivityMineSBindingImpl;
import com.galnelix.app.databinding.ActivityMineTitleBindingImpl;
import com.galnelix.app.databinding.ActivityMyIntegralBindingImpl;
import com.galnelix.app.databinding.ActivityMyIntegralDetailsBindingImpl;
import com.galnelix.app.databinding.ActivityNewMessageBindingImpl;
import com.galnelix.app.databinding.ActivityOpenCardBindingImpl;
import com.galnelix.app.databinding.ActivityOrderDetailBindingImpl;
import com.galnelix.app.databinding.ActivityOrderDetailUpdateAddressBindingImpl;
import com.galnelix.app.databinding.ActivityOrderListBindingImpl;
import com.galnelix.app.databinding.ActivityOrderListNewBindingImpl;
import com.galnelix.app.databinding.ActivityPaySuccessBindingImpl;
import com.galnelix.app.databinding.ActivityPersonBindingImpl;
import com.galnelix.app.databinding.ActivityPhoneLoginBindingImpl;
import com.galnelix.app.databinding.ActivityPicturePreviewBindingImpl;
import com.galnelix.app.databinding.ActivityPlvPushLiveBindingImpl;
import com.galnelix.app.databinding.ActivityPlvliveListBindingImpl;
import com.galnelix.app.databinding.ActivityPreSaleDetailBindingImpl;
import com.galnelix.app.databinding.ActivityPreSalePayBindingImpl;
import com.galnelix.app.databinding.ActivityPrepareOrderInfoBindingImpl;
import com.galnelix.app.databinding.ActivityProductDetailReconstructionBindingImpl;
import com.galnelix.app.databinding.ActivityProductDetailsBindingImpl;
import com.galnelix.app.databinding.ActivityProductDetailsNBindingImpl;
import com.galnelix.app.databinding.ActivityProtocolBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleAddressBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleDetailBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleOrderBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleOrderDetailBindingImpl;
import com.galnelix.app.databinding.ActivityRecyclePublishBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleSearchBindingImpl;
import com.galnelix.app.databinding.ActivityRecyclerApplyBindingImpl;
import com.galnelix.app.databinding.ActivityReplyProductBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyCodeBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyCodeNewBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyMoneyBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyUserBindingImpl;
import com.galnelix.app.databinding.ActivityRongguanghuiBindingImpl;
import com.galnelix.app.databinding.ActivityScanCodeBindingImpl;
import com.galnelix.app.databinding.ActivityScanCodeNewBindingImpl;
import com.galnelix.app.databinding.ActivityScanConfirmComposeBindingImpl;
import com.galnelix.app.databinding.ActivitySearchBindingImpl;
import com.galnelix.app.databinding.ActivitySearchKtBindingImpl;
import com.galnelix.app.databinding.ActivitySearchNewBindingImpl;
import com.galnelix.app.databinding.ActivitySettingBindingImpl;
import com.galnelix.app.databinding.ActivityShortVideoDetailBindingImpl;
import com.galnelix.app.databinding.ActivityShortVideoDetailNewBindingImpl;
import com.galnelix.app.databinding.ActivityShortVideoHomepageBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesDetailBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesOtherBindingImpl;
import com.galnelix.app.databinding.ActivitySplashBindingImpl;
import com.galnelix.app.databinding.ActivityStoreMapBindingImpl;
import com.galnelix.app.databinding.ActivitySubsidyReviewBindingImpl;
import com.galnelix.app.databinding.ActivityVideoCoverBindingImpl;
import com.galnelix.app.databinding.ActivityVideoPreviewBindingImpl;
import com.galnelix.app.databinding.ActivityVideoPersonInfoBindingImpl;
import com.galnelix.app.databinding.ActivityWebviewBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawCardPhotoBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawDetailBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawHistoryBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawPersonInfoBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiAddCustomerBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiAddCustomerRecordBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiDistributionStatisticsBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiNoVipBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiOrderRecordBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiVipNewBindingImpl;
import com.galnelix.app.databinding.ActivityZhengshuBindingImpl;
import com.galnelix.app.databinding.CustomFilterPopupBindingImpl;
import com.galnelix.app.databinding.DialogAboutMergeRefundBindingImpl;
import com.galnelix.app.databinding.DialogAftersaleExchangeBindingImpl;
import com.galnelix.app.databinding.DialogAnchorMoreBindingImpl;
import com.galnelix.app.databinding.DialogBalanceExchangeBindingImpl;
import com.galnelix.app.databinding.DialogBindPhoneBindingImpl;
import com.galnelix.app.databinding.DialogCenterOneBindingImpl;
import com.galnelix.app.databinding.DialogCenterTipsBindingImpl;
import com.galnelix.app.databinding.DialogChangeAccountBindingImpl;
import com.galnelix.app.databinding.DialogChangeCartNumBindingImpl;
import com.galnelix.app.databinding.DialogChangePhoneBindingImpl;
import com.galnelix.app.databinding.DialogChoosePayBindingImpl;
import com.galnelix.app.databinding.DialogChooseTimeBindingImpl;
import com.galnelix.app.databinding.DialogCodeConfirmBindingImpl;
import com.galnelix.app.databinding.DialogCommodityListBindingImpl;
import com.galnelix.app.databinding.DialogConfirmOrderBindingImpl;
import com.galnelix.app.databinding.DialogCouponsCartBindingImpl;
import com.galnelix.app.databinding.DialogFlashVerificationBindingImpl;
import com.galnelix.app.databinding.DialogHaveVipBindingImpl;
import com.galnelix.app.databinding.DialogLoginTypeBindingImpl;
import com.galnelix.app.databinding.DialogLogoutBindingImpl;
import com.galnelix.app.databinding.DialogLogoutConfirmBindingImpl;
import com.galnelix.app.databinding.DialogMessageToastBindingImpl;
import com.galnelix.app.databinding.DialogMsgSetConfirmBindingImpl;
import com.galnelix.app.databinding.DialogOrderBillBindingImpl;
import com.galnelix.app.databinding.DialogOrderProductListBindingImpl;
import com.galnelix.app.databinding.DialogOrderRemarkBindingImpl;
import com.galnelix.app.databinding.DialogOrderSubsidyBindingImpl;
import com.galnelix.app.databinding.DialogPasteAddressBindingImpl;
import com.galnelix.app.databinding.DialogPhotoBindingImpl;
import com.galnelix.app.databinding.DialogPopupDeliveryTimePickerBindingImpl;
import com.galnelix.app.databinding.DialogPreSaleOrdersBindingImpl;
import com.galnelix.app.databinding.DialogPrepareOrderInfoBindingImpl;
import com.galnelix.app.databinding.DialogPriceBreakdownBindingImpl;
import com.galnelix.app.databinding.DialogProductSkuBindingImpl;
import com.galnelix.app.databinding.DialogRecycleAddressBindingImpl;
import com.galnelix.app.databinding.DialogRecycleCancelReasonBindingImpl;
import com.galnelix.app.databinding.DialogRecycleCategoryBindingImpl;
import com.galnelix.app.databinding.DialogScanAllowanceRealNameBindingImpl;
import com.galnelix.app.databinding.DialogScanAllowanceSuccessBindingImpl;
import com.galnelix.app.databinding.DialogStoreAddressBindingImpl;
import com.galnelix.app.databinding.DialogTrackMapBindingImpl;
import com.galnelix.app.databinding.DialogUpdateNewBindingImpl;
import com.galnelix.app.databinding.DialogUrlChangeBindingImpl;
import com.galnelix.app.databinding.DialogWithdrawMoreBindingImpl;
import com.galnelix.app.databinding.DialogWithdrawTipBindingImpl;
import com.galnelix.app.databinding.DialogYuncaiCategoryBindingImpl;
import com.galnelix.app.databinding.DialogYuncaiVipApplicationBindingImpl;
import com.galnelix.app.databinding.FragmentClassificationLeftBindingImpl;
import com.galnelix.app.databinding.FragmentClassificationRightBindingImpl;
import com.galnelix.app.databinding.FragmentCollectBindingImpl;
import com.galnelix.app.databinding.FragmentCommentBindingImpl;
import com.galnelix.app.databinding.FragmentCommentListBindingImpl;
import com.galnelix.app.databinding.FragmentCommodityBindingImpl;
import com.galnelix.app.databinding.FragmentEditAddressBindingImpl;
import com.galnelix.app.databinding.FragmentEditAddressNewBindingImpl;
import com.galnelix.app.databinding.FragmentFeaturedBindingImpl;
import com.galnelix.app.databinding.FragmentHistoryBindingImpl;
import com.galnelix.app.databinding.FragmentHistoryNBindingImpl;
import com.galnelix.app.databinding.FragmentHomeStationBindingImpl;
import com.galnelix.app.databinding.FragmentLifeBindingImpl;
import com.galnelix.app.databinding.FragmentLifeLiveBindingImpl;
import com.galnelix.app.databinding.FragmentLifeRecommendBindingImpl;
import com.galnelix.app.databinding.FragmentLoginBindingImpl;
import com.galnelix.app.databinding.FragmentMainBindingImpl;
import com.galnelix.app.databinding.FragmentMainNBindingImpl;
import com.galnelix.app.databinding.FragmentMainNewBindingImpl;
import com.galnelix.app.databinding.FragmentMainSchoolBindingImpl;
import com.galnelix.app.databinding.FragmentMapPickerBindingImpl;
import com.galnelix.app.databinding.FragmentMerchantPageBindingImpl;
import com.galnelix.app.databinding.FragmentMineBindingImpl;
import com.galnelix.app.databinding.FragmentMineInvoiceBindingImpl;
import com.galnelix.app.databinding.FragmentMineInvoiceTitleBindingImpl;
import com.galnelix.app.databinding.FragmentMineNewBindingImpl;
import com.galnelix.app.databinding.FragmentMineSubsidy1BindingImpl;
import com.galnelix.app.databinding.FragmentMineSubsidy2BindingImpl;
import com.galnelix.app.databinding.FragmentMineSubsidy3BindingImpl;
import com.galnelix.app.databinding.FragmentMineSubsidyBindingImpl;
import com.galnelix.app.databinding.FragmentNewProductBindingImpl;
import com.galnelix.app.databinding.FragmentOrderDetailBindingImpl;
import com.galnelix.app.databinding.FragmentOrderListBindingImpl;
import com.galnelix.app.databinding.FragmentPersonBindingImpl;
import com.galnelix.app.databinding.FragmentPhotoBindingImpl;
import com.galnelix.app.databinding.FragmentPrepareOrderInfoBindingImpl;
import com.galnelix.app.databinding.FragmentProductDetailBindingImpl;
import com.galnelix.app.databinding.FragmentProductDetailsBindingImpl;
import com.galnelix.app.databinding.FragmentRecycleAddressBindingImpl;
import com.galnelix.app.databinding.FragmentRecycleBindingImpl;
import com.galnelix.app.databinding.FragmentRecycleHistoryBindingImpl;
import com.galnelix.app.databinding.FragmentRecycleOrderBindingImpl;
import com.galnelix.app.databinding.FragmentRecycleSearchBindingImpl;
import com.galnelix.app.databinding.FragmentRecycliingBindingImpl;
import com.galnelix.app.databinding.FragmentSearchBindingImpl;
import com.galnelix.app.databinding.FragmentSearchMainBindingImpl;
import com.galnelix.app.databinding.FragmentSearchShopBindingImpl;
import com.galnelix.app.databinding.FragmentShopCartBindingImpl;
import com.galnelix.app.databinding.FragmentShopFavoriteBindingImpl;
import com.galnelix.app.databinding.FragmentShopMainBindingImpl;
import com.galnelix.app.databinding.FragmentShoppingCartBindingImpl;
import com.galnelix.app.databinding.FragmentShoppingCartMainBindingImpl;
import com.galnelix.app.databinding.FragmentShoppingCartMainNewBindingImpl;
import com.galnelix.app.databinding.FragmentWebviewNewBindingImpl;
import com.galnelix.app.databinding.ItemAddCustomerRecordBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewDataBindingBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewKtBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceTopKtBindingImpl;
import com.galnelix.app.databinding.ItemCancelReasonBindingImpl;
import com.galnelix.app.databinding.ItemChoosePhotoLayoutBindingImpl;
import com.galnelix.app.databinding.ItemCityChooseViewBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerCityBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerHotCityListBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerSelCityBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerViewBindingImpl;
import com.galnelix.app.databinding.ItemClassificationLeftViewBindingImpl;
import com.galnelix.app.databinding.ItemClassificationRightViewBindingImpl;
import com.galnelix.app.databinding.ItemCommentListImage1BindingImpl;
import com.galnelix.app.databinding.ItemCommentListImage2BindingImpl;
import com.galnelix.app.databinding.ItemCommentListImage3BindingImpl;
import com.galnelix.app.databinding.ItemCommentListMenuViewBindingImpl;
import com.galnelix.app.databinding.ItemCommentListViewBindingImpl;
import com.galnelix.app.databinding.ItemCommodityDataBindingImpl;
import com.galnelix.app.databinding.ItemCouponSubsidyViewBindingImpl;
import com.galnelix.app.databinding.ItemDeliveryAddressViewBindingImpl;
import com.galnelix.app.databinding.ItemDetailRecommBindingImpl;
import com.galnelix.app.databinding.ItemDetailRecommNBindingImpl;
import com.galnelix.app.databinding.ItemDialogStoreAddressBindingImpl;
import com.galnelix.app.databinding.ItemDistributionCentersBottomBindingImpl;
import com.galnelix.app.databinding.ItemFeaturedProductBindingImpl;
import com.galnelix.app.databinding.ItemGreatCommodityDialogBindingImpl;
import com.galnelix.app.databinding.ItemGuaranteeViewBindingImpl;
import com.galnelix.app.databinding.ItemHomeGreatxiaBindingImpl;
import com.galnelix.app.databinding.ItemHomeLocationBindingImpl;
import com.galnelix.app.databinding.ItemHomeYuncaiNewBindingImpl;
import com.galnelix.app.databinding.ItemIntegralBindingImpl;
import com.galnelix.app.databinding.ItemKeywordRecomBindingImpl;
import com.galnelix.app.databinding.ItemLatestNewArrivalsViewBindingImpl;
import com.galnelix.app.databinding.ItemLiveDialogLayoutBindingImpl;
import com.galnelix.app.databinding.ItemLiveListLayout1BindingImpl;
import com.galnelix.app.databinding.ItemLiveMainProductBindingImpl;
import com.galnelix.app.databinding.ItemMainAdNewBindingImpl;
import com.galnelix.app.databinding.ItemMainBannerNewBindingImpl;
import com.galnelix.app.databinding.ItemMainImgAdNewBindingImpl;
import com.galnelix.app.databinding.ItemMainImgNewBindingImpl;
import com.galnelix.app.databinding.ItemMainMenuNewBindingImpl;
import com.galnelix.app.databinding.ItemMainMenuNewChildBindingImpl;
import com.galnelix.app.databinding.ItemMainModuleNewBindingImpl;
import com.galnelix.app.databinding.ItemMainProductNewBindingImpl;
import com.galnelix.app.databinding.ItemMainProductNewVerticalBindingImpl;
import com.galnelix.app.databinding.ItemMainTypePageIconBindingImpl;
import com.galnelix.app.databinding.ItemMainTypePageIconListBindingImpl;
import com.galnelix.app.databinding.ItemMapPickerAddressBindingImpl;
import com.galnelix.app.databinding.ItemMenuBarBindingImpl;
import com.galnelix.app.databinding.ItemMessageBindingImpl;
import com.galnelix.app.databinding.ItemMineCenterMenuBindingImpl;
import com.galnelix.app.databinding.ItemMineCenterMenuViewBindingImpl;
import com.galnelix.app.databinding.ItemMineKtTopBindingImpl;
import com.galnelix.app.databinding.ItemMineTopBindingImpl;
import com.galnelix.app.databinding.ItemMultiOrderViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderBillViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderCouponInfoBindingImpl;
import com.galnelix.app.databinding.ItemOrderCouponInfoListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderDetailGovernmentUseTipBindingImpl;
import com.galnelix.app.databinding.ItemOrderDetailProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListMultipleProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListPageBindingImpl;
import com.galnelix.app.databinding.ItemOrderListProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderMultiSubsidyShopTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderMultipleProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderPriceViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderProductListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderReplyImgBindingImpl;
import com.galnelix.app.databinding.ItemOrderShopImgViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderShopInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyImgBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyShopViewBindingImpl;
import com.galnelix.app.databinding.ItemPayTypeFlashBindingImpl;
import com.galnelix.app.databinding.ItemPayTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemPayTypeViewNBindingImpl;
import com.galnelix.app.databinding.ItemPhotoBindingImpl;
import com.galnelix.app.databinding.ItemPicturePreviewBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleMoneyBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleMoneyToastBindingImpl;
import com.galnelix.app.databinding.ItemPreSalePayBindingImpl;
import com.galnelix.app.databinding.ItemPreSalePayMoneyBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleStateBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderDeliveryAddressBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderOfflineSelfPickupBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderShopSnCodeInputBindingImpl;
import com.galnelix.app.databinding.ItemProductBannerImageBindingImpl;
import com.galnelix.app.databinding.ItemProductCalendarViewBindingImpl;
import com.galnelix.app.databinding.ItemProductCommentImageViewBindingImpl;
import com.galnelix.app.databinding.ItemProductCommentViewBindingImpl;
import com.galnelix.app.databinding.ItemProductConfigSkuViewBindingImpl;
import com.galnelix.app.databinding.ItemProductConfigViewBindingImpl;
import com.galnelix.app.databinding.ItemProductCouponViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailInfoSeckillViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailIntroductionViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailMerchantViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailPickupConfigViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomHeaderBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm01ProductBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm02ProductBindingImpl;
import com.galnelix.app.databinding.ItemProductGuaranteeViewBindingImpl;
import com.galnelix.app.databinding.ItemProductImgDetailBindingImpl;
import com.galnelix.app.databinding.ItemProductInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemProductInfoViewNBindingImpl;
import com.galnelix.app.databinding.ItemProductIntroductionViewBindingImpl;
import com.galnelix.app.databinding.ItemProductLatestViewBindingImpl;
import com.galnelix.app.databinding.ItemProductStoreViewBindingImpl;
import com.galnelix.app.databinding.ItemRecommClassBindingImpl;
import com.galnelix.app.databinding.ItemRecommendProductBindingImpl;
import com.galnelix.app.databinding.ItemRecycleAddressBindingImpl;
import com.galnelix.app.databinding.ItemRecycleDispatchBindingImpl;
import com.galnelix.app.databinding.ItemRecycleOrderBindingImpl;
import com.galnelix.app.databinding.ItemRecycleProductBindingImpl;
import com.galnelix.app.databinding.ItemRefundReasonViewBindingImpl;
import com.galnelix.app.databinding.ItemRghLayoutBindingImpl;
import com.galnelix.app.databinding.ItemRvPayWayViewBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridKtBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchItemNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinKtBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchListBindingImpl;
import com.galnelix.app.databinding.ItemShopCartGroupBindingImpl;
import com.galnelix.app.databinding.ItemShopCartProductBindingImpl;
import com.galnelix.app.databinding.ItemShopFavoriteBindingImpl;
import com.galnelix.app.databinding.ItemSingleOrderViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuAddressViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuAttrViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuIncrementViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuNumViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuProductServiceViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuProductSortViewBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderAddressViewBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderBalancePayBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderPayBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderPayNBindingImpl;
import com.galnelix.app.databinding.ItemSubmitOrderServiceViewBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyChildNewBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyDetailsChildBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyProductBindingImpl;
import com.galnelix.app.databinding.ItemTextRedBindingImpl;
import com.galnelix.app.databinding.ItemTimeTextDataBindingImpl;
import com.galnelix.app.databinding.ItemTrackMapViewBindingImpl;
import com.galnelix.app.databinding.ItemUploadNewCalendarViewBindingImpl;
import com.galnelix.app.databinding.ItemVipListBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiCategoryBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiCategoryItemBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiDistributionStatisticsBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiOrderRecordBindingImpl;
import com.galnelix.app.databinding.LayoutHeaderBindingImpl;
import com.galnelix.app.databinding.LayoutOrderConfirmDeliveryMethodBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailAddressBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailAftersaleBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailDateBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailLogisticsBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpShopDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpUseTipBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPriceBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailProductBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailProductPickupBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailRefundBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailReturnAddressBindingImpl;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackBindingImpl;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackNuBindingImpl;
import com.galnelix.app.databinding.LayoutOrderMultipleProductBindingImpl;
import com.galnelix.app.databinding.LayoutOrderSingleProductBindingImpl;
import com.galnelix.app.databinding.TabCityAndMapPickerViewBindingImpl;
import com.galnelix.app.databinding.TabMessageNumberBindingImpl;
import com.galnelix.app.databinding.TabNewsMineSubsidyTextBindingImpl;
import com.galnelix.app.databinding.TabOrderDetailViewBindingImpl;
import com.galnelix.app.databinding.ViewBalanceFilterBindingImpl;
import com.galnelix.app.databinding.ViewCommonDoubleTypeTabBindingImpl;
import com.galnelix.app.databinding.ViewMemberSearchEmptyBindingImpl;
import com.galnelix.app.databinding.ViewNetErrorBindingImpl;
import com.galnelix.app.databinding.ViewRecycleEmptyBindingImpl;
import com.galnelix.app.databinding.ViewSearchEmptyBindingImpl;
import com.galnelix.app.databinding.ViewSearchEmptyNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps an internal layout number to the generated binding class for that layout. Each number from
 * 1 to 492 stands for at most one layout, and the tag the view carries must name that same layout.
 * Every case keeps this pairing of number, tag string and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds a view binding for a layout, choosing the binding implementation by layout id
  // and checking the tag supplied with the view.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId picks the layout and the tag confirms it. The case numbers here must stay in step
    // with whatever supplies internalId. If layouts are added or removed and the numbers shift, a
    // view is routed to a case whose tag no longer matches, and the call throws instead of
    // binding.
    switch(internalId) {
      case  LAYOUT_DIALOGRECEIPTTIPS: {
        if ("layout/dialog_receipt_tips_0".equals(tag)) {
          return new DialogReceiptTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNUMBERSTEPPER: {
        if ("layout/view_number_stepper_0".equals(tag)) {
          return new ViewNumberStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number_stepper is invalid. Received: " + tag);
      }
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one. The braces keep each case's scope separate even though none of them declares
        // locals.
        case  1: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw below rather than raising a NullPointerException. The match is exact: the
          // "layout/" prefix and the "_0" suffix must both be present, and case matters.
          if ("layout/activity_balance_withdraw_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached in this class.
            // Calling twice for the same view therefore yields two separate bindings. The
            // component and view are passed to the constructor as received.
            return new ActivityBalanceWithdrawBindingImpl(component, view);
          }
          // A known id with a wrong or missing tag is a hard error rather than a null result. This
          // lets the caller tell a mismatch apart from an id this method does not handle. The
          // message echoes the received tag, which prints as "null" when no tag was set.
          throw new IllegalArgumentException("The tag for activity_balance_withdraw is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_city_and_map_picker_0".equals(tag)) {
            return new ActivityCityAndMapPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_and_map_picker is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_collect_shop_0".equals(tag)) {
            return new ActivityCollectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_shop is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_common_fragment_0".equals(tag)) {
            return new ActivityCommonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_confirm_asset_0".equals(tag)) {
            return new ActivityConfirmAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_asset is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_delivery_address_new_0".equals(tag)) {
            return new ActivityDeliveryAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address_new is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_distribution_cancel_account_0".equals(tag)) {
            return new ActivityDistributionCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_account is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_distribution_cancel_apply_0".equals(tag)) {
            return new ActivityDistributionCancelApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_apply is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_distribution_cancel_login_reminder_0".equals(tag)) {
            return new ActivityDistributionCancelLoginReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_login_reminder is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_edit_address_new_0".equals(tag)) {
            return new ActivityEditAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address_new is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_expert_apply_0".equals(tag)) {
            return new ActivityExpertApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_apply is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_expert_video_upload_0".equals(tag)) {
            return new ActivityExpertVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_video_upload is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_face_certification_0".equals(tag)) {
            return new ActivityFaceCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_certification is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_local_life_0".equals(tag)) {
            return new ActivityLocalLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_life is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_my_integral_0".equals(tag)) {
            return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_my_integral_details_0".equals(tag)) {
            return new ActivityMyIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral_details is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_open_card_0".equals(tag)) {
            return new ActivityOpenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_card is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_order_detail_update_address_0".equals(tag)) {
            return new ActivityOrderDetailUpdateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_update_address is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_order_list_new_0".equals(tag)) {
            return new ActivityOrderListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list_new is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_plv_push_live_0".equals(tag)) {
            return new ActivityPlvPushLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plv_push_live is invalid. Received: " + tag);
        }
        // Exact equality keeps this layout apart from the similarly named activity_plv_push_live
        // in case 28. A tag for one of them never matches the other.
        case  29: {
          if ("layout/activity_plvlive_list_0".equals(tag)) {
            return new ActivityPlvliveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plvlive_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_pre_sale_detail_0".equals(tag)) {
            return new ActivityPreSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_sale_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_pre_sale_pay_0".equals(tag)) {
            return new ActivityPreSalePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_sale_pay is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_prepare_order_info_0".equals(tag)) {
            return new ActivityPrepareOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_order_info is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_product_detail_reconstruction_0".equals(tag)) {
            return new ActivityProductDetailReconstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_reconstruction is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_recycle_address_0".equals(tag)) {
            return new ActivityRecycleAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_address is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_reply_product_0".equals(tag)) {
            return new ActivityReplyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_product is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_retail_store_my_code_new_0".equals(tag)) {
            return new ActivityRetailStoreMyCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retail_store_my_code_new is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_retail_store_my_user_0".equals(tag)) {
            return new ActivityRetailStoreMyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retail_store_my_user is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_rongguanghui_0".equals(tag)) {
            return new ActivityRongguanghuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rongguanghui is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_scan_code_new_0".equals(tag)) {
            return new ActivityScanCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code_new is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_scan_confirm_compose_0".equals(tag)) {
            return new ActivityScanConfirmComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_confirm_compose is invalid. Received: " + tag);
        }
        // activity_search_kt and activity_search_new in case 42 are separate layouts with separate
        // binding classes. Each needs its own case and its own tag.
        case  41: {
          if ("layout/activity_search_kt_0".equals(tag)) {
            return new ActivitySearchKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_kt is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_search_new_0".equals(tag)) {
            return new ActivitySearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
        }
        // Cases 43 to 45 share the activity_special_subsidies prefix. The check is equals, not a
        // prefix test, so "layout/activity_special_subsidies_0" matches only this case. The detail
        // and other variants match only their own exact tags.
        case  43: {
          if ("layout/activity_special_subsidies_0".equals(tag)) {
            return new ActivitySpecialSubsidiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_special_subsidies_detail_0".equals(tag)) {
            return new ActivitySpecialSubsidiesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies_detail is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_special_subsidies_other_0".equals(tag)) {
            return new ActivitySpecialSubsidiesOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies_other is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_store_map_0".equals(tag)) {
            return new ActivityStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_subsidy_review_0".equals(tag)) {
            return new ActivitySubsidyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_review is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_video_cover_0".equals(tag)) {
            return new ActivityVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId falls outside 1 to 50, including 0 and negative values. Unlike
    // a tag mismatch, an unknown id yields null rather than an exception, so callers must check
    // the result before using it.
    return null;
  }

  /**
   * Builds the binding for one root view. Ids 51 to 100 either return a new binding or throw; any
   * other id returns null. The tag is the one read from the inflated root view and must match the
   * id's layout exactly.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch runs on the index passed in, not on a resource id. Case numbers lie between 51
    // and 100, and a duplicate number would not compile, so two layouts cannot share an index.
    switch(localizedLayoutId)  {
      case  LAYOUT_ITEMBANNERVIEW: {
        if ("layout/item_banner_view_0".equals(tag)) {
          return new ItemBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOP: {
        if ("layout/dialog_top_0".equals(tag)) {
          return new DialogTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCOMMODITYLIST: {
        if ("layout/dialog_search_commodity_list_0".equals(tag)) {
          return new DialogSearchCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_commodity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTALLOWANCE: {
        if ("layout/dialog_product_allowance_0".equals(tag)) {
          return new DialogProductAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCARTRECOMM: {
        if ("layout/dialog_add_cart_recomm_0".equals(tag)) {
          return new DialogAddCartRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_cart_recomm is invalid. Received: " + tag);
      }
      case  LAYOUT_CUTOMSMARKERLAYOUT: {
        if ("layout/cutoms_marker_layout_0".equals(tag)) {
          return new CutomsMarkerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cutoms_marker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCENTEROFFLINE: {
        if ("layout/dialog_center_offline_0".equals(tag)) {
          return new DialogCenterOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKPUZZLEV2: {
        if ("layout/dialog_block_puzzle_v2_0".equals(tag)) {
          return new DialogBlockPuzzleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_puzzle_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKPUZZLE: {
        if ("layout/dialog_block_puzzle_0".equals(tag)) {
          return new DialogBlockPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYADDRESSNEW: {
        if ("layout/dialog_delivery_address_new_0".equals(tag)) {
          return new DialogDeliveryAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_address_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITAMOUNT: {
        if ("layout/dialog_edit_amount_0".equals(tag)) {
          return new DialogEditAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAFTERSALE: {
        if ("layout/dialog_after_sale_0".equals(tag)) {
          return new DialogAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESS: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITUSERNAME: {
        if ("layout/dialog_edit_username_0".equals(tag)) {
          return new DialogEditUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_username is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCENTER: {
        if ("layout/dialog_center_0".equals(tag)) {
          return new DialogCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center is invalid. Received: " + tag);
      }
      // The first case in this range is 51. Ids 0 to 50 are not matched by any case and return
      // null.
      case  51: {
        // The literal sits on the left of equals, so a null tag never throws NullPointerException.
        // It compares false and falls through to the IllegalArgumentException, whose message then
        // reads "Received: null".
        if ("layout/activity_withdraw_card_photo_0".equals(tag)) {
          return new ActivityWithdrawCardPhotoBindingImpl(component, view);
        }
        // A matching id with a mismatched tag is treated as a hard error instead of returning
        // null, so the wrong binding class is never built for a view. The message repeats the
        // layout name, so the name in the text and in the tag string have to change together.
        throw new IllegalArgumentException("The tag for activity_withdraw_card_photo is invalid. Received: " + tag);
      }
      case  52: {
        // Every tag follows the form "layout/<name>_0". For example, case 52 accepts only
        // "layout/activity_withdraw_detail_0", and any other string, including one with a
        // different suffix, is rejected.
        if ("layout/activity_withdraw_detail_0".equals(tag)) {
          return new ActivityWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_withdraw_history_0".equals(tag)) {
          return new ActivityWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_withdraw_person_info_0".equals(tag)) {
          return new ActivityWithdrawPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_person_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_yun_cai_add_customer_0".equals(tag)) {
          return new ActivityYunCaiAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_add_customer is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_yun_cai_add_customer_record_0".equals(tag)) {
          return new ActivityYunCaiAddCustomerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_add_customer_record is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_yun_cai_distribution_statistics_0".equals(tag)) {
          return new ActivityYunCaiDistributionStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_distribution_statistics is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_yun_cai_no_vip_0".equals(tag)) {
          return new ActivityYunCaiNoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_no_vip is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_yun_cai_order_record_0".equals(tag)) {
          return new ActivityYunCaiOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_order_record is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_yun_cai_vip_new_0".equals(tag)) {
          return new ActivityYunCaiVipNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_vip_new is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/custom_filter_popup_0".equals(tag)) {
          return new CustomFilterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_filter_popup is invalid. Received: " + tag);
      }
      case  63: {
        // Each branch returns a freshly constructed binding for the given view, with the component
        // passed through unchanged. Nothing here caches or reuses a previous binding for the same
        // view.
        if ("layout/dialog_about_merge_refund_0".equals(tag)) {
          return new DialogAboutMergeRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_merge_refund is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_aftersale_exchange_0".equals(tag)) {
          return new DialogAftersaleExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aftersale_exchange is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_center_tips_0".equals(tag)) {
          return new DialogCenterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_tips is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_change_cart_num_0".equals(tag)) {
          return new DialogChangeCartNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_cart_num is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_change_phone_0".equals(tag)) {
          return new DialogChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_phone is invalid. Received: " + tag);
      }
      case  78: {
        // The case number, tag and class are independent literals. Renumbering one case without
        // updating its counterpart elsewhere pairs the id with the wrong layout, and the tag check
        // then throws.
        if ("layout/dialog_choose_pay_0".equals(tag)) {
          return new DialogChoosePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_pay is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_choose_time_0".equals(tag)) {
          return new DialogChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_time is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_commodity_list_0".equals(tag)) {
          return new DialogCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commodity_list is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_flash_verification_0".equals(tag)) {
          return new DialogFlashVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_verification is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_have_vip_0".equals(tag)) {
          return new DialogHaveVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_vip is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_login_type_0".equals(tag)) {
          return new DialogLoginTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_type is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_logout_confirm_0".equals(tag)) {
          return new DialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  91: {
        // The tag check depends only on the string, not on the view's type. A view whose tag is
        // correct is bound even if its contents differ, and any failure then surfaces inside the
        // binding constructor, not here.
        if ("layout/dialog_message_toast_0".equals(tag)) {
          return new DialogMessageToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_toast is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_order_bill_0".equals(tag)) {
          return new DialogOrderBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_bill is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_order_product_list_0".equals(tag)) {
          return new DialogOrderProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_product_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_order_remark_0".equals(tag)) {
          return new DialogOrderRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_remark is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_order_subsidy_0".equals(tag)) {
          return new DialogOrderSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_subsidy is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_paste_address_0".equals(tag)) {
          return new DialogPasteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paste_address is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_popup_delivery_time_picker_0".equals(tag)) {
          return new DialogPopupDeliveryTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_delivery_time_picker is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_pre_sale_orders_0".equals(tag)) {
          return new DialogPreSaleOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_sale_orders is invalid. Received: " + tag);
      }
      case  100: {
        // This is the last case in this range. Id 101 or higher is not handled here and returns
        // null at the end of the method.
        if ("layout/dialog_prepare_order_info_0".equals(tag)) {
          return new DialogPrepareOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prepare_order_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Null means no binding was made for that id here; it
    // is not an error, unlike a known id with the wrong tag.
    return null;
  }

  /**
   * Builds the binding for a view whose layout has an internal id from 101 to 150. The id picks
   * the binding class and the tag must name the same layout, so both inputs have to describe one
   * layout. Every call constructs a new binding from the component and view as given, and nothing
   * is cached here. There are three outcomes: a binding when the id and tag agree, an
   * IllegalArgumentException when the id is in range but the tag disagrees, and null when the id
   * is outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is a fixed triple of id, expected tag string and binding class. Changing one
    // member of a triple without the other two makes this method either throw for views that used
    // to bind or build a binding class meant for a different layout. Ids lie between 101 and 150,
    // and no two cases share an id or a tag.
    switch (internalId) {
      case  LAYOUT_LAYOUTTITLEBARVIEW: {
        if ("layout/layout_title_bar_view_0".equals(tag)) {
          return new LayoutTitleBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVINSTALLMENTPAYMENTVIEW: {
        if ("layout/item_rv_installment_payment_view_0".equals(tag)) {
          return new ItemRvInstallmentPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_installment_payment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFEATURES: {
        if ("layout/item_product_features_0".equals(tag)) {
          return new ItemProductFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILRECOMM02: {
        if ("layout/item_product_detail_recomm02_0".equals(tag)) {
          return new ItemProductDetailRecomm02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm02 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILRECOMM01: {
        if ("layout/item_product_detail_recomm01_0".equals(tag)) {
          return new ItemProductDetailRecomm01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSINGLESUBSIDYSHOPTYPEVIEW: {
        if ("layout/item_order_single_subsidy_shop_type_view_0".equals(tag)) {
          return new ItemOrderSingleSubsidyShopTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_single_subsidy_shop_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPAYWAYVIEW: {
        if ("layout/item_order_pay_way_view_0".equals(tag)) {
          return new ItemOrderPayWayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pay_way_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAMESLAYOUT: {
        if ("layout/item_frames_layout_0".equals(tag)) {
          return new ItemFramesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frames_layout is invalid. Received: " + tag);
      }
      // This block is the shape every case below repeats: check the tag, construct on a match,
      // throw otherwise. A case added to this range needs the same shape, an id no other case
      // uses, and a tag and class spelled exactly as the layout name stands.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of causing a NullPointerException; the message then ends with "Received: null".
        // The comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. For example, "layout/dialog_price_breakdown" or
        // "layout/dialog_price_breakdown_1" is rejected. A tag that is not a String is also
        // rejected, because String.equals returns false for other types.
        if ("layout/dialog_price_breakdown_0".equals(tag)) {
          return new DialogPriceBreakdownBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as an unrecognised layout. It
        // throws instead of returning null, so nothing else gets a chance to handle this view. The
        // message appends the received tag, so a null tag can be told apart from a tag naming
        // another layout.
        throw new IllegalArgumentException("The tag for dialog_price_breakdown is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_scan_allowance_real_name_0".equals(tag)) {
          return new DialogScanAllowanceRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_allowance_real_name is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_scan_allowance_success_0".equals(tag)) {
          return new DialogScanAllowanceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_allowance_success is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_store_address_0".equals(tag)) {
          return new DialogStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_address is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_track_map_0".equals(tag)) {
          return new DialogTrackMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_map is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_update_new_0".equals(tag)) {
          return new DialogUpdateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_new is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_url_change_0".equals(tag)) {
          return new DialogUrlChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_url_change is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_withdraw_more_0".equals(tag)) {
          return new DialogWithdrawMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_more is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_withdraw_tip_0".equals(tag)) {
          return new DialogWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_yuncai_category_0".equals(tag)) {
          return new DialogYuncaiCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yuncai_category is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_yuncai_vip_application_0".equals(tag)) {
          return new DialogYuncaiVipApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yuncai_vip_application is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_edit_address_new_0".equals(tag)) {
          return new FragmentEditAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address_new is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_home_station_0".equals(tag)) {
          return new FragmentHomeStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_station is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_map_picker_0".equals(tag)) {
          return new FragmentMapPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_picker is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_prepare_order_info_0".equals(tag)) {
          return new FragmentPrepareOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepare_order_info is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new FragmentSearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_search_shop_0".equals(tag)) {
          return new FragmentSearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_shop_favorite_0".equals(tag)) {
          return new FragmentShopFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_favorite is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_shop_main_0".equals(tag)) {
          return new FragmentShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_webview_new_0".equals(tag)) {
          return new FragmentWebviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_add_customer_record_0".equals(tag)) {
          return new ItemAddCustomerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_customer_record is invalid. Received: " + tag);
      }
      case 148: {
        // The class name repeats "Binding" because the layout name itself ends in data_binding.
        // Every class in this method is the layout name in camel case followed by "BindingImpl",
        // so renaming a layout means changing its tag literal, its message and its class together.
        if ("layout/item_allowance_government_new_data_binding_0".equals(tag)) {
          return new ItemAllowanceGovernmentNewDataBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_government_new_data_binding is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_allowance_government_new_kt_0".equals(tag)) {
          return new ItemAllowanceGovernmentNewKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_government_new_kt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTRATION: {
        if ("layout/dialog_registration_0".equals(tag)) {
          return new DialogRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTPARAMETERITEM: {
        if ("layout/dialog_product_parameter_item_0".equals(tag)) {
          return new DialogProductParameterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_parameter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTPARAMETER: {
        if ("layout/dialog_product_parameter_0".equals(tag)) {
          return new DialogProductParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTGUARANTEEITEM: {
        if ("layout/dialog_product_guarantee_item_0".equals(tag)) {
          return new DialogProductGuaranteeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_guarantee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTGUARANTEE: {
        if ("layout/dialog_product_guarantee_0".equals(tag)) {
          return new DialogProductGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_guarantee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTFREIGHT: {
        if ("layout/dialog_product_freight_0".equals(tag)) {
          return new DialogProductFreightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_freight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTDETAILSHARE: {
        if ("layout/dialog_product_detail_share_0".equals(tag)) {
          return new DialogProductDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_detail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTMERGEREFOUND: {
        if ("layout/dialog_request_merge_refound_0".equals(tag)) {
          return new DialogRequestMergeRefoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_merge_refound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFLIFTEDRECORD: {
        if ("layout/dialog_self_lifted_record_0".equals(tag)) {
          return new DialogSelfLiftedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_lifted_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNLOGISTICS: {
        if ("layout/dialog_return_logistics_0".equals(tag)) {
          return new DialogReturnLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDAPPLY: {
        if ("layout/dialog_refund_apply_0".equals(tag)) {
          return new DialogRefundApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINVOICEKT: {
        if ("layout/fragment_mine_invoice_kt_0".equals(tag)) {
          return new FragmentMineInvoiceKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invoice_kt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELLAREA: {
        if ("layout/dialog_sell_area_0".equals(tag)) {
          return new DialogSellAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTMENU: {
        if ("layout/dialog_product_menu_0".equals(tag)) {
          return new DialogProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_menu is invalid. Received: " + tag);
      }
    }
    // Execution reaches this line only for ids outside 101 to 150, because every case either
    // returns or throws. A null result therefore means only that the id is not in this range,
    // never that a tag failed to match. A caller that uses the result without a null check will
    // fail for such ids.
    return null;
  }

  // Turns a layout id in the item range 151-200 into its generated binding,
  // checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. An
    // id outside 151-200 matches no case and reaches the null return at the end.
    switch(internalId) {
      case  LAYOUT_DIALOGACTIVITYRECEIVE: {
        if ("layout/dialog_activity_receive_0".equals(tag)) {
          return new DialogActivityReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPRODUCT: {
        if ("layout/dialog_share_product_0".equals(tag)) {
          return new DialogShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATETIPS: {
        if ("layout/dialog_update_tips_0".equals(tag)) {
          return new DialogUpdateTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYTIMEVIEW: {
        if ("layout/item_delivery_time_view_0".equals(tag)) {
          return new ItemDeliveryTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time_view is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_allowance_top_kt_0".equals(tag)) {
          return new ItemAllowanceTopKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_top_kt is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_choose_photo_layout_0".equals(tag)) {
          return new ItemChoosePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_photo_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_city_choose_view_0".equals(tag)) {
          return new ItemCityChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_choose_view is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_city_picker_city_0".equals(tag)) {
          return new ItemCityPickerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_city is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_city_picker_hot_city_list_0".equals(tag)) {
          return new ItemCityPickerHotCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_hot_city_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_city_picker_sel_city_0".equals(tag)) {
          return new ItemCityPickerSelCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_sel_city is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_city_picker_view_0".equals(tag)) {
          return new ItemCityPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_view is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_commodity_data_0".equals(tag)) {
          return new ItemCommodityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_data is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_coupon_subsidy_view_0".equals(tag)) {
          return new ItemCouponSubsidyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_subsidy_view is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_dialog_store_address_0".equals(tag)) {
          return new ItemDialogStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_store_address is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_distribution_centers_bottom_0".equals(tag)) {
          return new ItemDistributionCentersBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_centers_bottom is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_great_commodity_dialog_0".equals(tag)) {
          return new ItemGreatCommodityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_great_commodity_dialog is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_home_greatxia_0".equals(tag)) {
          return new ItemHomeGreatxiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_greatxia is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_home_location_0".equals(tag)) {
          return new ItemHomeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_location is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_home_yuncai_new_0".equals(tag)) {
          return new ItemHomeYuncaiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_yuncai_new is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_live_dialog_layout_0".equals(tag)) {
          return new ItemLiveDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_dialog_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_live_list_layout1_0".equals(tag)) {
          return new ItemLiveListLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_list_layout1 is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_live_main_product_0".equals(tag)) {
          return new ItemLiveMainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_main_product is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_main_ad_new_0".equals(tag)) {
          return new ItemMainAdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ad_new is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_main_banner_new_0".equals(tag)) {
          return new ItemMainBannerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner_new is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_main_img_ad_new_0".equals(tag)) {
          return new ItemMainImgAdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_img_ad_new is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_main_img_new_0".equals(tag)) {
          return new ItemMainImgNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_img_new is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_main_menu_new_0".equals(tag)) {
          return new ItemMainMenuNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_new is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_main_menu_new_child_0".equals(tag)) {
          return new ItemMainMenuNewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_new_child is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_main_module_new_0".equals(tag)) {
          return new ItemMainModuleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_module_new is invalid. Received: " + tag);
      }
      // Ids in this method follow the alphabetical order of the layout names.
      // "item_main_product__new_vertical" takes 188, ahead of "item_main_product_new" at 189,
      // because '_' sorts before 'n'. The double underscore is part of the layout name and must
      // stay in the tag string exactly as written.
      case  188: {
        // This tag keeps the double underscore of its layout name. A tag spelled
        // "item_main_product_new_vertical" with a single underscore would not match and would be
        // rejected.
        if ("layout/item_main_product__new_vertical_0".equals(tag)) {
          return new ItemMainProductNewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_product__new_vertical is invalid. Received: " + tag);
      }
      case  189: {
        // Shares its prefix with case 188. The tags differ only after "item_main_product_", so
        // each binding class is still reached only through its own id.
        if ("layout/item_main_product_new_0".equals(tag)) {
          return new ItemMainProductNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_product_new is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_map_picker_address_0".equals(tag)) {
          return new ItemMapPickerAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_picker_address is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_menu_bar_0".equals(tag)) {
          return new ItemMenuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_bar is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_mine_kt_top_0".equals(tag)) {
          return new ItemMineKtTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_kt_top is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_mine_top_0".equals(tag)) {
          return new ItemMineTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_top is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_multi_order_view_0".equals(tag)) {
          return new ItemMultiOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_order_view is invalid. Received: " + tag);
      }
      // 200 is the top of this method's range. An id of 201 or higher matches no case here and
      // goes to the null return.
      case  200: {
        if ("layout/item_order_bill_view_0".equals(tag)) {
          return new ItemOrderBillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_bill_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in 151-200. Null here means "not handled by this method",
    // not a tag mismatch, so a caller has to check for null rather than expect an exception.
    return null;
  }

  // Picks the binding implementation for internal layout ids 201 to 250 after checking the
  // view's layout tag; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case body either returns a new binding or throws, so no case falls through into the
    // next. The ids in this block follow the alphabetical order of the layout
    // names, from item_order_coupon_info at 201 to item_recomm_class at 250. If an id points at
    // the wrong case, every tag check for that layout fails and throws.
    switch(internalId) {
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSTATUSDETAIL: {
        if ("layout/layout_order_detail_pick_up_status_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_status_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYPICKER: {
        if ("layout/fragment_city_picker_0".equals(tag)) {
          return new FragmentCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJPUSHLOG: {
        if ("layout/activity_jpush_log_0".equals(tag)) {
          return new ActivityJpushLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jpush_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJPUSHLOG: {
        if ("layout/item_jpush_log_0".equals(tag)) {
          return new ItemJpushLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jpush_log is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIP: {
        if ("layout/dialog_common_tip_0".equals(tag)) {
          return new DialogCommonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWTITLE: {
        if ("layout/item_new_title_0".equals(tag)) {
          return new ItemNewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILCONFIGSKUVIEW: {
        if ("layout/item_product_detail_config_sku_view_0".equals(tag)) {
          return new ItemProductDetailConfigSkuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_config_sku_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILCOMMENTPICVIEW: {
        if ("layout/item_product_detail_comment_pic_view_0".equals(tag)) {
          return new ItemProductDetailCommentPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment_pic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILCOMMENTLISTVIEW: {
        if ("layout/item_product_detail_comment_list_view_0".equals(tag)) {
          return new ItemProductDetailCommentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICECHANGESHOPINFO: {
        if ("layout/item_price_change_shop_info_0".equals(tag)) {
          return new ItemPriceChangeShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_change_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBANNERVIDEO: {
        if ("layout/item_product_banner_video_0".equals(tag)) {
          return new ItemProductBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBANNERIMAGEZOOM: {
        if ("layout/item_product_banner_image_zoom_0".equals(tag)) {
          return new ItemProductBannerImageZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_image_zoom is invalid. Received: " + tag);
      }
      // For example, id 201 with tag "layout/item_order_coupon_info_0" yields an
      // ItemOrderCouponInfoBindingImpl. The same id with tag "layout/item_order_subsidy_0" throws,
      // even though that tag is the valid one for id 215.
      case 201: {
        // The literal sits on the left of equals, so a null tag just fails the check and reaches
        // the throw below instead of raising a NullPointerException. The expected value is
        // "layout/" plus the layout file name plus "_0". Renaming the layout file without updating
        // this string makes every lookup for it throw.
        if ("layout/item_order_coupon_info_0".equals(tag)) {
          return new ItemOrderCouponInfoBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a null return, because null is kept
        // for ids outside this block. String concatenation renders a missing tag as "null" in the
        // message, which tells a null tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for item_order_coupon_info is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_order_detail_government_use_tip_0".equals(tag)) {
          return new ItemOrderDetailGovernmentUseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_government_use_tip is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_order_detail_product_view_0".equals(tag)) {
          return new ItemOrderDetailProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_order_list_multiple_product_view_0".equals(tag)) {
          return new ItemOrderListMultipleProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_multiple_product_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_order_list_product_view_0".equals(tag)) {
          return new ItemOrderListProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_product_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_order_list_view_0".equals(tag)) {
          return new ItemOrderListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_view is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_order_multi_subsidy_shop_type_view_0".equals(tag)) {
          return new ItemOrderMultiSubsidyShopTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_multi_subsidy_shop_type_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_order_price_view_0".equals(tag)) {
          return new ItemOrderPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_price_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_order_reply_img_0".equals(tag)) {
          return new ItemOrderReplyImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_reply_img is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_order_shop_img_view_0".equals(tag)) {
          return new ItemOrderShopImgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shop_img_view is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_order_shop_info_view_0".equals(tag)) {
          return new ItemOrderShopInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shop_info_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_order_single_product_list_view_0".equals(tag)) {
          return new ItemOrderSingleProductListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_single_product_list_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_order_subsidy_0".equals(tag)) {
          return new ItemOrderSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_order_subsidy_img_0".equals(tag)) {
          return new ItemOrderSubsidyImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy_img is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_order_subsidy_shop_view_0".equals(tag)) {
          return new ItemOrderSubsidyShopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy_shop_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_pay_type_view_0".equals(tag)) {
          return new ItemPayTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_picture_preview_0".equals(tag)) {
          return new ItemPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_pre_sale_money_0".equals(tag)) {
          return new ItemPreSaleMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_money is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_pre_sale_money_toast_0".equals(tag)) {
          return new ItemPreSaleMoneyToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_money_toast is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_pre_sale_pay_0".equals(tag)) {
          return new ItemPreSalePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_pay is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_pre_sale_pay_money_0".equals(tag)) {
          return new ItemPreSalePayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_pay_money is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_pre_sale_state_0".equals(tag)) {
          return new ItemPreSaleStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_state is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_prepare_order_delivery_address_0".equals(tag)) {
          return new ItemPrepareOrderDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_delivery_address is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_prepare_order_offline_self_pickup_0".equals(tag)) {
          return new ItemPrepareOrderOfflineSelfPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_offline_self_pickup is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_prepare_order_shop_sn_code_input_0".equals(tag)) {
          return new ItemPrepareOrderShopSnCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_shop_sn_code_input is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_product_detail_info_seckill_view_0".equals(tag)) {
          return new ItemProductDetailInfoSeckillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info_seckill_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_product_detail_info_view_0".equals(tag)) {
          return new ItemProductDetailInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_product_detail_introduction_view_0".equals(tag)) {
          return new ItemProductDetailIntroductionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_introduction_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_product_detail_merchant_view_0".equals(tag)) {
          return new ItemProductDetailMerchantViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_merchant_view is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_product_detail_pickup_config_view_0".equals(tag)) {
          return new ItemProductDetailPickupConfigViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_pickup_config_view is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_product_detail_recomm01_product_0".equals(tag)) {
          return new ItemProductDetailRecomm01ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm01_product is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_product_detail_recomm02_product_0".equals(tag)) {
          return new ItemProductDetailRecomm02ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm02_product is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_recomm_class_0".equals(tag)) {
          return new ItemRecommClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recomm_class is invalid. Received: " + tag);
      }
    }
    // Only ids with no case get here, since every case above exits by return or throw. A null
    // result means this block has no binding for the id; a wrong tag for a listed id never
    // produces null.
    return null;
  }

  private static final int LAYOUT_ACTIVITYBALANCEWITHDRAW = 1;

  private static final int LAYOUT_ACTIVITYCITYANDMAPPICKER = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTSHOP = 3;

  private static final int LAYOUT_ACTIVITYCOMMONFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMASSET = 5;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSNEW = 6;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONCANCELACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONCANCELAPPLY = 8;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONCANCELLOGINREMINDER = 9;

  private static final int LAYOUT_ACTIVITYEDITADDRESSNEW = 10;

  private static final int LAYOUT_ACTIVITYEXPERTAPPLY = 11;

  private static final int LAYOUT_ACTIVITYEXPERTVIDEOUPLOAD = 12;

  private static final int LAYOUT_ACTIVITYFACECERTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYLOCALLIFE = 15;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 19;

  private static final int LAYOUT_ACTIVITYMYINTEGRALDETAILS = 20;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYOPENCARD = 22;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYORDERDETAILUPDATEADDRESS = 24;

  private static final int LAYOUT_ACTIVITYORDERLISTNEW = 25;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYPLVPUSHLIVE = 28;

  private static final int LAYOUT_ACTIVITYPLVLIVELIST = 29;

  private static final int LAYOUT_ACTIVITYPRESALEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPRESALEPAY = 31;

  private static final int LAYOUT_ACTIVITYPREPAREORDERINFO = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILRECONSTRUCTION = 33;

  private static final int LAYOUT_ACTIVITYRECYCLEADDRESS = 34;

  private static final int LAYOUT_ACTIVITYREPLYPRODUCT = 35;

  private static final int LAYOUT_ACTIVITYRETAILSTOREMYCODENEW = 36;

  private static final int LAYOUT_ACTIVITYRETAILSTOREMYUSER = 37;

  private static final int LAYOUT_ACTIVITYRONGGUANGHUI = 38;

  private static final int LAYOUT_ACTIVITYSCANCODENEW = 39;

  private static final int LAYOUT_ACTIVITYSCANCONFIRMCOMPOSE = 40;

  private static final int LAYOUT_ACTIVITYSEARCHKT = 41;

  private static final int LAYOUT_ACTIVITYSEARCHNEW = 42;

  private static final int LAYOUT_ACTIVITYSPECIALSUBSIDIES = 43;

  private static final int LAYOUT_ACTIVITYSPECIALSUBSIDIESDETAIL = 44;

  private static final int LAYOUT_ACTIVITYSPECIALSUBSIDIESOTHER = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 47;

  private static final int LAYOUT_ACTIVITYSUBSIDYREVIEW = 48;

  private static final int LAYOUT_ACTIVITYVIDEOCOVER = 49;

  private static final int LAYOUT_ACTIVITYWITHDRAWCARDPHOTO = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 52;

  private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 53;

  private static final int LAYOUT_ACTIVITYWITHDRAWPERSONINFO = 54;

  private static final int LAYOUT_ACTIVITYYUNCAIADDCUSTOMER = 55;

  private static final int LAYOUT_ACTIVITYYUNCAIADDCUSTOMERRECORD = 56;

  private static final int LAYOUT_ACTIVITYYUNCAIDISTRIBUTIONSTATISTICS = 57;

  private static final int LAYOUT_ACTIVITYYUNCAINOVIP = 58;

  private static final int LAYOUT_ACTIVITYYUNCAIORDERRECORD = 59;

  private static final int LAYOUT_ACTIVITYYUNCAIVIPNEW = 60;

  private static final int LAYOUT_CUSTOMFILTERPOPUP = 61;

  private static final int LAYOUT_DIALOGABOUTMERGEREFUND = 63;

  private static final int LAYOUT_DIALOGAFTERSALEEXCHANGE = 69;

  private static final int LAYOUT_DIALOGBINDPHONE = 70;

  private static final int LAYOUT_DIALOGCENTERTIPS = 75;

  private static final int LAYOUT_DIALOGCHANGECARTNUM = 76;

  private static final int LAYOUT_DIALOGCHANGEPHONE = 77;

  private static final int LAYOUT_DIALOGCHOOSEPAY = 78;

  private static final int LAYOUT_DIALOGCHOOSETIME = 79;

  private static final int LAYOUT_DIALOGCOMMODITYLIST = 80;

  private static final int LAYOUT_DIALOGFLASHVERIFICATION = 86;

  private static final int LAYOUT_DIALOGHAVEVIP = 87;

  private static final int LAYOUT_DIALOGLOGINTYPE = 88;

  private static final int LAYOUT_DIALOGLOGOUT = 89;

  private static final int LAYOUT_DIALOGLOGOUTCONFIRM = 90;

  private static final int LAYOUT_DIALOGMESSAGETOAST = 91;

  private static final int LAYOUT_DIALOGORDERBILL = 92;

  private static final int LAYOUT_DIALOGORDERPRODUCTLIST = 93;

  private static final int LAYOUT_DIALOGORDERREMARK = 94;

  private static final int LAYOUT_DIALOGORDERSUBSIDY = 95;

  private static final int LAYOUT_DIALOGPASTEADDRESS = 96;

  private static final int LAYOUT_DIALOGPHOTO = 97;

  private static final int LAYOUT_DIALOGPOPUPDELIVERYTIMEPICKER = 98;

  private static final int LAYOUT_DIALOGPRESALEORDERS = 99;

  private static final int LAYOUT_DIALOGPREPAREORDERINFO = 100;

  private static final int LAYOUT_DIALOGPRICEBREAKDOWN = 101;

  private static final int LAYOUT_DIALOGSCANALLOWANCEREALNAME = 115;

  private static final int LAYOUT_DIALOGSCANALLOWANCESUCCESS = 116;

  private static final int LAYOUT_DIALOGSTOREADDRESS = 121;

  private static final int LAYOUT_DIALOGTRACKMAP = 123;

  private static final int LAYOUT_DIALOGUPDATENEW = 124;

  private static final int LAYOUT_DIALOGURLCHANGE = 125;

  private static final int LAYOUT_DIALOGWITHDRAWMORE = 126;

  private static final int LAYOUT_DIALOGWITHDRAWTIP = 127;

  private static final int LAYOUT_DIALOGYUNCAICATEGORY = 128;

  private static final int LAYOUT_DIALOGYUNCAIVIPAPPLICATION = 129;

  private static final int LAYOUT_FRAGMENTEDITADDRESSNEW = 131;

  private static final int LAYOUT_FRAGMENTHOMESTATION = 132;

  private static final int LAYOUT_FRAGMENTMAPPICKER = 133;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 137;

  private static final int LAYOUT_FRAGMENTORDERLIST = 138;

  private static final int LAYOUT_FRAGMENTPREPAREORDERINFO = 139;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 140;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 141;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 142;

  private static final int LAYOUT_FRAGMENTSHOPCART = 143;

  private static final int LAYOUT_FRAGMENTSHOPFAVORITE = 144;

  private static final int LAYOUT_FRAGMENTSHOPMAIN = 145;

  private static final int LAYOUT_FRAGMENTWEBVIEWNEW = 146;

  private static final int LAYOUT_ITEMADDCUSTOMERRECORD = 147;

  private static final int LAYOUT_ITEMALLOWANCEGOVERNMENTNEWDATABINDING = 148;

  private static final int LAYOUT_ITEMALLOWANCEGOVERNMENTNEWKT = 149;

  private static final int LAYOUT_ITEMALLOWANCETOPKT = 153;

  private static final int LAYOUT_ITEMCANCELREASON = 156;

  private static final int LAYOUT_ITEMCHOOSEPHOTOLAYOUT = 157;

  private static final int LAYOUT_ITEMCITYCHOOSEVIEW = 158;

  private static final int LAYOUT_ITEMCITYPICKERCITY = 159;

  private static final int LAYOUT_ITEMCITYPICKERHOTCITYLIST = 160;

  private static final int LAYOUT_ITEMCITYPICKERSELCITY = 161;

  private static final int LAYOUT_ITEMCITYPICKERVIEW = 162;

  private static final int LAYOUT_ITEMCOMMODITYDATA = 163;

  private static final int LAYOUT_ITEMCOUPONSUBSIDYVIEW = 164;

  private static final int LAYOUT_ITEMDIALOGSTOREADDRESS = 169;

  private static final int LAYOUT_ITEMDISTRIBUTIONCENTERSBOTTOM = 170;

  private static final int LAYOUT_ITEMGREATCOMMODITYDIALOG = 172;

  private static final int LAYOUT_ITEMHOMEGREATXIA = 173;

  private static final int LAYOUT_ITEMHOMELOCATION = 174;

  private static final int LAYOUT_ITEMHOMEYUNCAINEW = 175;

  private static final int LAYOUT_ITEMINTEGRAL = 176;

  private static final int LAYOUT_ITEMLIVEDIALOGLAYOUT = 178;

  private static final int LAYOUT_ITEMLIVELISTLAYOUT1 = 179;

  private static final int LAYOUT_ITEMLIVEMAINPRODUCT = 180;

  private static final int LAYOUT_ITEMMAINADNEW = 181;

  private static final int LAYOUT_ITEMMAINBANNERNEW = 182;

  private static final int LAYOUT_ITEMMAINIMGADNEW = 183;

  private static final int LAYOUT_ITEMMAINIMGNEW = 184;

  private static final int LAYOUT_ITEMMAINMENUNEW = 185;

  private static final int LAYOUT_ITEMMAINMENUNEWCHILD = 186;

  private static final int LAYOUT_ITEMMAINMODULENEW = 187;

  private static final int LAYOUT_ITEMMAINPRODUCTNEWVERTICAL = 188;

  private static final int LAYOUT_ITEMMAINPRODUCTNEW = 189;

  private static final int LAYOUT_ITEMMAPPICKERADDRESS = 190;

  private static final int LAYOUT_ITEMMENUBAR = 191;

  private static final int LAYOUT_ITEMMINEKTTOP = 196;

  private static final int LAYOUT_ITEMMINETOP = 197;

  private static final int LAYOUT_ITEMMULTIORDERVIEW = 198;

  private static final int LAYOUT_ITEMORDERBILLVIEW = 200;

  private static final int LAYOUT_ITEMORDERCOUPONINFO = 201;

  private static final int LAYOUT_ITEMORDERDETAILGOVERNMENTUSETIP = 202;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCTVIEW = 203;

  private static final int LAYOUT_ITEMORDERLISTMULTIPLEPRODUCTVIEW = 204;

  private static final int LAYOUT_ITEMORDERLISTPRODUCTVIEW = 205;

  private static final int LAYOUT_ITEMORDERLISTVIEW = 206;

  private static final int LAYOUT_ITEMORDERMULTISUBSIDYSHOPTYPEVIEW = 207;

  private static final int LAYOUT_ITEMORDERPRICEVIEW = 209;

  private static final int LAYOUT_ITEMORDERREPLYIMG = 210;

  private static final int LAYOUT_ITEMORDERSHOPIMGVIEW = 211;

  private static final int LAYOUT_ITEMORDERSHOPINFOVIEW = 212;

  private static final int LAYOUT_ITEMORDERSINGLEPRODUCTLISTVIEW = 213;

  private static final int LAYOUT_ITEMORDERSUBSIDY = 215;

  private static final int LAYOUT_ITEMORDERSUBSIDYIMG = 216;

  private static final int LAYOUT_ITEMORDERSUBSIDYSHOPVIEW = 217;

  private static final int LAYOUT_ITEMPAYTYPEVIEW = 219;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 220;

  private static final int LAYOUT_ITEMPRESALEMONEY = 221;

  private static final int LAYOUT_ITEMPRESALEMONEYTOAST = 222;

  private static final int LAYOUT_ITEMPRESALEPAY = 223;

  private static final int LAYOUT_ITEMPRESALEPAYMONEY = 224;

  private static final int LAYOUT_ITEMPRESALESTATE = 225;

  private static final int LAYOUT_ITEMPREPAREORDERDELIVERYADDRESS = 226;

  private static final int LAYOUT_ITEMPREPAREORDEROFFLINESELFPICKUP = 227;

  private static final int LAYOUT_ITEMPREPAREORDERSHOPSNCODEINPUT = 228;

  private static final int LAYOUT_ITEMPRODUCTDETAILINFOSECKILLVIEW = 239;

  private static final int LAYOUT_ITEMPRODUCTDETAILINFOVIEW = 240;

  private static final int LAYOUT_ITEMPRODUCTDETAILINTRODUCTIONVIEW = 241;

  private static final int LAYOUT_ITEMPRODUCTDETAILMERCHANTVIEW = 242;

  private static final int LAYOUT_ITEMPRODUCTDETAILPICKUPCONFIGVIEW = 243;

  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMM01PRODUCT = 245;

  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMM02PRODUCT = 247;

  private static final int LAYOUT_ITEMRECOMMCLASS = 250;

  /**
   * These ids lie between 251 and 300, one per layout. Each value must stay unique within this class and must have a matching case in the
   * switch. A constant without a case makes the lookup below return null for that layout.
   */
  private static final int LAYOUT_ITEMRECYCLEORDER = 251;

  private static final int LAYOUT_ITEMREFUNDREASONVIEW = 252;

  private static final int LAYOUT_ITEMRGHLAYOUT = 253;

  private static final int LAYOUT_ITEMRVPAYWAYVIEW = 255;

  private static final int LAYOUT_ITEMSEARCHGRID = 256;

  private static final int LAYOUT_ITEMSEARCHGRIDKT = 257;

  private static final int LAYOUT_ITEMSEARCHGRIDNEW = 258;

  private static final int LAYOUT_ITEMSEARCHITEMNEW = 259;

  private static final int LAYOUT_ITEMSEARCHLIN = 260;

  private static final int LAYOUT_ITEMSEARCHLINKT = 261;

  private static final int LAYOUT_ITEMSEARCHLINNEW = 262;

  private static final int LAYOUT_ITEMSEARCHLIST = 263;

  private static final int LAYOUT_ITEMSHOPCARTGROUP = 264;

  private static final int LAYOUT_ITEMSHOPCARTPRODUCT = 268;

  private static final int LAYOUT_ITEMSHOPFAVORITE = 269;

  private static final int LAYOUT_ITEMSINGLEORDERVIEW = 270;

  private static final int LAYOUT_ITEMSKUATTRVIEW = 271;

  private static final int LAYOUT_ITEMSUBSIDYCHILDNEW = 273;

  private static final int LAYOUT_ITEMSUBSIDYDETAILSCHILD = 274;

  private static final int LAYOUT_ITEMSUBSIDYPRODUCT = 275;

  private static final int LAYOUT_ITEMTEXTRED = 276;

  private static final int LAYOUT_ITEMTIMETEXTDATA = 277;

  private static final int LAYOUT_ITEMTRACKMAPVIEW = 278;

  private static final int LAYOUT_ITEMVIPLIST = 279;

  private static final int LAYOUT_ITEMYUNCAICATEGORY = 280;

  private static final int LAYOUT_ITEMYUNCAICATEGORYITEM = 281;

  private static final int LAYOUT_ITEMYUNCAIDISTRIBUTIONSTATISTICS = 282;

  private static final int LAYOUT_ITEMYUNCAIORDERRECORD = 283;

  private static final int LAYOUT_LAYOUTHEADER = 284;

  private static final int LAYOUT_LAYOUTORDERCONFIRMDELIVERYMETHOD = 285;

  private static final int LAYOUT_LAYOUTORDERDETAILADDRESS = 286;

  private static final int LAYOUT_LAYOUTORDERDETAILAFTERSALE = 287;

  private static final int LAYOUT_LAYOUTORDERDETAILDATE = 288;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGISTICS = 289;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPDETAIL = 290;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSHOPDETAIL = 292;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPUSETIP = 295;

  private static final int LAYOUT_LAYOUTORDERDETAILPRICE = 296;

  private static final int LAYOUT_LAYOUTORDERDETAILPRODUCT = 297;

  private static final int LAYOUT_LAYOUTORDERDETAILPRODUCTPICKUP = 298;

  private static final int LAYOUT_LAYOUTORDERDETAILREFUND = 299;

  /**
   * This is the top of the range handled by the method below. A layout added after it would take
   * 301, and the range stated in the method comment would then no longer hold.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILRETURNADDRESS = 300;

  // Creates the binding for layout ids 251 to 300, after checking that the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is by exact id, so the order of the cases does not change which binding is built.
    // Every label is one of the static final ints above, which is what lets them serve as case
    // labels. Two constants with the same value would stop the class from compiling, because case
    // labels must be distinct.
    switch(internalId) {
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSTATUS: {
        if ("layout/layout_order_detail_pick_up_status_0".equals(tag)) {
          return new LayoutOrderDetailPickUpStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILPICKUPQRCODE: {
        if ("layout/layout_order_detail_pick_up_qrcode_0".equals(tag)) {
          return new LayoutOrderDetailPickUpQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARAMETERVIEW: {
        if ("layout/item_parameter_view_0".equals(tag)) {
          return new ItemParameterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parameter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYAREA: {
        if ("layout/item_buy_area_0".equals(tag)) {
          return new ItemBuyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMRETURN: {
        if ("layout/dialog_confirm_return_0".equals(tag)) {
          return new DialogConfirmReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTINVALIDFOOTER: {
        if ("layout/item_shop_cart_invalid_footer_0".equals(tag)) {
          return new ItemShopCartInvalidFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTINVALIDITEM: {
        if ("layout/item_shop_cart_invalid_item_0".equals(tag)) {
          return new ItemShopCartInvalidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTINVALIDHEADER: {
        if ("layout/item_shop_cart_invalid_header_0".equals(tag)) {
          return new ItemShopCartInvalidHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_header is invalid. Received: " + tag);
      }
      // Every case follows one rule: the id selects the expected tag, and only a view carrying
      // exactly that tag gets a binding. The component and view are passed to the binding
      // constructor as they were received.
      case  LAYOUT_ITEMRECYCLEORDER:
        // The literal is the receiver of equals, so a null tag fails the match instead of throwing
        // a NullPointerException, and then reaches the IllegalArgumentException below with
        // "Received: null" in its message. The match is exact and case-sensitive. The "layout/"
        // prefix and the "_0" suffix must both be present, so a tag differing only in its suffix
        // is rejected.
        if ("layout/item_recycle_order_0".equals(tag)) {
          return new ItemRecycleOrderBindingImpl(component, view);
        }
        // A view whose tag names a different layout is refused here rather than handed to a
        // binding class built for another view tree. Each case either returns or throws, so
        // control never falls through into the next case and no break is needed. The message
        // concatenates the tag as received, so both the expected layout and the actual value show
        // up in the stack trace.
        throw new IllegalArgumentException("The tag for item_recycle_order is invalid. Received: " + tag);
      case  LAYOUT_ITEMREFUNDREASONVIEW:
        if ("layout/item_refund_reason_view_0".equals(tag)) {
          return new ItemRefundReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reason_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMRGHLAYOUT:
        if ("layout/item_rgh_layout_0".equals(tag)) {
          return new ItemRghLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rgh_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVPAYWAYVIEW:
        if ("layout/item_rv_pay_way_view_0".equals(tag)) {
          return new ItemRvPayWayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_pay_way_view is invalid. Received: " + tag);
      // The three grid cases check full distinct tags. "layout/item_search_grid_kt_0" and
      // "layout/item_search_grid_new_0" are not accepted under LAYOUT_ITEMSEARCHGRID, because
      // equals does no prefix matching. A view is bound only through the id of the layout it
      // actually carries.
      case  LAYOUT_ITEMSEARCHGRID:
        if ("layout/item_search_grid_0".equals(tag)) {
          return new ItemSearchGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHGRIDKT:
        if ("layout/item_search_grid_kt_0".equals(tag)) {
          return new ItemSearchGridKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid_kt is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHGRIDNEW:
        if ("layout/item_search_grid_new_0".equals(tag)) {
          return new ItemSearchGridNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHITEMNEW:
        if ("layout/item_search_item_new_0".equals(tag)) {
          return new ItemSearchItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_item_new is invalid. Received: " + tag);
      // The same exact-match rule separates item_search_lin, item_search_lin_kt and
      // item_search_lin_new. Passing the id of one of them with a view tagged for another throws
      // rather than building the wrong binding.
      case  LAYOUT_ITEMSEARCHLIN:
        if ("layout/item_search_lin_0".equals(tag)) {
          return new ItemSearchLinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLINKT:
        if ("layout/item_search_lin_kt_0".equals(tag)) {
          return new ItemSearchLinKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin_kt is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLINNEW:
        if ("layout/item_search_lin_new_0".equals(tag)) {
          return new ItemSearchLinNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLIST:
        if ("layout/item_search_list_0".equals(tag)) {
          return new ItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTGROUP:
        if ("layout/item_shop_cart_group_0".equals(tag)) {
          return new ItemShopCartGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_group is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTPRODUCT:
        if ("layout/item_shop_cart_product_0".equals(tag)) {
          return new ItemShopCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_product is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPFAVORITE:
        if ("layout/item_shop_favorite_0".equals(tag)) {
          return new ItemShopFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_favorite is invalid. Received: " + tag);
      case  LAYOUT_ITEMSINGLEORDERVIEW:
        if ("layout/item_single_order_view_0".equals(tag)) {
          return new ItemSingleOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_order_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMSKUATTRVIEW:
        if ("layout/item_sku_attr_view_0".equals(tag)) {
          return new ItemSkuAttrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_attr_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYCHILDNEW:
        if ("layout/item_subsidy_child_new_0".equals(tag)) {
          return new ItemSubsidyChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_child_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYDETAILSCHILD:
        if ("layout/item_subsidy_details_child_0".equals(tag)) {
          return new ItemSubsidyDetailsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_details_child is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYPRODUCT:
        if ("layout/item_subsidy_product_0".equals(tag)) {
          return new ItemSubsidyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_product is invalid. Received: " + tag);
      case  LAYOUT_ITEMTEXTRED:
        if ("layout/item_text_red_0".equals(tag)) {
          return new ItemTextRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_red is invalid. Received: " + tag);
      case  LAYOUT_ITEMTIMETEXTDATA:
        if ("layout/item_time_text_data_0".equals(tag)) {
          return new ItemTimeTextDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_text_data is invalid. Received: " + tag);
      case  LAYOUT_ITEMTRACKMAPVIEW:
        if ("layout/item_track_map_view_0".equals(tag)) {
          return new ItemTrackMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_map_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMVIPLIST:
        if ("layout/item_vip_list_0".equals(tag)) {
          return new ItemVipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAICATEGORY:
        if ("layout/item_yuncai_category_0".equals(tag)) {
          return new ItemYuncaiCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_category is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAICATEGORYITEM:
        if ("layout/item_yuncai_category_item_0".equals(tag)) {
          return new ItemYuncaiCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_category_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAIDISTRIBUTIONSTATISTICS:
        if ("layout/item_yuncai_distribution_statistics_0".equals(tag)) {
          return new ItemYuncaiDistributionStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_distribution_statistics is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAIORDERRECORD:
        if ("layout/item_yuncai_order_record_0".equals(tag)) {
          return new ItemYuncaiOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_order_record is invalid. Received: " + tag);
      // This is the only entry here whose layout name starts with layout_header and not with the
      // order detail prefix. It still follows the same tag rule, so "layout/layout_header_0" is
      // the only tag accepted for id 284.
      case  LAYOUT_LAYOUTHEADER:
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      // The delivery method layout sits between the header and the order detail group in id order
      // (285). It is distinct from every layout_order_detail entry, and its tag must match exactly
      // like the others.
      case  LAYOUT_LAYOUTORDERCONFIRMDELIVERYMETHOD:
        if ("layout/layout_order_confirm_delivery_method_0".equals(tag)) {
          return new LayoutOrderConfirmDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_confirm_delivery_method is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILADDRESS:
        if ("layout/layout_order_detail_address_0".equals(tag)) {
          return new LayoutOrderDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_address is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILAFTERSALE:
        if ("layout/layout_order_detail_aftersale_0".equals(tag)) {
          return new LayoutOrderDetailAftersaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_aftersale is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILDATE:
        if ("layout/layout_order_detail_date_0".equals(tag)) {
          return new LayoutOrderDetailDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_date is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILLOGISTICS:
        if ("layout/layout_order_detail_logistics_0".equals(tag)) {
          return new LayoutOrderDetailLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_logistics is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPDETAIL:
        if ("layout/layout_order_detail_pick_up_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_detail is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSHOPDETAIL:
        if ("layout/layout_order_detail_pick_up_shop_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_shop_detail is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPUSETIP:
        if ("layout/layout_order_detail_pick_up_use_tip_0".equals(tag)) {
          return new LayoutOrderDetailPickUpUseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_use_tip is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPRICE:
        if ("layout/layout_order_detail_price_0".equals(tag)) {
          return new LayoutOrderDetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_price is invalid. Received: " + tag);
      // product and product_pickup likewise differ only in their tail and map to ids 297 and 298.
      // A view tagged for one never yields the other's binding class.
      case  LAYOUT_LAYOUTORDERDETAILPRODUCT:
        if ("layout/layout_order_detail_product_0".equals(tag)) {
          return new LayoutOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_product is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPRODUCTPICKUP:
        if ("layout/layout_order_detail_product_pickup_0".equals(tag)) {
          return new LayoutOrderDetailProductPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_product_pickup is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILREFUND:
        if ("layout/layout_order_detail_refund_0".equals(tag)) {
          return new LayoutOrderDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_refund is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILRETURNADDRESS:
        if ("layout/layout_order_detail_return_address_0".equals(tag)) {
          return new LayoutOrderDetailReturnAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_address is invalid. Received: " + tag);
    }
    // Reached only when internalId is none of the ids declared above. In that case no tag check
    // runs and no exception is thrown, so a caller passing an id from outside 251 to 300 gets null
    // back and must handle it.
    return null;
  }

  /**
   * Internal ids must stay above 0. This block of 301 to 350 is dispatched to
   * internalGetViewDataBinding6 by getDataBinder, and each later block of 50 to its own method.
   */

  private static final int LAYOUT_LAYOUTORDERLOGISTICSTRACK = 305;

  private static final int LAYOUT_LAYOUTORDERLOGISTICSTRACKNU = 306;

  private static final int LAYOUT_TABCITYANDMAPPICKERVIEW = 308;

  private static final int LAYOUT_TABMESSAGENUMBER = 309;

  private static final int LAYOUT_TABNEWSMINESUBSIDYTEXT = 310;

  private static final int LAYOUT_TABORDERDETAILVIEW = 311;

  private static final int LAYOUT_VIEWCOMMONDOUBLETYPETAB = 312;

  private static final int LAYOUT_VIEWNETERROR = 313;

  private static final int LAYOUT_VIEWSEARCHEMPTY = 315;

  private static final int LAYOUT_VIEWSEARCHEMPTYNEW = 316;

  private static final int LAYOUT_ACTIVITYALLOWANCE = 317;

  private static final int LAYOUT_ACTIVITYALLOWANCENEW = 318;

  private static final int LAYOUT_ACTIVITYALLOWANCESEARCH = 319;

  private static final int LAYOUT_ACTIVITYALLOWANCESEARCHNEW = 320;

  private static final int LAYOUT_ACTIVITYANCHOR = 321;

  private static final int LAYOUT_ACTIVITYANCHORREPORT = 322;

  private static final int LAYOUT_ACTIVITYBALANCE = 323;

  private static final int LAYOUT_ACTIVITYBALANCELIST = 324;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 325;

  private static final int LAYOUT_ACTIVITYCLASSIFICATIONNEW = 326;

  private static final int LAYOUT_ACTIVITYCOMMENT = 327;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 328;

  private static final int LAYOUT_ACTIVITYDISPATCHS = 329;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 330;

  private static final int LAYOUT_ACTIVITYHISTORY = 331;

  private static final int LAYOUT_ACTIVITYKEFU = 332;

  private static final int LAYOUT_ACTIVITYLOCALSHOP = 333;

  private static final int LAYOUT_ACTIVITYMAINNEW = 334;

  private static final int LAYOUT_ACTIVITYMEMBERBUY = 335;

  private static final int LAYOUT_ACTIVITYMEMBERBUYNEW = 336;

  private static final int LAYOUT_ACTIVITYMEMBERSEARCH = 337;

  private static final int LAYOUT_ACTIVITYMERCHANT = 338;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLYINFO1 = 339;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLYINFO2 = 340;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLYINFO3 = 341;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLYSUCCESS = 342;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLYTYPE = 343;

  private static final int LAYOUT_ACTIVITYMERCHANTDOCUMENT = 344;

  private static final int LAYOUT_ACTIVITYMERCHANTINFORMATION = 345;

  private static final int LAYOUT_ACTIVITYMERCHANTSETTLEDN = 346;

  private static final int LAYOUT_ACTIVITYMESSAGE = 347;

  private static final int LAYOUT_ACTIVITYMESSAGEPUSH = 348;

  private static final int LAYOUT_ACTIVITYMINEINVOICE = 349;

  private static final int LAYOUT_ACTIVITYMINES = 350;

  private static final int LAYOUT_ACTIVITYMINETITLE = 351;

  private static final int LAYOUT_ACTIVITYORDERLIST = 352;

  private static final int LAYOUT_ACTIVITYPERSON = 353;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 354;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 355;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSN = 356;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 357;

  private static final int LAYOUT_ACTIVITYRECYCLE = 358;

  private static final int LAYOUT_ACTIVITYRECYCLEDETAIL = 359;

  private static final int LAYOUT_ACTIVITYRECYCLEORDER = 360;

  private static final int LAYOUT_ACTIVITYRECYCLEORDERDETAIL = 361;

  private static final int LAYOUT_ACTIVITYRECYCLEPUBLISH = 362;

  private static final int LAYOUT_ACTIVITYRECYCLESEARCH = 363;

  private static final int LAYOUT_ACTIVITYRECYCLERAPPLY = 364;

  private static final int LAYOUT_ACTIVITYRETAILSTORE = 365;

  private static final int LAYOUT_ACTIVITYRETAILSTOREMYCODE = 366;

  private static final int LAYOUT_ACTIVITYRETAILSTOREMYMONEY = 367;

  private static final int LAYOUT_ACTIVITYSCANCODE = 368;

  private static final int LAYOUT_ACTIVITYSEARCH = 369;

  private static final int LAYOUT_ACTIVITYSETTING = 370;

  private static final int LAYOUT_ACTIVITYSHORTVIDEODETAIL = 371;

  private static final int LAYOUT_ACTIVITYSHORTVIDEODETAILNEW = 372;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOHOMEPAGE = 373;

  private static final int LAYOUT_ACTIVITYVIDEOPERSONINFO = 374;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 375;

  private static final int LAYOUT_ACTIVITYZHENGSHU = 376;

  private static final int LAYOUT_DIALOGANCHORMORE = 377;

  private static final int LAYOUT_DIALOGBALANCEEXCHANGE = 378;

  private static final int LAYOUT_DIALOGCENTERONE = 379;

  private static final int LAYOUT_DIALOGCHANGEACCOUNT = 380;

  private static final int LAYOUT_DIALOGCODECONFIRM = 381;

  private static final int LAYOUT_DIALOGCONFIRMORDER = 382;

  private static final int LAYOUT_DIALOGCOUPONSCART = 383;

  private static final int LAYOUT_DIALOGMSGSETCONFIRM = 384;

  private static final int LAYOUT_DIALOGPRODUCTSKU = 385;

  private static final int LAYOUT_DIALOGRECYCLEADDRESS = 386;

  private static final int LAYOUT_DIALOGRECYCLECANCELREASON = 387;

  private static final int LAYOUT_DIALOGRECYCLECATEGORY = 388;

  private static final int LAYOUT_FRAGMENTCLASSIFICATIONLEFT = 389;

  private static final int LAYOUT_FRAGMENTCLASSIFICATIONRIGHT = 390;

  private static final int LAYOUT_FRAGMENTCOLLECT = 391;

  private static final int LAYOUT_FRAGMENTCOMMENT = 392;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 393;

  private static final int LAYOUT_FRAGMENTCOMMODITY = 394;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 395;

  private static final int LAYOUT_FRAGMENTFEATURED = 396;

  private static final int LAYOUT_FRAGMENTHISTORY = 397;

  private static final int LAYOUT_FRAGMENTHISTORYN = 398;

  private static final int LAYOUT_FRAGMENTLIFE = 399;

  private static final int LAYOUT_FRAGMENTLIFELIVE = 400;

  private static final int LAYOUT_FRAGMENTLIFERECOMMEND = 401;

  private static final int LAYOUT_FRAGMENTLOGIN = 402;

  private static final int LAYOUT_FRAGMENTMAIN = 403;

  private static final int LAYOUT_FRAGMENTMAINN = 404;

  private static final int LAYOUT_FRAGMENTMAINNEW = 405;

  private static final int LAYOUT_FRAGMENTMAINSCHOOL = 406;

  private static final int LAYOUT_FRAGMENTMERCHANTPAGE = 407;

  private static final int LAYOUT_FRAGMENTMINE = 408;

  private static final int LAYOUT_FRAGMENTMINEINVOICE = 409;

  private static final int LAYOUT_FRAGMENTMINEINVOICETITLE = 410;

  private static final int LAYOUT_FRAGMENTMINENEW = 411;

  private static final int LAYOUT_FRAGMENTMINESUBSIDY = 412;

  private static final int LAYOUT_FRAGMENTMINESUBSIDY1 = 413;

  private static final int LAYOUT_FRAGMENTMINESUBSIDY2 = 414;

  private static final int LAYOUT_FRAGMENTMINESUBSIDY3 = 415;

  private static final int LAYOUT_FRAGMENTNEWPRODUCT = 416;

  private static final int LAYOUT_FRAGMENTPERSON = 417;

  private static final int LAYOUT_FRAGMENTPHOTO = 418;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 419;

  private static final int LAYOUT_FRAGMENTRECYCLE = 420;

  private static final int LAYOUT_FRAGMENTRECYCLEADDRESS = 421;

  private static final int LAYOUT_FRAGMENTRECYCLEHISTORY = 422;

  private static final int LAYOUT_FRAGMENTRECYCLEORDER = 423;

  private static final int LAYOUT_FRAGMENTRECYCLESEARCH = 424;

  private static final int LAYOUT_FRAGMENTRECYCLIING = 425;

  private static final int LAYOUT_FRAGMENTSEARCH = 426;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 427;

  private static final int LAYOUT_FRAGMENTSHOPPINGCARTMAIN = 428;

  private static final int LAYOUT_FRAGMENTSHOPPINGCARTMAINNEW = 429;

  private static final int LAYOUT_ITEMCLASSIFICATIONLEFTVIEW = 430;

  private static final int LAYOUT_ITEMCLASSIFICATIONRIGHTVIEW = 431;

  private static final int LAYOUT_ITEMCOMMENTLISTIMAGE1 = 432;

  private static final int LAYOUT_ITEMCOMMENTLISTIMAGE2 = 433;

  private static final int LAYOUT_ITEMCOMMENTLISTIMAGE3 = 434;

  private static final int LAYOUT_ITEMCOMMENTLISTMENUVIEW = 435;

  private static final int LAYOUT_ITEMCOMMENTLISTVIEW = 436;

  private static final int LAYOUT_ITEMDELIVERYADDRESSVIEW = 437;

  private static final int LAYOUT_ITEMDETAILRECOMM = 438;

  private static final int LAYOUT_ITEMDETAILRECOMMN = 439;

  private static final int LAYOUT_ITEMFEATUREDPRODUCT = 440;

  private static final int LAYOUT_ITEMGUARANTEEVIEW = 441;

  private static final int LAYOUT_ITEMKEYWORDRECOM = 442;

  private static final int LAYOUT_ITEMLATESTNEWARRIVALSVIEW = 443;

  private static final int LAYOUT_ITEMMAINTYPEPAGEICON = 444;

  private static final int LAYOUT_ITEMMAINTYPEPAGEICONLIST = 445;

  private static final int LAYOUT_ITEMMESSAGE = 446;

  private static final int LAYOUT_ITEMMINECENTERMENU = 447;

  private static final int LAYOUT_ITEMMINECENTERMENUVIEW = 448;

  private static final int LAYOUT_ITEMORDERCOUPONINFOLISTVIEW = 449;

  private static final int LAYOUT_ITEMORDERLISTPAGE = 450;

  private static final int LAYOUT_ITEMORDERMULTIPLEPRODUCTVIEW = 451;

  private static final int LAYOUT_ITEMORDERPRODUCTLISTVIEW = 452;

  private static final int LAYOUT_ITEMPAYTYPEFLASH = 453;

  private static final int LAYOUT_ITEMPAYTYPEVIEWN = 454;

  private static final int LAYOUT_ITEMPHOTO = 455;

  private static final int LAYOUT_ITEMPRODUCTBANNERIMAGE = 456;

  private static final int LAYOUT_ITEMPRODUCTCALENDARVIEW = 457;

  private static final int LAYOUT_ITEMPRODUCTCOMMENTIMAGEVIEW = 458;

  private static final int LAYOUT_ITEMPRODUCTCOMMENTVIEW = 459;

  private static final int LAYOUT_ITEMPRODUCTCONFIGSKUVIEW = 460;

  private static final int LAYOUT_ITEMPRODUCTCONFIGVIEW = 461;

  private static final int LAYOUT_ITEMPRODUCTCOUPONVIEW = 462;

  private static final int LAYOUT_ITEMPRODUCTDETAILRECOM = 463;

  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMHEADER = 464;

  private static final int LAYOUT_ITEMPRODUCTGUARANTEEVIEW = 465;

  private static final int LAYOUT_ITEMPRODUCTIMGDETAIL = 466;

  private static final int LAYOUT_ITEMPRODUCTINFOVIEW = 467;

  private static final int LAYOUT_ITEMPRODUCTINFOVIEWN = 468;

  private static final int LAYOUT_ITEMPRODUCTINTRODUCTIONVIEW = 469;

  private static final int LAYOUT_ITEMPRODUCTLATESTVIEW = 470;

  private static final int LAYOUT_ITEMPRODUCTSTOREVIEW = 471;

  private static final int LAYOUT_ITEMRECOMMENDPRODUCT = 472;

  private static final int LAYOUT_ITEMRECYCLEADDRESS = 473;

  private static final int LAYOUT_ITEMRECYCLEDISPATCH = 474;

  private static final int LAYOUT_ITEMRECYCLEPRODUCT = 475;

  private static final int LAYOUT_ITEMSKUADDRESSVIEW = 476;

  private static final int LAYOUT_ITEMSKUINCREMENTVIEW = 477;

  private static final int LAYOUT_ITEMSKUNUMVIEW = 478;

  private static final int LAYOUT_ITEMSKUPRODUCTSERVICEVIEW = 479;

  private static final int LAYOUT_ITEMSKUPRODUCTSORTVIEW = 480;

  private static final int LAYOUT_ITEMSUBMITORDERADDRESSVIEW = 481;

  private static final int LAYOUT_ITEMSUBMITORDERBALANCEPAY = 482;

  private static final int LAYOUT_ITEMSUBMITORDERINFOVIEW = 483;

  private static final int LAYOUT_ITEMSUBMITORDERPAY = 484;

  private static final int LAYOUT_ITEMSUBMITORDERPAYN = 485;

  private static final int LAYOUT_ITEMSUBMITORDERSERVICEVIEW = 486;

  private static final int LAYOUT_ITEMUPLOADNEWCALENDARVIEW = 487;

  private static final int LAYOUT_LAYOUTORDERMULTIPLEPRODUCT = 488;

  private static final int LAYOUT_LAYOUTORDERSINGLEPRODUCT = 489;

  private static final int LAYOUT_VIEWBALANCEFILTER = 490;

  private static final int LAYOUT_VIEWMEMBERSEARCHEMPTY = 491;

  private static final int LAYOUT_VIEWRECYCLEEMPTY = 492;
  private static final int LAYOUT_DIALOGCENTER = 73;
  private static final int LAYOUT_DIALOGEDITUSERNAME = 85;
  private static final int LAYOUT_DIALOGPRODUCTMENU = 107;
  private static final int LAYOUT_DIALOGSELLAREA = 119;
  private static final int LAYOUT_DIALOGSHOPDETAIL = 493;
  private static final int LAYOUT_FRAGMENTMINEINVOICEKT = 135;
  private static final int LAYOUT_ITEMPRODUCTBANNERIMAGEZOOM = 230;
  private static final int LAYOUT_ITEMPRODUCTBANNERVIDEO = 231;
  private static final int LAYOUT_DIALOGADDRESS = 66;
  private static final int LAYOUT_DIALOGDELIVERYADDRESS = 494;
  private static final int LAYOUT_DIALOGAFTERSALE = 68;
  private static final int LAYOUT_DIALOGEDITAMOUNT = 84;
  private static final int LAYOUT_DIALOGFREIGHTDESCRIPTION = 495;
  private static final int LAYOUT_DIALOGGUARANTEE = 496;
  private static final int LAYOUT_DIALOGPARAMETER = 497;
  private static final int LAYOUT_DIALOGPRODUCTSHARE = 498;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 499;
  private static final int LAYOUT_ITEMMESSAGEDETAILTWO = 500;
  private static final int LAYOUT_DIALOGRECEIPTTIPS = 50;

  private static final int LAYOUT_DIALOGREFUNDAPPLY = 111;
  private static final int LAYOUT_DIALOGRETURNLOGISTICS = 114;
  private static final int LAYOUT_LAYOUTORDERDETAILRETURNLOGISTICS = 301;
  private static final int LAYOUT_LAYOUTORDERDETAILRETURNSTATE = 302;
  private static final int LAYOUT_LAYOUTORDERDETAILSERVICE = 303;
  private static final int LAYOUT_LAYOUTORDERDETAILSIGNER = 304;
  private static final int LAYOUT_DIALOGSELFLIFTEDRECORD = 118;
  private static final int LAYOUT_DIALOGREQUESTMERGEREFOUND = 113;
  private static final int LAYOUT_DIALOGDELIVERYADDRESSNEW = 83;
  private static final int LAYOUT_DIALOGBLOCKPUZZLE = 71;
  private static final int LAYOUT_DIALOGBLOCKPUZZLEV2 = 72;
  private static final int LAYOUT_DIALOGCENTEROFFLINE = 74;
  private static final int LAYOUT_DIALOGPRODUCTDETAILSHARE = 103;
  private static final int LAYOUT_DIALOGPRODUCTFREIGHT = 104;
  private static final int LAYOUT_DIALOGPRODUCTGUARANTEE = 105;
  private static final int LAYOUT_DIALOGPRODUCTGUARANTEEITEM = 106;
  private static final int LAYOUT_DIALOGPRODUCTPARAMETER = 108;
  private static final int LAYOUT_DIALOGPRODUCTPARAMETERITEM = 109;
  private static final int LAYOUT_ITEMDELIVERYTIMEVIEW = 166;
  private static final int LAYOUT_ITEMPRICECHANGESHOPINFO = 229;
  private static final int LAYOUT_ITEMPRODUCTDETAILCOMMENTLISTVIEW = 234;
  private static final int LAYOUT_ITEMPRODUCTDETAILCOMMENTPICVIEW = 235;
  private static final int LAYOUT_ITEMPRODUCTDETAILCONFIGSKUVIEW = 237;
  private static final int LAYOUT_FRAGMENTCITYPICKER = 233;
  private static final int LAYOUT_ACTIVITYJPUSHLOG = 236;
  private static final int LAYOUT_ITEMJPUSHLOG = 238;
  private static final int LAYOUT_DIALOGCOMMONTIP = 244;
  private static final int LAYOUT_ITEMNEWTITLE = 246;
  private static final int LAYOUT_ITEMSHOPCARTINVALIDHEADER = 266;
  private static final int LAYOUT_ITEMSHOPCARTINVALIDITEM = 267;
  private static final int LAYOUT_ITEMSHOPCARTINVALIDFOOTER = 265;

  private static final int LAYOUT_DIALOGCONFIRMRETURN = 291;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSTATUSDETAIL = 249;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSTATUS = 254;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPQRCODE = 272;

  private static final int LAYOUT_ITEMSKUPRODUCTSERIESVIEW = 314;

  private static final int LAYOUT_ITEMPRODUCTMENU = 307;

  private static final int LAYOUT_ITEMPARAMETERVIEW = 294;

  private static final int LAYOUT_ITEMBUYAREA = 293;
  private static final int LAYOUT_DIALOGREGISTRATION = 112;
  private static final int LAYOUT_VIEWNUMBERSTEPPER = 14;
  private static final int LAYOUT_LAYOUTTITLEBARVIEW = 136;
  private static final int LAYOUT_ITEMRVINSTALLMENTPAYMENTVIEW = 134;
  private static final int LAYOUT_ITEMPRODUCTFEATURES = 130;
  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMM02 = 122;
  private static final int LAYOUT_ITEMPRODUCTDETAILRECOMM01 = 120;
  private static final int LAYOUT_ITEMORDERSINGLESUBSIDYSHOPTYPEVIEW = 117;
  private static final int LAYOUT_ITEMORDERPAYWAYVIEW = 110;
  private static final int LAYOUT_ITEMFRAMESLAYOUT = 102;
  private static final int LAYOUT_ITEMBANNERVIEW = 82;
  private static final int LAYOUT_DIALOGTOP = 81;
  private static final int LAYOUT_DIALOGSEARCHCOMMODITYLIST = 67;
  private static final int LAYOUT_DIALOGPRODUCTALLOWANCE = 65;
  private static final int LAYOUT_DIALOGADDCARTRECOMM = 64;
  private static final int LAYOUT_CUTOMSMARKERLAYOUT = 62;
  private static final int LAYOUT_DIALOGACTIVITYRECEIVE = 192;
  private static final int LAYOUT_DIALOGSHAREPRODUCT = 193;
  private static final int LAYOUT_DIALOGUPDATETIPS = 194;

  /**
   * Maps a layout resource id to an internal id from 1 to 500. The initial capacity equals the
   * highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(500);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_withdraw, LAYOUT_ACTIVITYBALANCEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_and_map_picker, LAYOUT_ACTIVITYCITYANDMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_shop, LAYOUT_ACTIVITYCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_fragment, LAYOUT_ACTIVITYCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_asset, LAYOUT_ACTIVITYCONFIRMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_new, LAYOUT_ACTIVITYDELIVERYADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_cancel_account, LAYOUT_ACTIVITYDISTRIBUTIONCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_cancel_apply, LAYOUT_ACTIVITYDISTRIBUTIONCANCELAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_cancel_login_reminder, LAYOUT_ACTIVITYDISTRIBUTIONCANCELLOGINREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address_new, LAYOUT_ACTIVITYEDITADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_apply, LAYOUT_ACTIVITYEXPERTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_video_upload, LAYOUT_ACTIVITYEXPERTVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_certification, LAYOUT_ACTIVITYFACECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_life, LAYOUT_ACTIVITYLOCALLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral_details, LAYOUT_ACTIVITYMYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_card, LAYOUT_ACTIVITYOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_update_address, LAYOUT_ACTIVITYORDERDETAILUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list_new, LAYOUT_ACTIVITYORDERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plv_push_live, LAYOUT_ACTIVITYPLVPUSHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plvlive_list, LAYOUT_ACTIVITYPLVLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_sale_detail, LAYOUT_ACTIVITYPRESALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_sale_pay, LAYOUT_ACTIVITYPRESALEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare_order_info, LAYOUT_ACTIVITYPREPAREORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_reconstruction, LAYOUT_ACTIVITYPRODUCTDETAILRECONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_address, LAYOUT_ACTIVITYRECYCLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_product, LAYOUT_ACTIVITYREPLYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_store_my_code_new, LAYOUT_ACTIVITYRETAILSTOREMYCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_store_my_user, LAYOUT_ACTIVITYRETAILSTOREMYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rongguanghui, LAYOUT_ACTIVITYRONGGUANGHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code_new, LAYOUT_ACTIVITYSCANCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_confirm_compose, LAYOUT_ACTIVITYSCANCONFIRMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_kt, LAYOUT_ACTIVITYSEARCHKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_subsidies, LAYOUT_ACTIVITYSPECIALSUBSIDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_subsidies_detail, LAYOUT_ACTIVITYSPECIALSUBSIDIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_subsidies_other, LAYOUT_ACTIVITYSPECIALSUBSIDIESOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy_review, LAYOUT_ACTIVITYSUBSIDYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_card_photo, LAYOUT_ACTIVITYWITHDRAWCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_person_info, LAYOUT_ACTIVITYWITHDRAWPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_add_customer, LAYOUT_ACTIVITYYUNCAIADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_add_customer_record, LAYOUT_ACTIVITYYUNCAIADDCUSTOMERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_distribution_statistics, LAYOUT_ACTIVITYYUNCAIDISTRIBUTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_no_vip, LAYOUT_ACTIVITYYUNCAINOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_order_record, LAYOUT_ACTIVITYYUNCAIORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_cai_vip_new, LAYOUT_ACTIVITYYUNCAIVIPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_filter_popup, LAYOUT_CUSTOMFILTERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_merge_refund, LAYOUT_DIALOGABOUTMERGEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aftersale_exchange, LAYOUT_DIALOGAFTERSALEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_tips, LAYOUT_DIALOGCENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_cart_num, LAYOUT_DIALOGCHANGECARTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_phone, LAYOUT_DIALOGCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_pay, LAYOUT_DIALOGCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time, LAYOUT_DIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commodity_list, LAYOUT_DIALOGCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flash_verification, LAYOUT_DIALOGFLASHVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_have_vip, LAYOUT_DIALOGHAVEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_type, LAYOUT_DIALOGLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_confirm, LAYOUT_DIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_toast, LAYOUT_DIALOGMESSAGETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_bill, LAYOUT_DIALOGORDERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_product_list, LAYOUT_DIALOGORDERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_remark, LAYOUT_DIALOGORDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_subsidy, LAYOUT_DIALOGORDERSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paste_address, LAYOUT_DIALOGPASTEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_delivery_time_picker, LAYOUT_DIALOGPOPUPDELIVERYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_sale_orders, LAYOUT_DIALOGPRESALEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prepare_order_info, LAYOUT_DIALOGPREPAREORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_breakdown, LAYOUT_DIALOGPRICEBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_allowance_real_name, LAYOUT_DIALOGSCANALLOWANCEREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_allowance_success, LAYOUT_DIALOGSCANALLOWANCESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_address, LAYOUT_DIALOGSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_track_map, LAYOUT_DIALOGTRACKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_new, LAYOUT_DIALOGUPDATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_change, LAYOUT_DIALOGURLCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_more, LAYOUT_DIALOGWITHDRAWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tip, LAYOUT_DIALOGWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yuncai_category, LAYOUT_DIALOGYUNCAICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yuncai_vip_application, LAYOUT_DIALOGYUNCAIVIPAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_new, LAYOUT_FRAGMENTEDITADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_station, LAYOUT_FRAGMENTHOMESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_picker, LAYOUT_FRAGMENTMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepare_order_info, LAYOUT_FRAGMENTPREPAREORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_favorite, LAYOUT_FRAGMENTSHOPFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main, LAYOUT_FRAGMENTSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_new, LAYOUT_FRAGMENTWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_customer_record, LAYOUT_ITEMADDCUSTOMERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allowance_government_new_data_binding, LAYOUT_ITEMALLOWANCEGOVERNMENTNEWDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allowance_government_new_kt, LAYOUT_ITEMALLOWANCEGOVERNMENTNEWKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allowance_top_kt, LAYOUT_ITEMALLOWANCETOPKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_photo_layout, LAYOUT_ITEMCHOOSEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_choose_view, LAYOUT_ITEMCITYCHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_picker_city, LAYOUT_ITEMCITYPICKERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_picker_hot_city_list, LAYOUT_ITEMCITYPICKERHOTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_picker_sel_city, LAYOUT_ITEMCITYPICKERSELCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_picker_view, LAYOUT_ITEMCITYPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_data, LAYOUT_ITEMCOMMODITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_subsidy_view, LAYOUT_ITEMCOUPONSUBSIDYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_store_address, LAYOUT_ITEMDIALOGSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_centers_bottom, LAYOUT_ITEMDISTRIBUTIONCENTERSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_great_commodity_dialog, LAYOUT_ITEMGREATCOMMODITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_greatxia, LAYOUT_ITEMHOMEGREATXIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_location, LAYOUT_ITEMHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_yuncai_new, LAYOUT_ITEMHOMEYUNCAINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_dialog_layout, LAYOUT_ITEMLIVEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list_layout1, LAYOUT_ITEMLIVELISTLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_main_product, LAYOUT_ITEMLIVEMAINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_ad_new, LAYOUT_ITEMMAINADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_banner_new, LAYOUT_ITEMMAINBANNERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_img_ad_new, LAYOUT_ITEMMAINIMGADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_img_new, LAYOUT_ITEMMAINIMGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu_new, LAYOUT_ITEMMAINMENUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu_new_child, LAYOUT_ITEMMAINMENUNEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_module_new, LAYOUT_ITEMMAINMODULENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_product__new_vertical, LAYOUT_ITEMMAINPRODUCTNEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_product_new, LAYOUT_ITEMMAINPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_picker_address, LAYOUT_ITEMMAPPICKERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_bar, LAYOUT_ITEMMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_kt_top, LAYOUT_ITEMMINEKTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_top, LAYOUT_ITEMMINETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_order_view, LAYOUT_ITEMMULTIORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_bill_view, LAYOUT_ITEMORDERBILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_coupon_info, LAYOUT_ITEMORDERCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_government_use_tip, LAYOUT_ITEMORDERDETAILGOVERNMENTUSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product_view, LAYOUT_ITEMORDERDETAILPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_multiple_product_view, LAYOUT_ITEMORDERLISTMULTIPLEPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_product_view, LAYOUT_ITEMORDERLISTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_view, LAYOUT_ITEMORDERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_multi_subsidy_shop_type_view, LAYOUT_ITEMORDERMULTISUBSIDYSHOPTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price_view, LAYOUT_ITEMORDERPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_reply_img, LAYOUT_ITEMORDERREPLYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shop_img_view, LAYOUT_ITEMORDERSHOPIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shop_info_view, LAYOUT_ITEMORDERSHOPINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_single_product_list_view, LAYOUT_ITEMORDERSINGLEPRODUCTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_subsidy, LAYOUT_ITEMORDERSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_subsidy_img, LAYOUT_ITEMORDERSUBSIDYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_subsidy_shop_view, LAYOUT_ITEMORDERSUBSIDYSHOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type_view, LAYOUT_ITEMPAYTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_sale_money, LAYOUT_ITEMPRESALEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_sale_money_toast, LAYOUT_ITEMPRESALEMONEYTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_sale_pay, LAYOUT_ITEMPRESALEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_sale_pay_money, LAYOUT_ITEMPRESALEPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_sale_state, LAYOUT_ITEMPRESALESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare_order_delivery_address, LAYOUT_ITEMPREPAREORDERDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare_order_offline_self_pickup, LAYOUT_ITEMPREPAREORDEROFFLINESELFPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare_order_shop_sn_code_input, LAYOUT_ITEMPREPAREORDERSHOPSNCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_info_seckill_view, LAYOUT_ITEMPRODUCTDETAILINFOSECKILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_info_view, LAYOUT_ITEMPRODUCTDETAILINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_introduction_view, LAYOUT_ITEMPRODUCTDETAILINTRODUCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_merchant_view, LAYOUT_ITEMPRODUCTDETAILMERCHANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_pickup_config_view, LAYOUT_ITEMPRODUCTDETAILPICKUPCONFIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recomm01_product, LAYOUT_ITEMPRODUCTDETAILRECOMM01PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recomm02_product, LAYOUT_ITEMPRODUCTDETAILRECOMM02PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recomm_class, LAYOUT_ITEMRECOMMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_order, LAYOUT_ITEMRECYCLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reason_view, LAYOUT_ITEMREFUNDREASONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rgh_layout, LAYOUT_ITEMRGHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_pay_way_view, LAYOUT_ITEMRVPAYWAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_grid, LAYOUT_ITEMSEARCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_grid_kt, LAYOUT_ITEMSEARCHGRIDKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_grid_new, LAYOUT_ITEMSEARCHGRIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_item_new, LAYOUT_ITEMSEARCHITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lin, LAYOUT_ITEMSEARCHLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lin_kt, LAYOUT_ITEMSEARCHLINKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lin_new, LAYOUT_ITEMSEARCHLINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_group, LAYOUT_ITEMSHOPCARTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_product, LAYOUT_ITEMSHOPCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_favorite, LAYOUT_ITEMSHOPFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_order_view, LAYOUT_ITEMSINGLEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_attr_view, LAYOUT_ITEMSKUATTRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsidy_child_new, LAYOUT_ITEMSUBSIDYCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsidy_details_child, LAYOUT_ITEMSUBSIDYDETAILSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsidy_product, LAYOUT_ITEMSUBSIDYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_red, LAYOUT_ITEMTEXTRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_text_data, LAYOUT_ITEMTIMETEXTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_map_view, LAYOUT_ITEMTRACKMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_list, LAYOUT_ITEMVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuncai_category, LAYOUT_ITEMYUNCAICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuncai_category_item, LAYOUT_ITEMYUNCAICATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuncai_distribution_statistics, LAYOUT_ITEMYUNCAIDISTRIBUTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuncai_order_record, LAYOUT_ITEMYUNCAIORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirm_delivery_method, LAYOUT_LAYOUTORDERCONFIRMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_address, LAYOUT_LAYOUTORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_aftersale, LAYOUT_LAYOUTORDERDETAILAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_date, LAYOUT_LAYOUTORDERDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_logistics, LAYOUT_LAYOUTORDERDETAILLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_detail, LAYOUT_LAYOUTORDERDETAILPICKUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_shop_detail, LAYOUT_LAYOUTORDERDETAILPICKUPSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_use_tip, LAYOUT_LAYOUTORDERDETAILPICKUPUSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_price, LAYOUT_LAYOUTORDERDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_product, LAYOUT_LAYOUTORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_product_pickup, LAYOUT_LAYOUTORDERDETAILPRODUCTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_refund, LAYOUT_LAYOUTORDERDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_return_address, LAYOUT_LAYOUTORDERDETAILRETURNADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_logistics_track, LAYOUT_LAYOUTORDERLOGISTICSTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_logistics_track_nu, LAYOUT_LAYOUTORDERLOGISTICSTRACKNU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_city_and_map_picker_view, LAYOUT_TABCITYANDMAPPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_message_number, LAYOUT_TABMESSAGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_news_mine_subsidy_text, LAYOUT_TABNEWSMINESUBSIDYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_order_detail_view, LAYOUT_TABORDERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_double_type_tab, LAYOUT_VIEWCOMMONDOUBLETYPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_error, LAYOUT_VIEWNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty, LAYOUT_VIEWSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty_new, LAYOUT_VIEWSEARCHEMPTYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance, LAYOUT_ACTIVITYALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance_new, LAYOUT_ACTIVITYALLOWANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance_search, LAYOUT_ACTIVITYALLOWANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance_search_new, LAYOUT_ACTIVITYALLOWANCESEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor, LAYOUT_ACTIVITYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_report, LAYOUT_ACTIVITYANCHORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_list, LAYOUT_ACTIVITYBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification_new, LAYOUT_ACTIVITYCLASSIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatchs, LAYOUT_ACTIVITYDISPATCHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_shop, LAYOUT_ACTIVITYLOCALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_buy, LAYOUT_ACTIVITYMEMBERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_buy_new, LAYOUT_ACTIVITYMEMBERBUYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_search, LAYOUT_ACTIVITYMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply_info_1, LAYOUT_ACTIVITYMERCHANTAPPLYINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply_info_2, LAYOUT_ACTIVITYMERCHANTAPPLYINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply_info_3, LAYOUT_ACTIVITYMERCHANTAPPLYINFO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply_success, LAYOUT_ACTIVITYMERCHANTAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply_type, LAYOUT_ACTIVITYMERCHANTAPPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_document, LAYOUT_ACTIVITYMERCHANTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_information, LAYOUT_ACTIVITYMERCHANTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_settled_n, LAYOUT_ACTIVITYMERCHANTSETTLEDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_push, LAYOUT_ACTIVITYMESSAGEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_invoice, LAYOUT_ACTIVITYMINEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_s, LAYOUT_ACTIVITYMINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_title, LAYOUT_ACTIVITYMINETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details_n, LAYOUT_ACTIVITYPRODUCTDETAILSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle, LAYOUT_ACTIVITYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_detail, LAYOUT_ACTIVITYRECYCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_order, LAYOUT_ACTIVITYRECYCLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_order_detail, LAYOUT_ACTIVITYRECYCLEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_publish, LAYOUT_ACTIVITYRECYCLEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_search, LAYOUT_ACTIVITYRECYCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_apply, LAYOUT_ACTIVITYRECYCLERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_store, LAYOUT_ACTIVITYRETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_store_my_code, LAYOUT_ACTIVITYRETAILSTOREMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_store_my_money, LAYOUT_ACTIVITYRETAILSTOREMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_detail, LAYOUT_ACTIVITYSHORTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_detail_new, LAYOUT_ACTIVITYSHORTVIDEODETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_homepage, LAYOUT_ACTIVITYSHORTVIDEOHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_person_info, LAYOUT_ACTIVITYVIDEOPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhengshu, LAYOUT_ACTIVITYZHENGSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_more, LAYOUT_DIALOGANCHORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_exchange, LAYOUT_DIALOGBALANCEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_one, LAYOUT_DIALOGCENTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_account, LAYOUT_DIALOGCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_confirm, LAYOUT_DIALOGCODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_order, LAYOUT_DIALOGCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupons_cart, LAYOUT_DIALOGCOUPONSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg_set_confirm, LAYOUT_DIALOGMSGSETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_sku, LAYOUT_DIALOGPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recycle_address, LAYOUT_DIALOGRECYCLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recycle_cancel_reason, LAYOUT_DIALOGRECYCLECANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recycle_category, LAYOUT_DIALOGRECYCLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification_left, LAYOUT_FRAGMENTCLASSIFICATIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification_right, LAYOUT_FRAGMENTCLASSIFICATIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity, LAYOUT_FRAGMENTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_n, LAYOUT_FRAGMENTHISTORYN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_live, LAYOUT_FRAGMENTLIFELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_recommend, LAYOUT_FRAGMENTLIFERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_n, LAYOUT_FRAGMENTMAINN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_school, LAYOUT_FRAGMENTMAINSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_page, LAYOUT_FRAGMENTMERCHANTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_invoice, LAYOUT_FRAGMENTMINEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_invoice_title, LAYOUT_FRAGMENTMINEINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_subsidy, LAYOUT_FRAGMENTMINESUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_subsidy_1, LAYOUT_FRAGMENTMINESUBSIDY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_subsidy_2, LAYOUT_FRAGMENTMINESUBSIDY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_subsidy_3, LAYOUT_FRAGMENTMINESUBSIDY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_product, LAYOUT_FRAGMENTNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_address, LAYOUT_FRAGMENTRECYCLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_history, LAYOUT_FRAGMENTRECYCLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_order, LAYOUT_FRAGMENTRECYCLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_search, LAYOUT_FRAGMENTRECYCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycliing, LAYOUT_FRAGMENTRECYCLIING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart_main, LAYOUT_FRAGMENTSHOPPINGCARTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart_main_new, LAYOUT_FRAGMENTSHOPPINGCARTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_left_view, LAYOUT_ITEMCLASSIFICATIONLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_right_view, LAYOUT_ITEMCLASSIFICATIONRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_image_1, LAYOUT_ITEMCOMMENTLISTIMAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_image_2, LAYOUT_ITEMCOMMENTLISTIMAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_image_3, LAYOUT_ITEMCOMMENTLISTIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_menu_view, LAYOUT_ITEMCOMMENTLISTMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_view, LAYOUT_ITEMCOMMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address_view, LAYOUT_ITEMDELIVERYADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recomm, LAYOUT_ITEMDETAILRECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recomm_n, LAYOUT_ITEMDETAILRECOMMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_product, LAYOUT_ITEMFEATUREDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guarantee_view, LAYOUT_ITEMGUARANTEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyword_recom, LAYOUT_ITEMKEYWORDRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latest_new_arrivals_view, LAYOUT_ITEMLATESTNEWARRIVALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_type_page_icon, LAYOUT_ITEMMAINTYPEPAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_type_page_icon_list, LAYOUT_ITEMMAINTYPEPAGEICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_center_menu, LAYOUT_ITEMMINECENTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_center_menu_view, LAYOUT_ITEMMINECENTERMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_coupon_info_list_view, LAYOUT_ITEMORDERCOUPONINFOLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_page, LAYOUT_ITEMORDERLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_multiple_product_view, LAYOUT_ITEMORDERMULTIPLEPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_list_view, LAYOUT_ITEMORDERPRODUCTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type_flash, LAYOUT_ITEMPAYTYPEFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type_view_n, LAYOUT_ITEMPAYTYPEVIEWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_banner_image, LAYOUT_ITEMPRODUCTBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_calendar_view, LAYOUT_ITEMPRODUCTCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_comment_image_view, LAYOUT_ITEMPRODUCTCOMMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_comment_view, LAYOUT_ITEMPRODUCTCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_config_sku_view, LAYOUT_ITEMPRODUCTCONFIGSKUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_config_view, LAYOUT_ITEMPRODUCTCONFIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_coupon_view, LAYOUT_ITEMPRODUCTCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recom, LAYOUT_ITEMPRODUCTDETAILRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recom_header, LAYOUT_ITEMPRODUCTDETAILRECOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_guarantee_view, LAYOUT_ITEMPRODUCTGUARANTEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_img_detail, LAYOUT_ITEMPRODUCTIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_view, LAYOUT_ITEMPRODUCTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_view_n, LAYOUT_ITEMPRODUCTINFOVIEWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_introduction_view, LAYOUT_ITEMPRODUCTINTRODUCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_latest_view, LAYOUT_ITEMPRODUCTLATESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_store_view, LAYOUT_ITEMPRODUCTSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_product, LAYOUT_ITEMRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_address, LAYOUT_ITEMRECYCLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_dispatch, LAYOUT_ITEMRECYCLEDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_product, LAYOUT_ITEMRECYCLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_address_view, LAYOUT_ITEMSKUADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_increment_view, LAYOUT_ITEMSKUINCREMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_num_view, LAYOUT_ITEMSKUNUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_product_service_view, LAYOUT_ITEMSKUPRODUCTSERVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_product_sort_view, LAYOUT_ITEMSKUPRODUCTSORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_address_view, LAYOUT_ITEMSUBMITORDERADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_balance_pay, LAYOUT_ITEMSUBMITORDERBALANCEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_info_view, LAYOUT_ITEMSUBMITORDERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_pay, LAYOUT_ITEMSUBMITORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_pay_n, LAYOUT_ITEMSUBMITORDERPAYN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_order_service_view, LAYOUT_ITEMSUBMITORDERSERVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_new_calendar_view, LAYOUT_ITEMUPLOADNEWCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_multiple_product, LAYOUT_LAYOUTORDERMULTIPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_single_product, LAYOUT_LAYOUTORDERSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance_filter, LAYOUT_VIEWBALANCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_search_empty, LAYOUT_VIEWMEMBERSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycle_empty, LAYOUT_VIEWRECYCLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center, LAYOUT_DIALOGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_username, LAYOUT_DIALOGEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_menu, LAYOUT_DIALOGPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sell_area, LAYOUT_DIALOGSELLAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_detail, LAYOUT_DIALOGSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_invoice_kt, LAYOUT_FRAGMENTMINEINVOICEKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_banner_image_zoom, LAYOUT_ITEMPRODUCTBANNERIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_banner_video, LAYOUT_ITEMPRODUCTBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_address, LAYOUT_DIALOGDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_after_sale, LAYOUT_DIALOGAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_amount, LAYOUT_DIALOGEDITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freight_description, LAYOUT_DIALOGFREIGHTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guarantee, LAYOUT_DIALOGGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parameter, LAYOUT_DIALOGPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_share, LAYOUT_DIALOGPRODUCTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_detail_two, LAYOUT_ITEMMESSAGEDETAILTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_tips, LAYOUT_DIALOGRECEIPTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_apply, LAYOUT_DIALOGREFUNDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_logistics, LAYOUT_DIALOGRETURNLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_return_logistics, LAYOUT_LAYOUTORDERDETAILRETURNLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_return_state, LAYOUT_LAYOUTORDERDETAILRETURNSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_service, LAYOUT_LAYOUTORDERDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_signer, LAYOUT_LAYOUTORDERDETAILSIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_lifted_record, LAYOUT_DIALOGSELFLIFTEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_merge_refound, LAYOUT_DIALOGREQUESTMERGEREFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_address_new, LAYOUT_DIALOGDELIVERYADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_puzzle, LAYOUT_DIALOGBLOCKPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_puzzle_v2, LAYOUT_DIALOGBLOCKPUZZLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_offline, LAYOUT_DIALOGCENTEROFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_detail_share, LAYOUT_DIALOGPRODUCTDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_freight, LAYOUT_DIALOGPRODUCTFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_guarantee, LAYOUT_DIALOGPRODUCTGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_guarantee_item, LAYOUT_DIALOGPRODUCTGUARANTEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_parameter, LAYOUT_DIALOGPRODUCTPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_parameter_item, LAYOUT_DIALOGPRODUCTPARAMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_time_view, LAYOUT_ITEMDELIVERYTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_change_shop_info, LAYOUT_ITEMPRICECHANGESHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_comment_list_view, LAYOUT_ITEMPRODUCTDETAILCOMMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_comment_pic_view, LAYOUT_ITEMPRODUCTDETAILCOMMENTPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_config_sku_view, LAYOUT_ITEMPRODUCTDETAILCONFIGSKUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_invalid_header, LAYOUT_ITEMSHOPCARTINVALIDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_invalid_item, LAYOUT_ITEMSHOPCARTINVALIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_invalid_footer, LAYOUT_ITEMSHOPCARTINVALIDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_return, LAYOUT_DIALOGCONFIRMRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_status_detail, LAYOUT_LAYOUTORDERDETAILPICKUPSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_status, LAYOUT_LAYOUTORDERDETAILPICKUPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_pick_up_qrcode, LAYOUT_LAYOUTORDERDETAILPICKUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_product_series_view, LAYOUT_ITEMSKUPRODUCTSERIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_menu, LAYOUT_ITEMPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parameter_view, LAYOUT_ITEMPARAMETERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_area, LAYOUT_ITEMBUYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration, LAYOUT_DIALOGREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number_stepper, LAYOUT_VIEWNUMBERSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_view, LAYOUT_LAYOUTTITLEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_installment_payment_view, LAYOUT_ITEMRVINSTALLMENTPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_features, LAYOUT_ITEMPRODUCTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recomm02, LAYOUT_ITEMPRODUCTDETAILRECOMM02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_recomm01, LAYOUT_ITEMPRODUCTDETAILRECOMM01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_single_subsidy_shop_type_view, LAYOUT_ITEMORDERSINGLESUBSIDYSHOPTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay_way_view, LAYOUT_ITEMORDERPAYWAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frames_layout, LAYOUT_ITEMFRAMESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_view, LAYOUT_ITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top, LAYOUT_DIALOGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_commodity_list, LAYOUT_DIALOGSEARCHCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_allowance, LAYOUT_DIALOGPRODUCTALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_cart_recomm, LAYOUT_DIALOGADDCARTRECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cutoms_marker_layout, LAYOUT_CUTOMSMARKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_receive, LAYOUT_DIALOGACTIVITYRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_product, LAYOUT_DIALOGSHAREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_tips, LAYOUT_DIALOGUPDATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_picker, LAYOUT_FRAGMENTCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jpush_log, LAYOUT_ACTIVITYJPUSHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jpush_log, LAYOUT_ITEMJPUSHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_title, LAYOUT_ITEMNEWTITLE);
  }

  /**
   * Builds the binding for internal ids 301 to 350. The view's tag must match the layout's
   * expected root tag exactly. A mismatch throws rather than binding the wrong layout, and ids
   * without a case return null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSKUPRODUCTSERIESVIEW: {
        if ("layout/item_sku_product_series_view_0".equals(tag)) {
          return new ItemSkuProductSeriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_product_series_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMENU: {
        if ("layout/item_product_menu_0".equals(tag)) {
          return new ItemProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILSIGNER: {
        if ("layout/layout_order_detail_signer_0".equals(tag)) {
          return new LayoutOrderDetailSignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_signer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILSERVICE: {
        if ("layout/layout_order_detail_service_0".equals(tag)) {
          return new LayoutOrderDetailServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILRETURNSTATE: {
        if ("layout/layout_order_detail_return_state_0".equals(tag)) {
          return new LayoutOrderDetailReturnStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILRETURNLOGISTICS: {
        if ("layout/layout_order_detail_return_logistics_0".equals(tag)) {
          return new LayoutOrderDetailReturnLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERLOGISTICSTRACK: {
        if ("layout/layout_order_logistics_track_0".equals(tag)) {
          return new LayoutOrderLogisticsTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_logistics_track is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERLOGISTICSTRACKNU: {
        if ("layout/layout_order_logistics_track_nu_0".equals(tag)) {
          return new LayoutOrderLogisticsTrackNuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_logistics_track_nu is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCITYANDMAPPICKERVIEW: {
        if ("layout/tab_city_and_map_picker_view_0".equals(tag)) {
          return new TabCityAndMapPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_city_and_map_picker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMESSAGENUMBER: {
        if ("layout/tab_message_number_0".equals(tag)) {
          return new TabMessageNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_message_number is invalid. Received: " + tag);
      }
      case  LAYOUT_TABNEWSMINESUBSIDYTEXT: {
        if ("layout/tab_news_mine_subsidy_text_0".equals(tag)) {
          return new TabNewsMineSubsidyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_news_mine_subsidy_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TABORDERDETAILVIEW: {
        if ("layout/tab_order_detail_view_0".equals(tag)) {
          return new TabOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_order_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONDOUBLETYPETAB: {
        if ("layout/view_common_double_type_tab_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array.
          return new ViewCommonDoubleTypeTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_double_type_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETERROR: {
        if ("layout/view_net_error_0".equals(tag)) {
          return new ViewNetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEMPTY: {
        if ("layout/view_search_empty_0".equals(tag)) {
          return new ViewSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEMPTYNEW: {
        if ("layout/view_search_empty_new_0".equals(tag)) {
          return new ViewSearchEmptyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCE: {
        if ("layout/activity_allowance_0".equals(tag)) {
          return new ActivityAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCENEW: {
        if ("layout/activity_allowance_new_0".equals(tag)) {
          return new ActivityAllowanceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCESEARCH: {
        if ("layout/activity_allowance_search_0".equals(tag)) {
          return new ActivityAllowanceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCESEARCHNEW: {
        if ("layout/activity_allowance_search_new_0".equals(tag)) {
          return new ActivityAllowanceSearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance_search_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHOR: {
        if ("layout/activity_anchor_0".equals(tag)) {
          return new ActivityAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORREPORT: {
        if ("layout/activity_anchor_report_0".equals(tag)) {
          return new ActivityAnchorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCELIST: {
        if ("layout/activity_balance_list_0".equals(tag)) {
          return new ActivityBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFICATION: {
        if ("layout/activity_classification_0".equals(tag)) {
          return new ActivityClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFICATIONNEW: {
        if ("layout/activity_classification_new_0".equals(tag)) {
          return new ActivityClassificationNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
        if ("layout/activity_delivery_address_0".equals(tag)) {
          return new ActivityDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCHS: {
        if ("layout/activity_dispatchs_0".equals(tag)) {
          return new ActivityDispatchsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatchs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFU: {
        if ("layout/activity_kefu_0".equals(tag)) {
          return new ActivityKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALSHOP: {
        if ("layout/activity_local_shop_0".equals(tag)) {
          return new ActivityLocalShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERBUY: {
        if ("layout/activity_member_buy_0".equals(tag)) {
          return new ActivityMemberBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERBUYNEW: {
        if ("layout/activity_member_buy_new_0".equals(tag)) {
          return new ActivityMemberBuyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_buy_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSEARCH: {
        if ("layout/activity_member_search_0".equals(tag)) {
          return new ActivityMemberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANT: {
        if ("layout/activity_merchant_0".equals(tag)) {
          return new ActivityMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLYINFO1: {
        if ("layout/activity_merchant_apply_info_1_0".equals(tag)) {
          return new ActivityMerchantApplyInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply_info_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLYINFO2: {
        if ("layout/activity_merchant_apply_info_2_0".equals(tag)) {
          return new ActivityMerchantApplyInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply_info_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLYINFO3: {
        if ("layout/activity_merchant_apply_info_3_0".equals(tag)) {
          return new ActivityMerchantApplyInfo3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply_info_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLYSUCCESS: {
        if ("layout/activity_merchant_apply_success_0".equals(tag)) {
          return new ActivityMerchantApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLYTYPE: {
        if ("layout/activity_merchant_apply_type_0".equals(tag)) {
          return new ActivityMerchantApplyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTDOCUMENT: {
        if ("layout/activity_merchant_document_0".equals(tag)) {
          return new ActivityMerchantDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTINFORMATION: {
        if ("layout/activity_merchant_information_0".equals(tag)) {
          return new ActivityMerchantInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSETTLEDN: {
        if ("layout/activity_merchant_settled_n_0".equals(tag)) {
          return new ActivityMerchantSettledNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_settled_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEPUSH: {
        if ("layout/activity_message_push_0".equals(tag)) {
          return new ActivityMessagePushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVOICE: {
        if ("layout/activity_mine_invoice_0".equals(tag)) {
          return new ActivityMineInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINES: {
        if ("layout/activity_mine_s_0".equals(tag)) {
          return new ActivityMineSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_s is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMINETITLE: {
        if ("layout/activity_mine_title_0".equals(tag)) {
          return new ActivityMineTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILSN: {
        if ("layout/activity_product_details_n_0".equals(tag)) {
          return new ActivityProductDetailsNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLE: {
        if ("layout/activity_recycle_0".equals(tag)) {
          return new ActivityRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEDETAIL: {
        if ("layout/activity_recycle_detail_0".equals(tag)) {
          return new ActivityRecycleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEORDER: {
        if ("layout/activity_recycle_order_0".equals(tag)) {
          return new ActivityRecycleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEORDERDETAIL: {
        if ("layout/activity_recycle_order_detail_0".equals(tag)) {
          return new ActivityRecycleOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEPUBLISH: {
        if ("layout/activity_recycle_publish_0".equals(tag)) {
          return new ActivityRecyclePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLESEARCH: {
        if ("layout/activity_recycle_search_0".equals(tag)) {
          return new ActivityRecycleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERAPPLY: {
        if ("layout/activity_recycler_apply_0".equals(tag)) {
          return new ActivityRecyclerApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILSTORE: {
        if ("layout/activity_retail_store_0".equals(tag)) {
          return new ActivityRetailStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILSTOREMYCODE: {
        if ("layout/activity_retail_store_my_code_0".equals(tag)) {
          return new ActivityRetailStoreMyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_store_my_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILSTOREMYMONEY: {
        if ("layout/activity_retail_store_my_money_0".equals(tag)) {
          return new ActivityRetailStoreMyMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_store_my_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEODETAIL: {
        if ("layout/activity_short_video_detail_0".equals(tag)) {
          return new ActivityShortVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEODETAILNEW: {
        if ("layout/activity_short_video_detail_new_0".equals(tag)) {
          return new ActivityShortVideoDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEOHOMEPAGE: {
        if ("layout/activity_short_video_homepage_0".equals(tag)) {
          return new ActivityShortVideoHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPERSONINFO: {
        if ("layout/activity_video_person_info_0".equals(tag)) {
          return new ActivityVideoPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHENGSHU: {
        if ("layout/activity_zhengshu_0".equals(tag)) {
          return new ActivityZhengshuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhengshu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORMORE: {
        if ("layout/dialog_anchor_more_0".equals(tag)) {
          return new DialogAnchorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBALANCEEXCHANGE: {
        if ("layout/dialog_balance_exchange_0".equals(tag)) {
          return new DialogBalanceExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCENTERONE: {
        if ("layout/dialog_center_one_0".equals(tag)) {
          return new DialogCenterOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEACCOUNT: {
        if ("layout/dialog_change_account_0".equals(tag)) {
          return new DialogChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODECONFIRM: {
        if ("layout/dialog_code_confirm_0".equals(tag)) {
          return new DialogCodeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMORDER: {
        if ("layout/dialog_confirm_order_0".equals(tag)) {
          return new DialogConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONSCART: {
        if ("layout/dialog_coupons_cart_0".equals(tag)) {
          return new DialogCouponsCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupons_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSGSETCONFIRM: {
        if ("layout/dialog_msg_set_confirm_0".equals(tag)) {
          return new DialogMsgSetConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_set_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTSKU: {
        if ("layout/dialog_product_sku_0".equals(tag)) {
          return new DialogProductSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECYCLEADDRESS: {
        if ("layout/dialog_recycle_address_0".equals(tag)) {
          return new DialogRecycleAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycle_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECYCLECANCELREASON: {
        if ("layout/dialog_recycle_cancel_reason_0".equals(tag)) {
          return new DialogRecycleCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycle_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECYCLECATEGORY: {
        if ("layout/dialog_recycle_category_0".equals(tag)) {
          return new DialogRecycleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycle_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFICATIONLEFT: {
        if ("layout/fragment_classification_left_0".equals(tag)) {
          return new FragmentClassificationLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFICATIONRIGHT: {
        if ("layout/fragment_classification_right_0".equals(tag)) {
          return new FragmentClassificationRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMODITY: {
        if ("layout/fragment_commodity_0".equals(tag)) {
          return new FragmentCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITADDRESS: {
        if ("layout/fragment_edit_address_0".equals(tag)) {
          return new FragmentEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURED: {
        if ("layout/fragment_featured_0".equals(tag)) {
          return new FragmentFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYN: {
        if ("layout/fragment_history_n_0".equals(tag)) {
          return new FragmentHistoryNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_n is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFE: {
        if ("layout/fragment_life_0".equals(tag)) {
          return new FragmentLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFELIVE: {
        if ("layout/fragment_life_live_0".equals(tag)) {
          return new FragmentLifeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_live is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTLIFERECOMMEND: {
        if ("layout/fragment_life_recommend_0".equals(tag)) {
          return new FragmentLifeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINN: {
        if ("layout/fragment_main_n_0".equals(tag)) {
          return new FragmentMainNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_n is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINNEW: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSCHOOL: {
        if ("layout/fragment_main_school_0".equals(tag)) {
          return new FragmentMainSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_school is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTPAGE: {
        if ("layout/fragment_merchant_page_0".equals(tag)) {
          return new FragmentMerchantPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINVOICE: {
        if ("layout/fragment_mine_invoice_0".equals(tag)) {
          return new FragmentMineInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINVOICETITLE: {
        if ("layout/fragment_mine_invoice_title_0".equals(tag)) {
          return new FragmentMineInvoiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invoice_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINENEW: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESUBSIDY: {
        if ("layout/fragment_mine_subsidy_0".equals(tag)) {
          return new FragmentMineSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_subsidy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESUBSIDY1: {
        if ("layout/fragment_mine_subsidy_1_0".equals(tag)) {
          return new FragmentMineSubsidy1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_subsidy_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESUBSIDY2: {
        if ("layout/fragment_mine_subsidy_2_0".equals(tag)) {
          return new FragmentMineSubsidy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_subsidy_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESUBSIDY3: {
        if ("layout/fragment_mine_subsidy_3_0".equals(tag)) {
          return new FragmentMineSubsidy3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_subsidy_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPRODUCT: {
        if ("layout/fragment_new_product_0".equals(tag)) {
          return new FragmentNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLE: {
        if ("layout/fragment_recycle_0".equals(tag)) {
          return new FragmentRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEADDRESS: {
        if ("layout/fragment_recycle_address_0".equals(tag)) {
          return new FragmentRecycleAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEHISTORY: {
        if ("layout/fragment_recycle_history_0".equals(tag)) {
          return new FragmentRecycleHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEORDER: {
        if ("layout/fragment_recycle_order_0".equals(tag)) {
          return new FragmentRecycleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLESEARCH: {
        if ("layout/fragment_recycle_search_0".equals(tag)) {
          return new FragmentRecycleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLIING: {
        if ("layout/fragment_recycliing_0".equals(tag)) {
          return new FragmentRecycliingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycliing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCARTMAIN: {
        if ("layout/fragment_shopping_cart_main_0".equals(tag)) {
          return new FragmentShoppingCartMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCARTMAINNEW: {
        if ("layout/fragment_shopping_cart_main_new_0".equals(tag)) {
          return new FragmentShoppingCartMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFICATIONLEFTVIEW: {
        if ("layout/item_classification_left_view_0".equals(tag)) {
          return new ItemClassificationLeftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFICATIONRIGHTVIEW: {
        if ("layout/item_classification_right_view_0".equals(tag)) {
          return new ItemClassificationRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTIMAGE1: {
        if ("layout/item_comment_list_image_1_0".equals(tag)) {
          return new ItemCommentListImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_image_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTIMAGE2: {
        if ("layout/item_comment_list_image_2_0".equals(tag)) {
          return new ItemCommentListImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_image_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTIMAGE3: {
        if ("layout/item_comment_list_image_3_0".equals(tag)) {
          return new ItemCommentListImage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_image_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTMENUVIEW: {
        if ("layout/item_comment_list_menu_view_0".equals(tag)) {
          return new ItemCommentListMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTVIEW: {
        if ("layout/item_comment_list_view_0".equals(tag)) {
          return new ItemCommentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESSVIEW: {
        if ("layout/item_delivery_address_view_0".equals(tag)) {
          return new ItemDeliveryAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILRECOMM: {
        if ("layout/item_detail_recomm_0".equals(tag)) {
          return new ItemDetailRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_recomm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILRECOMMN: {
        if ("layout/item_detail_recomm_n_0".equals(tag)) {
          return new ItemDetailRecommNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_recomm_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDPRODUCT: {
        if ("layout/item_featured_product_0".equals(tag)) {
          return new ItemFeaturedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARANTEEVIEW: {
        if ("layout/item_guarantee_view_0".equals(tag)) {
          return new ItemGuaranteeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guarantee_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYWORDRECOM: {
        if ("layout/item_keyword_recom_0".equals(tag)) {
          return new ItemKeywordRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyword_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLATESTNEWARRIVALSVIEW: {
        if ("layout/item_latest_new_arrivals_view_0".equals(tag)) {
          return new ItemLatestNewArrivalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_latest_new_arrivals_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTYPEPAGEICON: {
        if ("layout/item_main_type_page_icon_0".equals(tag)) {
          return new ItemMainTypePageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_type_page_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTYPEPAGEICONLIST: {
        if ("layout/item_main_type_page_icon_list_0".equals(tag)) {
          return new ItemMainTypePageIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_type_page_icon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECENTERMENU: {
        if ("layout/item_mine_center_menu_0".equals(tag)) {
          return new ItemMineCenterMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_center_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECENTERMENUVIEW: {
        if ("layout/item_mine_center_menu_view_0".equals(tag)) {
          return new ItemMineCenterMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_center_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOUPONINFOLISTVIEW: {
        if ("layout/item_order_coupon_info_list_view_0".equals(tag)) {
          return new ItemOrderCouponInfoListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_coupon_info_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTPAGE: {
        if ("layout/item_order_list_page_0".equals(tag)) {
          return new ItemOrderListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_page is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGPRODUCTSHARE: {
        if ("layout/dialog_product_share_0".equals(tag)) {
          return new DialogProductShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDETAILTWO: {
        if ("layout/item_message_detail_two_0".equals(tag)) {
          return new ItemMessageDetailTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_detail_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARAMETER: {
        if ("layout/dialog_parameter_0".equals(tag)) {
          return new DialogParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUARANTEE: {
        if ("layout/dialog_guarantee_0".equals(tag)) {
          return new DialogGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guarantee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREIGHTDESCRIPTION: {
        if ("layout/dialog_freight_description_0".equals(tag)) {
          return new DialogFreightDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freight_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYADDRESS: {
        if ("layout/dialog_delivery_address_0".equals(tag)) {
          return new DialogDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPDETAIL: {
        if ("layout/dialog_shop_detail_0".equals(tag)) {
          return new DialogShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMULTIPLEPRODUCTVIEW: {
        if ("layout/item_order_multiple_product_view_0".equals(tag)) {
          return new ItemOrderMultipleProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_multiple_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTLISTVIEW: {
        if ("layout/item_order_product_list_view_0".equals(tag)) {
          return new ItemOrderProductListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPEFLASH: {
        if ("layout/item_pay_type_flash_0".equals(tag)) {
          return new ItemPayTypeFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type_flash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPEVIEWN: {
        if ("layout/item_pay_type_view_n_0".equals(tag)) {
          return new ItemPayTypeViewNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type_view_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBANNERIMAGE: {
        if ("layout/item_product_banner_image_0".equals(tag)) {
          return new ItemProductBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCALENDARVIEW: {
        if ("layout/item_product_calendar_view_0".equals(tag)) {
          return new ItemProductCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOMMENTIMAGEVIEW: {
        if ("layout/item_product_comment_image_view_0".equals(tag)) {
          return new ItemProductCommentImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_comment_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOMMENTVIEW: {
        if ("layout/item_product_comment_view_0".equals(tag)) {
          return new ItemProductCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCONFIGSKUVIEW: {
        if ("layout/item_product_config_sku_view_0".equals(tag)) {
          return new ItemProductConfigSkuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_config_sku_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCONFIGVIEW: {
        if ("layout/item_product_config_view_0".equals(tag)) {
          return new ItemProductConfigViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_config_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOUPONVIEW: {
        if ("layout/item_product_coupon_view_0".equals(tag)) {
          return new ItemProductCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_coupon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILRECOM: {
        if ("layout/item_product_detail_recom_0".equals(tag)) {
          return new ItemProductDetailRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILRECOMHEADER: {
        if ("layout/item_product_detail_recom_header_0".equals(tag)) {
          return new ItemProductDetailRecomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recom_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGUARANTEEVIEW: {
        if ("layout/item_product_guarantee_view_0".equals(tag)) {
          return new ItemProductGuaranteeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_guarantee_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIMGDETAIL: {
        if ("layout/item_product_img_detail_0".equals(tag)) {
          return new ItemProductImgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_img_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINFOVIEW: {
        if ("layout/item_product_info_view_0".equals(tag)) {
          return new ItemProductInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINFOVIEWN: {
        if ("layout/item_product_info_view_n_0".equals(tag)) {
          return new ItemProductInfoViewNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_view_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINTRODUCTIONVIEW: {
        if ("layout/item_product_introduction_view_0".equals(tag)) {
          return new ItemProductIntroductionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_introduction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLATESTVIEW: {
        if ("layout/item_product_latest_view_0".equals(tag)) {
          return new ItemProductLatestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_latest_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSTOREVIEW: {
        if ("layout/item_product_store_view_0".equals(tag)) {
          return new ItemProductStoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDPRODUCT: {
        if ("layout/item_recommend_product_0".equals(tag)) {
          return new ItemRecommendProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEADDRESS: {
        if ("layout/item_recycle_address_0".equals(tag)) {
          return new ItemRecycleAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEDISPATCH: {
        if ("layout/item_recycle_dispatch_0".equals(tag)) {
          return new ItemRecycleDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_dispatch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEPRODUCT: {
        if ("layout/item_recycle_product_0".equals(tag)) {
          return new ItemRecycleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUADDRESSVIEW: {
        if ("layout/item_sku_address_view_0".equals(tag)) {
          return new ItemSkuAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUINCREMENTVIEW: {
        if ("layout/item_sku_increment_view_0".equals(tag)) {
          return new ItemSkuIncrementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_increment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUNUMVIEW: {
        if ("layout/item_sku_num_view_0".equals(tag)) {
          return new ItemSkuNumViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_num_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUPRODUCTSERVICEVIEW: {
        if ("layout/item_sku_product_service_view_0".equals(tag)) {
          return new ItemSkuProductServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_product_service_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUPRODUCTSORTVIEW: {
        if ("layout/item_sku_product_sort_view_0".equals(tag)) {
          return new ItemSkuProductSortViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_product_sort_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERADDRESSVIEW: {
        if ("layout/item_submit_order_address_view_0".equals(tag)) {
          return new ItemSubmitOrderAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERBALANCEPAY: {
        if ("layout/item_submit_order_balance_pay_0".equals(tag)) {
          return new ItemSubmitOrderBalancePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_balance_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERINFOVIEW: {
        if ("layout/item_submit_order_info_view_0".equals(tag)) {
          return new ItemSubmitOrderInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERPAY: {
        if ("layout/item_submit_order_pay_0".equals(tag)) {
          return new ItemSubmitOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERPAYN: {
        if ("layout/item_submit_order_pay_n_0".equals(tag)) {
          return new ItemSubmitOrderPayNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_pay_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERSERVICEVIEW: {
        if ("layout/item_submit_order_service_view_0".equals(tag)) {
          return new ItemSubmitOrderServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_service_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADNEWCALENDARVIEW: {
        if ("layout/item_upload_new_calendar_view_0".equals(tag)) {
          return new ItemUploadNewCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_new_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERMULTIPLEPRODUCT: {
        if ("layout/layout_order_multiple_product_0".equals(tag)) {
          return new LayoutOrderMultipleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_multiple_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSINGLEPRODUCT: {
        if ("layout/layout_order_single_product_0".equals(tag)) {
          return new LayoutOrderSingleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_single_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBALANCEFILTER: {
        if ("layout/view_balance_filter_0".equals(tag)) {
          return new ViewBalanceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSEARCHEMPTY: {
        if ("layout/view_member_search_empty_0".equals(tag)) {
          return new ViewMemberSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLEEMPTY: {
        if ("layout/view_recycle_empty_0".equals(tag)) {
          return new ViewRecycleEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycle_empty is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydedex.livecommon.DataBinderMapperImpl());
    result.add(new com.sydedex.livelib.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.live.module.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableNames.variableNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not own the
    // layout. Internal ids therefore start at 1, and null is returned for unknown ids.
    if(localizedLayoutId > 0) {
      // A layout this mapper owns but whose root has no tag is treated as an error, not as
      // "unknown layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids per internal method
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          // Internal ids 301 to 350 land here. For example, 316 gives (316 - 1) / 50 = 6. An
          // internal id above 350 goes to the case for its own block of 50 below.
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unregistered tag, so callers have one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxing is done only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null before views[0] is read, so an empty array never throws an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and it decides which binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only view_common_double_type_tab is built from several roots. Every other layout owned
      // here returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCOMMONDOUBLETYPETAB: {
          if ("layout/view_common_double_type_tab_0".equals(tag)) {
            return new ViewCommonDoubleTypeTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_common_double_type_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * As a static nested class, this holder is initialized only when its field is first read, not
   * when the outer mapper class loads, so the puts below run lazily and exactly once. Class
   * initialization completes before any other thread can use the class, so every later reader sees
   * the full map. Nothing in this class writes to it afterwards, but final fixes only the
   * reference, not the map's contents.
   */
  public static class LayoutIdLookup {
    /**
     * The initial capacity of 449 equals the number of entries put below. HashMap rounds it up to
     * a table of 512 buckets, and with the default load factor of 0.75 the resize threshold is
     * 384, so the map resizes once during initialization.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(449);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0", and every value is the
      // R.layout id for that same name. Lookup is an exact, case-sensitive string match. A tag
      // that is not listed makes get return null rather than throw, so a caller that unboxes the
      // result into an int must check for null first. Keys are unique, so no entry overwrites
      // another; a second put with the same key would silently replace the first.
      layoutIdsByTag.put("layout/activity_balance_withdraw_0", R.layout.activity_balance_withdraw);
      layoutIdsByTag.put("layout/activity_city_and_map_picker_0", R.layout.activity_city_and_map_picker);
      layoutIdsByTag.put("layout/activity_collect_shop_0", R.layout.activity_collect_shop);
      layoutIdsByTag.put("layout/activity_common_fragment_0", R.layout.activity_common_fragment);
      layoutIdsByTag.put("layout/activity_confirm_asset_0", R.layout.activity_confirm_asset);
      layoutIdsByTag.put("layout/activity_delivery_address_new_0", R.layout.activity_delivery_address_new);
      layoutIdsByTag.put("layout/activity_distribution_cancel_account_0", R.layout.activity_distribution_cancel_account);
      layoutIdsByTag.put("layout/activity_distribution_cancel_apply_0", R.layout.activity_distribution_cancel_apply);
      layoutIdsByTag.put("layout/activity_distribution_cancel_login_reminder_0", R.layout.activity_distribution_cancel_login_reminder);
      layoutIdsByTag.put("layout/activity_edit_address_new_0", R.layout.activity_edit_address_new);
      layoutIdsByTag.put("layout/activity_expert_apply_0", R.layout.activity_expert_apply);
      layoutIdsByTag.put("layout/activity_expert_video_upload_0", R.layout.activity_expert_video_upload);
      layoutIdsByTag.put("layout/activity_face_certification_0", R.layout.activity_face_certification);
      layoutIdsByTag.put("layout/activity_local_life_0", R.layout.activity_local_life);
      layoutIdsByTag.put("layout/activity_logistics_0", R.layout.activity_logistics);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      layoutIdsByTag.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      layoutIdsByTag.put("layout/activity_my_integral_details_0", R.layout.activity_my_integral_details);
      layoutIdsByTag.put("layout/activity_new_message_0", R.layout.activity_new_message);
      layoutIdsByTag.put("layout/activity_open_card_0", R.layout.activity_open_card);
      layoutIdsByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIdsByTag.put("layout/activity_order_detail_update_address_0", R.layout.activity_order_detail_update_address);
      layoutIdsByTag.put("layout/activity_order_list_new_0", R.layout.activity_order_list_new);
      layoutIdsByTag.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutIdsByTag.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
      layoutIdsByTag.put("layout/activity_plv_push_live_0", R.layout.activity_plv_push_live);
      layoutIdsByTag.put("layout/activity_plvlive_list_0", R.layout.activity_plvlive_list);
      layoutIdsByTag.put("layout/activity_pre_sale_detail_0", R.layout.activity_pre_sale_detail);
      layoutIdsByTag.put("layout/activity_pre_sale_pay_0", R.layout.activity_pre_sale_pay);
      layoutIdsByTag.put("layout/activity_prepare_order_info_0", R.layout.activity_prepare_order_info);
      layoutIdsByTag.put("layout/activity_product_detail_reconstruction_0", R.layout.activity_product_detail_reconstruction);
      layoutIdsByTag.put("layout/activity_recycle_address_0", R.layout.activity_recycle_address);
      layoutIdsByTag.put("layout/activity_reply_product_0", R.layout.activity_reply_product);
      layoutIdsByTag.put("layout/activity_retail_store_my_code_new_0", R.layout.activity_retail_store_my_code_new);
      layoutIdsByTag.put("layout/activity_retail_store_my_user_0", R.layout.activity_retail_store_my_user);
      layoutIdsByTag.put("layout/activity_rongguanghui_0", R.layout.activity_rongguanghui);
      layoutIdsByTag.put("layout/activity_scan_code_new_0", R.layout.activity_scan_code_new);
      layoutIdsByTag.put("layout/activity_scan_confirm_compose_0", R.layout.activity_scan_confirm_compose);
      layoutIdsByTag.put("layout/activity_search_kt_0", R.layout.activity_search_kt);
      layoutIdsByTag.put("layout/activity_search_new_0", R.layout.activity_search_new);
      layoutIdsByTag.put("layout/activity_special_subsidies_0", R.layout.activity_special_subsidies);
      layoutIdsByTag.put("layout/activity_special_subsidies_detail_0", R.layout.activity_special_subsidies_detail);
      layoutIdsByTag.put("layout/activity_special_subsidies_other_0", R.layout.activity_special_subsidies_other);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_store_map_0", R.layout.activity_store_map);
      layoutIdsByTag.put("layout/activity_subsidy_review_0", R.layout.activity_subsidy_review);
      layoutIdsByTag.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      layoutIdsByTag.put("layout/activity_withdraw_card_photo_0", R.layout.activity_withdraw_card_photo);
      layoutIdsByTag.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      layoutIdsByTag.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      layoutIdsByTag.put("layout/activity_withdraw_person_info_0", R.layout.activity_withdraw_person_info);
      layoutIdsByTag.put("layout/activity_yun_cai_add_customer_0", R.layout.activity_yun_cai_add_customer);
      layoutIdsByTag.put("layout/activity_yun_cai_add_customer_record_0", R.layout.activity_yun_cai_add_customer_record);
      layoutIdsByTag.put("layout/activity_yun_cai_distribution_statistics_0", R.layout.activity_yun_cai_distribution_statistics);
      layoutIdsByTag.put("layout/activity_yun_cai_no_vip_0", R.layout.activity_yun_cai_no_vip);
      layoutIdsByTag.put("layout/activity_yun_cai_order_record_0", R.layout.activity_yun_cai_order_record);
      layoutIdsByTag.put("layout/activity_yun_cai_vip_new_0", R.layout.activity_yun_cai_vip_new);
      layoutIdsByTag.put("layout/custom_filter_popup_0", R.layout.custom_filter_popup);
      // Keys repeat the resource name letter for letter, unusual spellings included, and must stay
      // in step with it. If a layout file is renamed, its R.layout field changes with it. The key
      // must then be changed to match, or lookups by the new tag return null.
      layoutIdsByTag.put("layout/dialog_about_merge_refund_0", R.layout.dialog_about_merge_refund);
      layoutIdsByTag.put("layout/dialog_aftersale_exchange_0", R.layout.dialog_aftersale_exchange);
      layoutIdsByTag.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutIdsByTag.put("layout/dialog_center_tips_0", R.layout.dialog_center_tips);
      layoutIdsByTag.put("layout/dialog_change_cart_num_0", R.layout.dialog_change_cart_num);
      layoutIdsByTag.put("layout/dialog_change_phone_0", R.layout.dialog_change_phone);
      layoutIdsByTag.put("layout/dialog_choose_pay_0", R.layout.dialog_choose_pay);
      layoutIdsByTag.put("layout/dialog_choose_time_0", R.layout.dialog_choose_time);
      layoutIdsByTag.put("layout/dialog_commodity_list_0", R.layout.dialog_commodity_list);
      layoutIdsByTag.put("layout/dialog_flash_verification_0", R.layout.dialog_flash_verification);
      layoutIdsByTag.put("layout/dialog_have_vip_0", R.layout.dialog_have_vip);
      layoutIdsByTag.put("layout/dialog_login_type_0", R.layout.dialog_login_type);
      layoutIdsByTag.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutIdsByTag.put("layout/dialog_logout_confirm_0", R.layout.dialog_logout_confirm);
      layoutIdsByTag.put("layout/dialog_message_toast_0", R.layout.dialog_message_toast);
      layoutIdsByTag.put("layout/dialog_order_bill_0", R.layout.dialog_order_bill);
      layoutIdsByTag.put("layout/dialog_order_product_list_0", R.layout.dialog_order_product_list);
      layoutIdsByTag.put("layout/dialog_order_remark_0", R.layout.dialog_order_remark);
      layoutIdsByTag.put("layout/dialog_order_subsidy_0", R.layout.dialog_order_subsidy);
      layoutIdsByTag.put("layout/dialog_paste_address_0", R.layout.dialog_paste_address);
      layoutIdsByTag.put("layout/dialog_photo_0", R.layout.dialog_photo);
      layoutIdsByTag.put("layout/dialog_popup_delivery_time_picker_0", R.layout.dialog_popup_delivery_time_picker);
      layoutIdsByTag.put("layout/dialog_pre_sale_orders_0", R.layout.dialog_pre_sale_orders);
      layoutIdsByTag.put("layout/dialog_prepare_order_info_0", R.layout.dialog_prepare_order_info);
      layoutIdsByTag.put("layout/dialog_price_breakdown_0", R.layout.dialog_price_breakdown);
      layoutIdsByTag.put("layout/dialog_scan_allowance_real_name_0", R.layout.dialog_scan_allowance_real_name);
      layoutIdsByTag.put("layout/dialog_scan_allowance_success_0", R.layout.dialog_scan_allowance_success);
      layoutIdsByTag.put("layout/dialog_store_address_0", R.layout.dialog_store_address);
      layoutIdsByTag.put("layout/dialog_track_map_0", R.layout.dialog_track_map);
      layoutIdsByTag.put("layout/dialog_update_new_0", R.layout.dialog_update_new);
      layoutIdsByTag.put("layout/dialog_url_change_0", R.layout.dialog_url_change);
      layoutIdsByTag.put("layout/dialog_withdraw_more_0", R.layout.dialog_withdraw_more);
      layoutIdsByTag.put("layout/dialog_withdraw_tip_0", R.layout.dialog_withdraw_tip);
      layoutIdsByTag.put("layout/dialog_yuncai_category_0", R.layout.dialog_yuncai_category);
      layoutIdsByTag.put("layout/dialog_yuncai_vip_application_0", R.layout.dialog_yuncai_vip_application);
      layoutIdsByTag.put("layout/fragment_edit_address_new_0", R.layout.fragment_edit_address_new);
      layoutIdsByTag.put("layout/fragment_home_station_0", R.layout.fragment_home_station);
      layoutIdsByTag.put("layout/fragment_map_picker_0", R.layout.fragment_map_picker);
      layoutIdsByTag.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      layoutIdsByTag.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      layoutIdsByTag.put("layout/fragment_prepare_order_info_0", R.layout.fragment_prepare_order_info);
      layoutIdsByTag.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      layoutIdsByTag.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      layoutIdsByTag.put("layout/fragment_search_shop_0", R.layout.fragment_search_shop);
      layoutIdsByTag.put("layout/fragment_shop_cart_0", R.layout.fragment_shop_cart);
      layoutIdsByTag.put("layout/fragment_shop_favorite_0", R.layout.fragment_shop_favorite);
      layoutIdsByTag.put("layout/fragment_shop_main_0", R.layout.fragment_shop_main);
      layoutIdsByTag.put("layout/fragment_webview_new_0", R.layout.fragment_webview_new);
      layoutIdsByTag.put("layout/item_add_customer_record_0", R.layout.item_add_customer_record);
      layoutIdsByTag.put("layout/item_allowance_government_new_data_binding_0", R.layout.item_allowance_government_new_data_binding);
      layoutIdsByTag.put("layout/item_allowance_government_new_kt_0", R.layout.item_allowance_government_new_kt);
      layoutIdsByTag.put("layout/item_allowance_top_kt_0", R.layout.item_allowance_top_kt);
      layoutIdsByTag.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      layoutIdsByTag.put("layout/item_choose_photo_layout_0", R.layout.item_choose_photo_layout);
      layoutIdsByTag.put("layout/item_city_choose_view_0", R.layout.item_city_choose_view);
      layoutIdsByTag.put("layout/item_city_picker_city_0", R.layout.item_city_picker_city);
      layoutIdsByTag.put("layout/item_city_picker_hot_city_list_0", R.layout.item_city_picker_hot_city_list);
      layoutIdsByTag.put("layout/item_city_picker_sel_city_0", R.layout.item_city_picker_sel_city);
      layoutIdsByTag.put("layout/item_city_picker_view_0", R.layout.item_city_picker_view);
      layoutIdsByTag.put("layout/item_commodity_data_0", R.layout.item_commodity_data);
      layoutIdsByTag.put("layout/item_coupon_subsidy_view_0", R.layout.item_coupon_subsidy_view);
      layoutIdsByTag.put("layout/item_dialog_store_address_0", R.layout.item_dialog_store_address);
      layoutIdsByTag.put("layout/item_distribution_centers_bottom_0", R.layout.item_distribution_centers_bottom);
      layoutIdsByTag.put("layout/item_great_commodity_dialog_0", R.layout.item_great_commodity_dialog);
      layoutIdsByTag.put("layout/item_home_greatxia_0", R.layout.item_home_greatxia);
      layoutIdsByTag.put("layout/item_home_location_0", R.layout.item_home_location);
      layoutIdsByTag.put("layout/item_home_yuncai_new_0", R.layout.item_home_yuncai_new);
      layoutIdsByTag.put("layout/item_integral_0", R.layout.item_integral);
      layoutIdsByTag.put("layout/item_live_dialog_layout_0", R.layout.item_live_dialog_layout);
      layoutIdsByTag.put("layout/item_live_list_layout1_0", R.layout.item_live_list_layout1);
      layoutIdsByTag.put("layout/item_live_main_product_0", R.layout.item_live_main_product);
      layoutIdsByTag.put("layout/item_main_ad_new_0", R.layout.item_main_ad_new);
      layoutIdsByTag.put("layout/item_main_banner_new_0", R.layout.item_main_banner_new);
      layoutIdsByTag.put("layout/item_main_img_ad_new_0", R.layout.item_main_img_ad_new);
      layoutIdsByTag.put("layout/item_main_img_new_0", R.layout.item_main_img_new);
      layoutIdsByTag.put("layout/item_main_menu_new_0", R.layout.item_main_menu_new);
      layoutIdsByTag.put("layout/item_main_menu_new_child_0", R.layout.item_main_menu_new_child);
      layoutIdsByTag.put("layout/item_main_module_new_0", R.layout.item_main_module_new);
      layoutIdsByTag.put("layout/item_main_product__new_vertical_0", R.layout.item_main_product__new_vertical);
      layoutIdsByTag.put("layout/item_main_product_new_0", R.layout.item_main_product_new);
      layoutIdsByTag.put("layout/item_map_picker_address_0", R.layout.item_map_picker_address);
      layoutIdsByTag.put("layout/item_menu_bar_0", R.layout.item_menu_bar);
      layoutIdsByTag.put("layout/item_mine_kt_top_0", R.layout.item_mine_kt_top);
      layoutIdsByTag.put("layout/item_mine_top_0", R.layout.item_mine_top);
      layoutIdsByTag.put("layout/item_multi_order_view_0", R.layout.item_multi_order_view);
      layoutIdsByTag.put("layout/item_order_bill_view_0", R.layout.item_order_bill_view);
      layoutIdsByTag.put("layout/item_order_coupon_info_0", R.layout.item_order_coupon_info);
      layoutIdsByTag.put("layout/item_order_detail_government_use_tip_0", R.layout.item_order_detail_government_use_tip);
      layoutIdsByTag.put("layout/item_order_detail_product_view_0", R.layout.item_order_detail_product_view);
      layoutIdsByTag.put("layout/item_order_list_multiple_product_view_0", R.layout.item_order_list_multiple_product_view);
      layoutIdsByTag.put("layout/item_order_list_product_view_0", R.layout.item_order_list_product_view);
      layoutIdsByTag.put("layout/item_order_list_view_0", R.layout.item_order_list_view);
      layoutIdsByTag.put("layout/item_order_multi_subsidy_shop_type_view_0", R.layout.item_order_multi_subsidy_shop_type_view);
      layoutIdsByTag.put("layout/item_order_price_view_0", R.layout.item_order_price_view);
      layoutIdsByTag.put("layout/item_order_reply_img_0", R.layout.item_order_reply_img);
      layoutIdsByTag.put("layout/item_order_shop_img_view_0", R.layout.item_order_shop_img_view);
      layoutIdsByTag.put("layout/item_order_shop_info_view_0", R.layout.item_order_shop_info_view);
      layoutIdsByTag.put("layout/item_order_single_product_list_view_0", R.layout.item_order_single_product_list_view);
      layoutIdsByTag.put("layout/item_order_subsidy_0", R.layout.item_order_subsidy);
      layoutIdsByTag.put("layout/item_order_subsidy_img_0", R.layout.item_order_subsidy_img);
      layoutIdsByTag.put("layout/item_order_subsidy_shop_view_0", R.layout.item_order_subsidy_shop_view);
      layoutIdsByTag.put("layout/item_pay_type_view_0", R.layout.item_pay_type_view);
      layoutIdsByTag.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      layoutIdsByTag.put("layout/item_pre_sale_money_0", R.layout.item_pre_sale_money);
      layoutIdsByTag.put("layout/item_pre_sale_money_toast_0", R.layout.item_pre_sale_money_toast);
      layoutIdsByTag.put("layout/item_pre_sale_pay_0", R.layout.item_pre_sale_pay);
      layoutIdsByTag.put("layout/item_pre_sale_pay_money_0", R.layout.item_pre_sale_pay_money);
      layoutIdsByTag.put("layout/item_pre_sale_state_0", R.layout.item_pre_sale_state);
      layoutIdsByTag.put("layout/item_prepare_order_delivery_address_0", R.layout.item_prepare_order_delivery_address);
      layoutIdsByTag.put("layout/item_prepare_order_offline_self_pickup_0", R.layout.item_prepare_order_offline_self_pickup);
      layoutIdsByTag.put("layout/item_prepare_order_shop_sn_code_input_0", R.layout.item_prepare_order_shop_sn_code_input);
      layoutIdsByTag.put("layout/item_product_detail_info_seckill_view_0", R.layout.item_product_detail_info_seckill_view);
      layoutIdsByTag.put("layout/item_product_detail_info_view_0", R.layout.item_product_detail_info_view);
      layoutIdsByTag.put("layout/item_product_detail_introduction_view_0", R.layout.item_product_detail_introduction_view);
      layoutIdsByTag.put("layout/item_product_detail_merchant_view_0", R.layout.item_product_detail_merchant_view);
      layoutIdsByTag.put("layout/item_product_detail_pickup_config_view_0", R.layout.item_product_detail_pickup_config_view);
      layoutIdsByTag.put("layout/item_product_detail_recomm01_product_0", R.layout.item_product_detail_recomm01_product);
      layoutIdsByTag.put("layout/item_product_detail_recomm02_product_0", R.layout.item_product_detail_recomm02_product);
      layoutIdsByTag.put("layout/item_recomm_class_0", R.layout.item_recomm_class);
      layoutIdsByTag.put("layout/item_recycle_order_0", R.layout.item_recycle_order);
      layoutIdsByTag.put("layout/item_refund_reason_view_0", R.layout.item_refund_reason_view);
      layoutIdsByTag.put("layout/item_rgh_layout_0", R.layout.item_rgh_layout);
      layoutIdsByTag.put("layout/item_rv_pay_way_view_0", R.layout.item_rv_pay_way_view);
      layoutIdsByTag.put("layout/item_search_grid_0", R.layout.item_search_grid);
      layoutIdsByTag.put("layout/item_search_grid_kt_0", R.layout.item_search_grid_kt);
      layoutIdsByTag.put("layout/item_search_grid_new_0", R.layout.item_search_grid_new);
      layoutIdsByTag.put("layout/item_search_item_new_0", R.layout.item_search_item_new);
      layoutIdsByTag.put("layout/item_search_lin_0", R.layout.item_search_lin);
      layoutIdsByTag.put("layout/item_search_lin_kt_0", R.layout.item_search_lin_kt);
      layoutIdsByTag.put("layout/item_search_lin_new_0", R.layout.item_search_lin_new);
      layoutIdsByTag.put("layout/item_search_list_0", R.layout.item_search_list);
      layoutIdsByTag.put("layout/item_shop_cart_group_0", R.layout.item_shop_cart_group);
      layoutIdsByTag.put("layout/item_shop_cart_product_0", R.layout.item_shop_cart_product);
      layoutIdsByTag.put("layout/item_shop_favorite_0", R.layout.item_shop_favorite);
      layoutIdsByTag.put("layout/item_single_order_view_0", R.layout.item_single_order_view);
      layoutIdsByTag.put("layout/item_sku_attr_view_0", R.layout.item_sku_attr_view);
      layoutIdsByTag.put("layout/item_subsidy_child_new_0", R.layout.item_subsidy_child_new);
      layoutIdsByTag.put("layout/item_subsidy_details_child_0", R.layout.item_subsidy_details_child);
      layoutIdsByTag.put("layout/item_subsidy_product_0", R.layout.item_subsidy_product);
      layoutIdsByTag.put("layout/item_text_red_0", R.layout.item_text_red);
      layoutIdsByTag.put("layout/item_time_text_data_0", R.layout.item_time_text_data);
      layoutIdsByTag.put("layout/item_track_map_view_0", R.layout.item_track_map_view);
      layoutIdsByTag.put("layout/item_vip_list_0", R.layout.item_vip_list);
      layoutIdsByTag.put("layout/item_yuncai_category_0", R.layout.item_yuncai_category);
      layoutIdsByTag.put("layout/item_yuncai_category_item_0", R.layout.item_yuncai_category_item);
      layoutIdsByTag.put("layout/item_yuncai_distribution_statistics_0", R.layout.item_yuncai_distribution_statistics);
      layoutIdsByTag.put("layout/item_yuncai_order_record_0", R.layout.item_yuncai_order_record);
      layoutIdsByTag.put("layout/layout_header_0", R.layout.layout_header);
      layoutIdsByTag.put("layout/layout_order_confirm_delivery_method_0", R.layout.layout_order_confirm_delivery_method);
      layoutIdsByTag.put("layout/layout_order_detail_address_0", R.layout.layout_order_detail_address);
      layoutIdsByTag.put("layout/layout_order_detail_aftersale_0", R.layout.layout_order_detail_aftersale);
      layoutIdsByTag.put("layout/layout_order_detail_date_0", R.layout.layout_order_detail_date);
      layoutIdsByTag.put("layout/layout_order_detail_logistics_0", R.layout.layout_order_detail_logistics);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_detail_0", R.layout.layout_order_detail_pick_up_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_shop_detail_0", R.layout.layout_order_detail_pick_up_shop_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_use_tip_0", R.layout.layout_order_detail_pick_up_use_tip);
      layoutIdsByTag.put("layout/layout_order_detail_price_0", R.layout.layout_order_detail_price);
      layoutIdsByTag.put("layout/layout_order_detail_product_0", R.layout.layout_order_detail_product);
      layoutIdsByTag.put("layout/layout_order_detail_product_pickup_0", R.layout.layout_order_detail_product_pickup);
      layoutIdsByTag.put("layout/layout_order_detail_refund_0", R.layout.layout_order_detail_refund);
      layoutIdsByTag.put("layout/layout_order_detail_return_address_0", R.layout.layout_order_detail_return_address);
      layoutIdsByTag.put("layout/layout_order_logistics_track_0", R.layout.layout_order_logistics_track);
      layoutIdsByTag.put("layout/layout_order_logistics_track_nu_0", R.layout.layout_order_logistics_track_nu);
      layoutIdsByTag.put("layout/tab_city_and_map_picker_view_0", R.layout.tab_city_and_map_picker_view);
      layoutIdsByTag.put("layout/tab_message_number_0", R.layout.tab_message_number);
      layoutIdsByTag.put("layout/tab_news_mine_subsidy_text_0", R.layout.tab_news_mine_subsidy_text);
      layoutIdsByTag.put("layout/tab_order_detail_view_0", R.layout.tab_order_detail_view);
      layoutIdsByTag.put("layout/view_common_double_type_tab_0", R.layout.view_common_double_type_tab);
      layoutIdsByTag.put("layout/view_net_error_0", R.layout.view_net_error);
      layoutIdsByTag.put("layout/view_search_empty_0", R.layout.view_search_empty);
      // Entries are listed in alphabetical order of the resource name, which makes a missing or
      // duplicated name easy to spot. HashMap ignores insertion order, so where a line sits has no
      // effect on lookups. A new layout needs one line here, and the capacity above matters only
      // once the count passes 384.
      layoutIdsByTag.put("layout/view_search_empty_new_0", R.layout.view_search_empty_new);
      layoutIdsByTag.put("layout/activity_allowance_0", R.layout.activity_allowance);
      layoutIdsByTag.put("layout/activity_allowance_new_0", R.layout.activity_allowance_new);
      layoutIdsByTag.put("layout/activity_allowance_search_0", R.layout.activity_allowance_search);
      layoutIdsByTag.put("layout/activity_allowance_search_new_0", R.layout.activity_allowance_search_new);
      layoutIdsByTag.put("layout/activity_anchor_0", R.layout.activity_anchor);
      layoutIdsByTag.put("layout/activity_anchor_report_0", R.layout.activity_anchor_report);
      layoutIdsByTag.put("layout/activity_balance_0", R.layout.activity_balance);
      layoutIdsByTag.put("layout/activity_balance_list_0", R.layout.activity_balance_list);
      layoutIdsByTag.put("layout/activity_classification_0", R.layout.activity_classification);
      layoutIdsByTag.put("layout/activity_classification_new_0", R.layout.activity_classification_new);
      layoutIdsByTag.put("layout/activity_comment_0", R.layout.activity_comment);
      layoutIdsByTag.put("layout/activity_delivery_address_0", R.layout.activity_delivery_address);
      layoutIdsByTag.put("layout/activity_dispatchs_0", R.layout.activity_dispatchs);
      layoutIdsByTag.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      layoutIdsByTag.put("layout/activity_history_0", R.layout.activity_history);
      layoutIdsByTag.put("layout/activity_kefu_0", R.layout.activity_kefu);
      layoutIdsByTag.put("layout/activity_local_shop_0", R.layout.activity_local_shop);
      layoutIdsByTag.put("layout/activity_main_new_0", R.layout.activity_main_new);
      layoutIdsByTag.put("layout/activity_member_buy_0", R.layout.activity_member_buy);
      layoutIdsByTag.put("layout/activity_member_buy_new_0", R.layout.activity_member_buy_new);
      layoutIdsByTag.put("layout/activity_member_search_0", R.layout.activity_member_search);
      layoutIdsByTag.put("layout/activity_merchant_0", R.layout.activity_merchant);
      layoutIdsByTag.put("layout/activity_merchant_apply_info_1_0", R.layout.activity_merchant_apply_info_1);
      layoutIdsByTag.put("layout/activity_merchant_apply_info_2_0", R.layout.activity_merchant_apply_info_2);
      layoutIdsByTag.put("layout/activity_merchant_apply_info_3_0", R.layout.activity_merchant_apply_info_3);
      layoutIdsByTag.put("layout/activity_merchant_apply_success_0", R.layout.activity_merchant_apply_success);
      layoutIdsByTag.put("layout/activity_merchant_apply_type_0", R.layout.activity_merchant_apply_type);
      layoutIdsByTag.put("layout/activity_merchant_document_0", R.layout.activity_merchant_document);
      layoutIdsByTag.put("layout/activity_merchant_information_0", R.layout.activity_merchant_information);
      layoutIdsByTag.put("layout/activity_merchant_settled_n_0", R.layout.activity_merchant_settled_n);
      layoutIdsByTag.put("layout/activity_message_0", R.layout.activity_message);
      layoutIdsByTag.put("layout/activity_message_push_0", R.layout.activity_message_push);
      layoutIdsByTag.put("layout/activity_mine_invoice_0", R.layout.activity_mine_invoice);
      layoutIdsByTag.put("layout/activity_mine_s_0", R.layout.activity_mine_s);
      layoutIdsByTag.put("layout/activity_mine_title_0", R.layout.activity_mine_title);
      layoutIdsByTag.put("layout/activity_order_list_0", R.layout.activity_order_list);
      layoutIdsByTag.put("layout/activity_person_0", R.layout.activity_person);
      layoutIdsByTag.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      layoutIdsByTag.put("layout/activity_product_details_0", R.layout.activity_product_details);
      layoutIdsByTag.put("layout/activity_product_details_n_0", R.layout.activity_product_details_n);
      layoutIdsByTag.put("layout/activity_protocol_0", R.layout.activity_protocol);
      layoutIdsByTag.put("layout/activity_recycle_0", R.layout.activity_recycle);
      layoutIdsByTag.put("layout/activity_recycle_detail_0", R.layout.activity_recycle_detail);
      layoutIdsByTag.put("layout/activity_recycle_order_0", R.layout.activity_recycle_order);
      layoutIdsByTag.put("layout/activity_recycle_order_detail_0", R.layout.activity_recycle_order_detail);
      layoutIdsByTag.put("layout/activity_recycle_publish_0", R.layout.activity_recycle_publish);
      layoutIdsByTag.put("layout/activity_recycle_search_0", R.layout.activity_recycle_search);
      layoutIdsByTag.put("layout/activity_recycler_apply_0", R.layout.activity_recycler_apply);
      layoutIdsByTag.put("layout/activity_retail_store_0", R.layout.activity_retail_store);
      layoutIdsByTag.put("layout/activity_retail_store_my_code_0", R.layout.activity_retail_store_my_code);
      layoutIdsByTag.put("layout/activity_retail_store_my_money_0", R.layout.activity_retail_store_my_money);
      layoutIdsByTag.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      layoutIdsByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdsByTag.put("layout/activity_short_video_detail_0", R.layout.activity_short_video_detail);
      layoutIdsByTag.put("layout/activity_short_video_detail_new_0", R.layout.activity_short_video_detail_new);
      layoutIdsByTag.put("layout/activity_short_video_homepage_0", R.layout.activity_short_video_homepage);
      layoutIdsByTag.put("layout/activity_video_person_info_0", R.layout.activity_video_person_info);
      layoutIdsByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdsByTag.put("layout/activity_zhengshu_0", R.layout.activity_zhengshu);
      layoutIdsByTag.put("layout/dialog_anchor_more_0", R.layout.dialog_anchor_more);
      layoutIdsByTag.put("layout/dialog_balance_exchange_0", R.layout.dialog_balance_exchange);
      layoutIdsByTag.put("layout/dialog_center_one_0", R.layout.dialog_center_one);
      layoutIdsByTag.put("layout/dialog_change_account_0", R.layout.dialog_change_account);
      layoutIdsByTag.put("layout/dialog_code_confirm_0", R.layout.dialog_code_confirm);
      layoutIdsByTag.put("layout/dialog_confirm_order_0", R.layout.dialog_confirm_order);
      layoutIdsByTag.put("layout/dialog_coupons_cart_0", R.layout.dialog_coupons_cart);
      layoutIdsByTag.put("layout/dialog_msg_set_confirm_0", R.layout.dialog_msg_set_confirm);
      layoutIdsByTag.put("layout/dialog_product_sku_0", R.layout.dialog_product_sku);
      layoutIdsByTag.put("layout/dialog_recycle_address_0", R.layout.dialog_recycle_address);
      layoutIdsByTag.put("layout/dialog_recycle_cancel_reason_0", R.layout.dialog_recycle_cancel_reason);
      layoutIdsByTag.put("layout/dialog_recycle_category_0", R.layout.dialog_recycle_category);
      layoutIdsByTag.put("layout/fragment_classification_left_0", R.layout.fragment_classification_left);
      layoutIdsByTag.put("layout/fragment_classification_right_0", R.layout.fragment_classification_right);
      layoutIdsByTag.put("layout/fragment_collect_0", R.layout.fragment_collect);
      layoutIdsByTag.put("layout/fragment_comment_0", R.layout.fragment_comment);
      layoutIdsByTag.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      layoutIdsByTag.put("layout/fragment_commodity_0", R.layout.fragment_commodity);
      layoutIdsByTag.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      layoutIdsByTag.put("layout/fragment_featured_0", R.layout.fragment_featured);
      layoutIdsByTag.put("layout/fragment_history_0", R.layout.fragment_history);
      layoutIdsByTag.put("layout/fragment_history_n_0", R.layout.fragment_history_n);
      layoutIdsByTag.put("layout/fragment_life_0", R.layout.fragment_life);
      layoutIdsByTag.put("layout/fragment_life_live_0", R.layout.fragment_life_live);
      layoutIdsByTag.put("layout/fragment_life_recommend_0", R.layout.fragment_life_recommend);
      layoutIdsByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdsByTag.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIdsByTag.put("layout/fragment_main_n_0", R.layout.fragment_main_n);
      layoutIdsByTag.put("layout/fragment_main_new_0", R.layout.fragment_main_new);
      layoutIdsByTag.put("layout/fragment_main_school_0", R.layout.fragment_main_school);
      layoutIdsByTag.put("layout/fragment_merchant_page_0", R.layout.fragment_merchant_page);
      layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdsByTag.put("layout/fragment_mine_invoice_0", R.layout.fragment_mine_invoice);
      layoutIdsByTag.put("layout/fragment_mine_invoice_title_0", R.layout.fragment_mine_invoice_title);
      layoutIdsByTag.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      layoutIdsByTag.put("layout/fragment_mine_subsidy_0", R.layout.fragment_mine_subsidy);
      layoutIdsByTag.put("layout/fragment_mine_subsidy_1_0", R.layout.fragment_mine_subsidy_1);
      layoutIdsByTag.put("layout/fragment_mine_subsidy_2_0", R.layout.fragment_mine_subsidy_2);
      layoutIdsByTag.put("layout/fragment_mine_subsidy_3_0", R.layout.fragment_mine_subsidy_3);
      layoutIdsByTag.put("layout/fragment_new_product_0", R.layout.fragment_new_product);
      layoutIdsByTag.put("layout/fragment_person_0", R.layout.fragment_person);
      layoutIdsByTag.put("layout/fragment_photo_0", R.layout.fragment_photo);
      layoutIdsByTag.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      layoutIdsByTag.put("layout/fragment_recycle_0", R.layout.fragment_recycle);
      layoutIdsByTag.put("layout/fragment_recycle_address_0", R.layout.fragment_recycle_address);
      layoutIdsByTag.put("layout/fragment_recycle_history_0", R.layout.fragment_recycle_history);
      layoutIdsByTag.put("layout/fragment_recycle_order_0", R.layout.fragment_recycle_order);
      layoutIdsByTag.put("layout/fragment_recycle_search_0", R.layout.fragment_recycle_search);
      layoutIdsByTag.put("layout/fragment_recycliing_0", R.layout.fragment_recycliing);
      layoutIdsByTag.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIdsByTag.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      layoutIdsByTag.put("layout/fragment_shopping_cart_main_0", R.layout.fragment_shopping_cart_main);
      layoutIdsByTag.put("layout/fragment_shopping_cart_main_new_0", R.layout.fragment_shopping_cart_main_new);
      layoutIdsByTag.put("layout/item_classification_left_view_0", R.layout.item_classification_left_view);
      layoutIdsByTag.put("layout/item_classification_right_view_0", R.layout.item_classification_right_view);
      layoutIdsByTag.put("layout/item_comment_list_image_1_0", R.layout.item_comment_list_image_1);
      layoutIdsByTag.put("layout/item_comment_list_image_2_0", R.layout.item_comment_list_image_2);
      layoutIdsByTag.put("layout/item_comment_list_image_3_0", R.layout.item_comment_list_image_3);
      layoutIdsByTag.put("layout/item_comment_list_menu_view_0", R.layout.item_comment_list_menu_view);
      layoutIdsByTag.put("layout/item_comment_list_view_0", R.layout.item_comment_list_view);
      layoutIdsByTag.put("layout/item_delivery_address_view_0", R.layout.item_delivery_address_view);
      layoutIdsByTag.put("layout/item_detail_recomm_0", R.layout.item_detail_recomm);
      layoutIdsByTag.put("layout/item_detail_recomm_n_0", R.layout.item_detail_recomm_n);
      layoutIdsByTag.put("layout/item_featured_product_0", R.layout.item_featured_product);
      layoutIdsByTag.put("layout/item_guarantee_view_0", R.layout.item_guarantee_view);
      layoutIdsByTag.put("layout/item_keyword_recom_0", R.layout.item_keyword_recom);
      layoutIdsByTag.put("layout/item_latest_new_arrivals_view_0", R.layout.item_latest_new_arrivals_view);
      layoutIdsByTag.put("layout/item_main_type_page_icon_0", R.layout.item_main_type_page_icon);
      layoutIdsByTag.put("layout/item_main_type_page_icon_list_0", R.layout.item_main_type_page_icon_list);
      layoutIdsByTag.put("layout/item_message_0", R.layout.item_message);
      layoutIdsByTag.put("layout/item_mine_center_menu_0", R.layout.item_mine_center_menu);
      layoutIdsByTag.put("layout/item_mine_center_menu_view_0", R.layout.item_mine_center_menu_view);
      layoutIdsByTag.put("layout/item_order_coupon_info_list_view_0", R.layout.item_order_coupon_info_list_view);
      layoutIdsByTag.put("layout/item_order_list_page_0", R.layout.item_order_list_page);
      layoutIdsByTag.put("layout/item_order_multiple_product_view_0", R.layout.item_order_multiple_product_view);
      layoutIdsByTag.put("layout/item_order_product_list_view_0", R.layout.item_order_product_list_view);
      layoutIdsByTag.put("layout/item_pay_type_flash_0", R.layout.item_pay_type_flash);
      layoutIdsByTag.put("layout/item_pay_type_view_n_0", R.layout.item_pay_type_view_n);
      layoutIdsByTag.put("layout/item_photo_0", R.layout.item_photo);
      layoutIdsByTag.put("layout/item_product_banner_image_0", R.layout.item_product_banner_image);
      layoutIdsByTag.put("layout/item_product_calendar_view_0", R.layout.item_product_calendar_view);
      layoutIdsByTag.put("layout/item_product_comment_image_view_0", R.layout.item_product_comment_image_view);
      layoutIdsByTag.put("layout/item_product_comment_view_0", R.layout.item_product_comment_view);
      layoutIdsByTag.put("layout/item_product_config_sku_view_0", R.layout.item_product_config_sku_view);
      layoutIdsByTag.put("layout/item_product_config_view_0", R.layout.item_product_config_view);
      layoutIdsByTag.put("layout/item_product_coupon_view_0", R.layout.item_product_coupon_view);
      layoutIdsByTag.put("layout/item_product_detail_recom_0", R.layout.item_product_detail_recom);
      layoutIdsByTag.put("layout/item_product_detail_recom_header_0", R.layout.item_product_detail_recom_header);
      layoutIdsByTag.put("layout/item_product_guarantee_view_0", R.layout.item_product_guarantee_view);
      layoutIdsByTag.put("layout/item_product_img_detail_0", R.layout.item_product_img_detail);
      layoutIdsByTag.put("layout/item_product_info_view_0", R.layout.item_product_info_view);
      layoutIdsByTag.put("layout/item_product_info_view_n_0", R.layout.item_product_info_view_n);
      layoutIdsByTag.put("layout/item_product_introduction_view_0", R.layout.item_product_introduction_view);
      layoutIdsByTag.put("layout/item_product_latest_view_0", R.layout.item_product_latest_view);
      layoutIdsByTag.put("layout/item_product_store_view_0", R.layout.item_product_store_view);
      layoutIdsByTag.put("layout/item_recommend_product_0", R.layout.item_recommend_product);
      layoutIdsByTag.put("layout/item_recycle_address_0", R.layout.item_recycle_address);
      layoutIdsByTag.put("layout/item_recycle_dispatch_0", R.layout.item_recycle_dispatch);
      layoutIdsByTag.put("layout/item_recycle_product_0", R.layout.item_recycle_product);
      layoutIdsByTag.put("layout/item_sku_address_view_0", R.layout.item_sku_address_view);
      layoutIdsByTag.put("layout/item_sku_increment_view_0", R.layout.item_sku_increment_view);
      layoutIdsByTag.put("layout/item_sku_num_view_0", R.layout.item_sku_num_view);
      layoutIdsByTag.put("layout/item_sku_product_service_view_0", R.layout.item_sku_product_service_view);
      layoutIdsByTag.put("layout/item_sku_product_sort_view_0", R.layout.item_sku_product_sort_view);
      layoutIdsByTag.put("layout/item_submit_order_address_view_0", R.layout.item_submit_order_address_view);
      layoutIdsByTag.put("layout/item_submit_order_balance_pay_0", R.layout.item_submit_order_balance_pay);
      layoutIdsByTag.put("layout/item_submit_order_info_view_0", R.layout.item_submit_order_info_view);
      layoutIdsByTag.put("layout/item_submit_order_pay_0", R.layout.item_submit_order_pay);
      layoutIdsByTag.put("layout/item_submit_order_pay_n_0", R.layout.item_submit_order_pay_n);
      layoutIdsByTag.put("layout/item_submit_order_service_view_0", R.layout.item_submit_order_service_view);
      layoutIdsByTag.put("layout/item_upload_new_calendar_view_0", R.layout.item_upload_new_calendar_view);
      layoutIdsByTag.put("layout/layout_order_multiple_product_0", R.layout.layout_order_multiple_product);
      layoutIdsByTag.put("layout/layout_order_single_product_0", R.layout.layout_order_single_product);
      layoutIdsByTag.put("layout/view_balance_filter_0", R.layout.view_balance_filter);
      layoutIdsByTag.put("layout/view_member_search_empty_0", R.layout.view_member_search_empty);
      layoutIdsByTag.put("layout/view_recycle_empty_0", R.layout.view_recycle_empty);
      layoutIdsByTag.put("layout/dialog_center_0", R.layout.dialog_center);
      layoutIdsByTag.put("layout/dialog_edit_username_0", R.layout.dialog_edit_username);
      layoutIdsByTag.put("layout/dialog_product_menu_0", R.layout.dialog_product_menu);
      layoutIdsByTag.put("layout/dialog_sell_area_0", R.layout.dialog_sell_area);
      layoutIdsByTag.put("layout/dialog_shop_detail_0", R.layout.dialog_shop_detail);
      layoutIdsByTag.put("layout/fragment_mine_invoice_kt_0", R.layout.fragment_mine_invoice_kt);
      layoutIdsByTag.put("layout/item_product_banner_image_zoom_0", R.layout.item_product_banner_image_zoom);
      layoutIdsByTag.put("layout/item_product_banner_video_0", R.layout.item_product_banner_video);
      layoutIdsByTag.put("layout/dialog_address_0", R.layout.dialog_address);
      layoutIdsByTag.put("layout/dialog_delivery_address_0", R.layout.dialog_delivery_address);
      layoutIdsByTag.put("layout/dialog_after_sale_0", R.layout.dialog_after_sale);
      layoutIdsByTag.put("layout/dialog_edit_amount_0", R.layout.dialog_edit_amount);
      layoutIdsByTag.put("layout/dialog_freight_description_0", R.layout.dialog_freight_description);
      layoutIdsByTag.put("layout/dialog_guarantee_0", R.layout.dialog_guarantee);
      layoutIdsByTag.put("layout/dialog_parameter_0", R.layout.dialog_parameter);
      layoutIdsByTag.put("layout/dialog_product_share_0", R.layout.dialog_product_share);
      layoutIdsByTag.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      layoutIdsByTag.put("layout/item_message_detail_two_0", R.layout.item_message_detail_two);
      layoutIdsByTag.put("layout/dialog_receipt_tips_0", R.layout.dialog_receipt_tips);
      layoutIdsByTag.put("layout/dialog_refund_apply_0", R.layout.dialog_refund_apply);
      layoutIdsByTag.put("layout/dialog_return_logistics_0", R.layout.dialog_return_logistics);
      layoutIdsByTag.put("layout/layout_order_detail_return_logistics_0", R.layout.layout_order_detail_return_logistics);
      layoutIdsByTag.put("layout/layout_order_detail_return_state_0", R.layout.layout_order_detail_return_state);
      layoutIdsByTag.put("layout/layout_order_detail_service_0", R.layout.layout_order_detail_service);
      layoutIdsByTag.put("layout/layout_order_detail_signer_0", R.layout.layout_order_detail_signer);
      layoutIdsByTag.put("layout/dialog_self_lifted_record_0", R.layout.dialog_self_lifted_record);
      layoutIdsByTag.put("layout/dialog_request_merge_refound_0", R.layout.dialog_request_merge_refound);
      layoutIdsByTag.put("layout/dialog_delivery_address_new_0", R.layout.dialog_delivery_address_new);
      layoutIdsByTag.put("layout/dialog_block_puzzle_0", R.layout.dialog_block_puzzle);
      layoutIdsByTag.put("layout/dialog_block_puzzle_v2_0", R.layout.dialog_block_puzzle_v2);
      layoutIdsByTag.put("layout/dialog_center_offline_0", R.layout.dialog_center_offline);
      layoutIdsByTag.put("layout/dialog_product_detail_share_0", R.layout.dialog_product_detail_share);
      layoutIdsByTag.put("layout/dialog_product_freight_0", R.layout.dialog_product_freight);
      layoutIdsByTag.put("layout/dialog_product_guarantee_0", R.layout.dialog_product_guarantee);
      layoutIdsByTag.put("layout/dialog_product_guarantee_item_0", R.layout.dialog_product_guarantee_item);
      layoutIdsByTag.put("layout/dialog_product_parameter_0", R.layout.dialog_product_parameter);
      layoutIdsByTag.put("layout/dialog_product_parameter_item_0", R.layout.dialog_product_parameter_item);
      layoutIdsByTag.put("layout/item_delivery_time_view_0", R.layout.item_delivery_time_view);
      layoutIdsByTag.put("layout/item_price_change_shop_info_0", R.layout.item_price_change_shop_info);
      layoutIdsByTag.put("layout/item_product_detail_comment_list_view_0", R.layout.item_product_detail_comment_list_view);
      layoutIdsByTag.put("layout/item_product_detail_comment_pic_view_0", R.layout.item_product_detail_comment_pic_view);
      layoutIdsByTag.put("layout/item_product_detail_config_sku_view_0", R.layout.item_product_detail_config_sku_view);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_header_0", R.layout.item_shop_cart_invalid_header);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_item_0", R.layout.item_shop_cart_invalid_item);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_footer_0", R.layout.item_shop_cart_invalid_footer);
      layoutIdsByTag.put("layout/dialog_confirm_return_0", R.layout.dialog_confirm_return);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_status_detail_0", R.layout.layout_order_detail_pick_up_status_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_status_0", R.layout.layout_order_detail_pick_up_status);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_qrcode_0", R.layout.layout_order_detail_pick_up_qrcode);
      layoutIdsByTag.put("layout/item_sku_product_series_view_0", R.layout.item_sku_product_series_view);
      layoutIdsByTag.put("layout/item_product_menu_0", R.layout.item_product_menu);
      layoutIdsByTag.put("layout/item_parameter_view_0", R.layout.item_parameter_view);
      layoutIdsByTag.put("layout/item_buy_area_0", R.layout.item_buy_area);
      layoutIdsByTag.put("layout/dialog_registration_0", R.layout.dialog_registration);
      layoutIdsByTag.put("layout/view_number_stepper_0", R.layout.view_number_stepper);
      layoutIdsByTag.put("layout/layout_title_bar_view_0", R.layout.layout_title_bar_view);
      layoutIdsByTag.put("layout/item_rv_installment_payment_view_0", R.layout.item_rv_installment_payment_view);
      layoutIdsByTag.put("layout/item_product_features_0", R.layout.item_product_features);
      layoutIdsByTag.put("layout/item_product_detail_recomm02_0", R.layout.item_product_detail_recomm02);
      layoutIdsByTag.put("layout/item_product_detail_recomm01_0", R.layout.item_product_detail_recomm01);
      layoutIdsByTag.put("layout/item_order_single_subsidy_shop_type_view_0", R.layout.item_order_single_subsidy_shop_type_view);
      layoutIdsByTag.put("layout/item_order_pay_way_view_0", R.layout.item_order_pay_way_view);
      layoutIdsByTag.put("layout/item_frames_layout_0", R.layout.item_frames_layout);
      layoutIdsByTag.put("layout/item_banner_view_0", R.layout.item_banner_view);
      layoutIdsByTag.put("layout/dialog_top_0", R.layout.dialog_top);
      layoutIdsByTag.put("layout/dialog_search_commodity_list_0", R.layout.dialog_search_commodity_list);
      layoutIdsByTag.put("layout/dialog_product_allowance_0", R.layout.dialog_product_allowance);
      layoutIdsByTag.put("layout/dialog_add_cart_recomm_0", R.layout.dialog_add_cart_recomm);
      layoutIdsByTag.put("layout/cutoms_marker_layout_0", R.layout.cutoms_marker_layout);
      layoutIdsByTag.put("layout/dialog_activity_receive_0", R.layout.dialog_activity_receive);
      layoutIdsByTag.put("layout/dialog_share_product_0", R.layout.dialog_share_product);
      layoutIdsByTag.put("layout/dialog_update_tips_0", R.layout.dialog_update_tips);
      layoutIdsByTag.put("layout/fragment_city_picker_0", R.layout.fragment_city_picker);
      layoutIdsByTag.put("layout/activity_jpush_log_0", R.layout.activity_jpush_log);
      layoutIdsByTag.put("layout/item_jpush_log_0", R.layout.item_jpush_log);
      layoutIdsByTag.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
      layoutIdsByTag.put("layout/item_new_title_0", R.layout.item_new_title);
    }
  }

  /**
   * This holder is for the id-to-name table, and like the layout holder it is initialized on first
   * use. SparseArray keeps its int keys in a plain int array, so no Integer boxing happens on put
   * or get.
   */
  public static class BindingVariableNames {
    /**
     * The capacity of 46 matches ids 0 through 45 below, so the backing arrays never grow during
     * initialization. Adding a variable means adding the next id and raising this number to keep
     * that true.
     */
    public static final SparseArray<String> variableNamesById = new SparseArray<String>(46);

    static {
      // Ids run from 0 with no gaps and follow alphabetical order of the names. "_all" comes first
      // because the underscore sorts before lowercase letters. Each put uses a key larger than any
      // already present, so SparseArray's binary search lands at the end of its sorted arrays and
      // no elements shift. Asking for an id that is not listed returns null.
      variableNamesById.put(0, "_all");
      variableNamesById.put(1, "adapter");
      variableNamesById.put(2, "balancePaymentNumber");
      variableNamesById.put(3, "balancePaymentState");
      variableNamesById.put(4, "bgImage");
      variableNamesById.put(5, "bottomAdapter");
      variableNamesById.put(6, "click");
      variableNamesById.put(7, "content");
      variableNamesById.put(8, "contentAdapter");
      variableNamesById.put(9, "data");
      variableNamesById.put(10, "deliverData");
      variableNamesById.put(11, "depositNumber");
      variableNamesById.put(12, "depositState");
      variableNamesById.put(13, "inquireIntegral");
      variableNamesById.put(14, "integralData");
      variableNamesById.put(15, "isExpanded");
      variableNamesById.put(16, "isHavaData");
      variableNamesById.put(17, "isManageMode");
      variableNamesById.put(18, "isPreSale");
      variableNamesById.put(19, "isShow");
      variableNamesById.put(20, "isShowBalancePayment");
      variableNamesById.put(21, "isShowDeposit");
      variableNamesById.put(22, "item");
      variableNamesById.put(23, "itemCall");
      variableNamesById.put(24, "listAdapter");
      variableNamesById.put(25, "mCardRecordInfo");
      variableNamesById.put(26, "mMemberInfoBean");
      variableNamesById.put(27, "noDataTextImage");
      variableNamesById.put(28, "payAdapter");
      variableNamesById.put(29, "position");
      variableNamesById.put(30, "presenter");
      variableNamesById.put(31, "promotionBean");
      variableNamesById.put(32, "promotionKaiKeBean");
      variableNamesById.put(33, "recommendAdapter");
      variableNamesById.put(34, "rotation");
      variableNamesById.put(35, "state");
      variableNamesById.put(36, "state4");
      variableNamesById.put(37, "timeContent");
      variableNamesById.put(38, "timeTitle");
      variableNamesById.put(39, "title");
      variableNamesById.put(40, "topAdapter");
      variableNamesById.put(41, "typeTitle");
      variableNamesById.put(42, "viewModel");
      variableNamesById.put(43, "vipListAdapter");
      variableNamesById.put(44, "vm");
      // Ids follow name order, so keeping that order for a new name that sorts in the middle would
      // shift every later id up by one. Any id held elsewhere for one of those later names would
      // then resolve to a different name. Appending the new name as id 46 keeps existing ids
      // stable.
      variableNamesById.put(45, "willKey");
    }
  }
}
