/*
 * Turns a layout resource id plus the tag on an inflated root view into the binding object for
 * that layout, as a DataBinderMapper. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps
 * each R.layout id to a dense internal id from 1 to 212. getDataBinder reads that internal id and
 * the view's tag, then picks the binding class whose tag string matches, throwing when the tag is
 * missing or unexpected. Ids 1 to 50 are switched on in getDataBinder itself, and larger ids go to
 * one of four helpers chosen by (id - 1) / 50. getLayoutId maps a tag string back to its R.layout
 * id, and convertBrIdToString names binding variable ids.
 */
package com.brasarix.androidclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.databinding.ActivityAlexaBindingImpl;
import com.brasarix.androidclient.databinding.ActivityDataSharingBindingImpl;
import com.brasarix.androidclient.databinding.ActivityDeviceDetailMergeBindingImpl;
import com.brasarix.androidclient.databinding.ActivityDeviceNotificationsEditBindingImpl;
import com.brasarix.androidclient.databinding.ActivityEcobeeThermostatBindingImpl;
import com.brasarix.androidclient.databinding.ActivityFeedbackBindingImpl;
import com.brasarix.androidclient.databinding.ActivityGoalEditBindingImpl;
import com.brasarix.androidclient.databinding.ActivityGoogleAssistantBindingImpl;
import com.brasarix.androidclient.databinding.ActivityHueBindingImpl;
import com.brasarix.androidclient.databinding.ActivityIftttBindingImpl;
import com.brasarix.androidclient.databinding.ActivityMainBindingImpl;
import com.brasarix.androidclient.databinding.ActivityMainBindingLandImpl;
import com.brasarix.androidclient.databinding.ActivityMainBindingLargeLandImpl;
import com.brasarix.androidclient.databinding.ActivityNestThermostatBindingImpl;
import com.brasarix.androidclient.databinding.ActivityNetworkDeviceIdentificationBindingImpl;
import com.brasarix.androidclient.databinding.ActivitySenseWebViewBindingImpl;
import com.brasarix.androidclient.databinding.ActivitySolarSettingsBindingImpl;
import com.brasarix.androidclient.databinding.ActivityStartLoginChooserBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAboutPartnerSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAboutSchneiderSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAboutSenseSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAccountSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAlwaysOnDeviceInformationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAlwaysOnDeviceListBindingImpl;
import com.brasarix.androidclient.databinding.FragmentAlwaysOnDeviceSearchBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCannotFindSenseBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCannotTalkToSenseBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCannotTalkToServerBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCircuitDetailsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCircuitSelectionBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCompareBindingImpl;
import com.brasarix.androidclient.databinding.FragmentConnectedDevicesBindingImpl;
import com.brasarix.androidclient.databinding.FragmentConnectingToMonitorBindingImpl;
import com.brasarix.androidclient.databinding.FragmentConnectionTestBindingImpl;
import com.brasarix.androidclient.databinding.FragmentConnectionTestResultBindingImpl;
import com.brasarix.androidclient.databinding.FragmentConnectionTestResultDetailsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentCreateAccountBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDataSharingMenuBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDebugSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitSetupFailedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsSetupSuccessBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsVerificationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceDetailBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceDetailStatsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceEditBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceEditDetailsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceEditManageBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceEditNameBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceTimelineBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDeviceTypeSelectionBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDevicesBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDimControlBindingImpl;
import com.brasarix.androidclient.databinding.FragmentDurationPickerDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentElectricityInfoBindingImpl;
import com.brasarix.androidclient.databinding.FragmentEstimatedWattageBindingImpl;
import com.brasarix.androidclient.databinding.FragmentEthernetLinkBindingImpl;
import com.brasarix.androidclient.databinding.FragmentFinalizingConnectionBindingImpl;
import com.brasarix.androidclient.databinding.FragmentForgotPasswordBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneralSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneratorCalibrationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupFailedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupSuccessBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupTypeBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGoalsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGoalsSenseSwipeAwayDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentGoalsSenseSwipeAwayDialogBindingLandImpl;
import com.brasarix.androidclient.databinding.FragmentHelpSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHelpSupportDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHomeDetailsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHomeDetailsDeviceInventoryBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHomeDetailsDeviceOtherEditBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHomeDetailsMakeModelEditBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHueBridgeConnectBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHueBridgeConnectSuccessBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHueBridgeSearchBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHueBridgesBindingImpl;
import com.brasarix.androidclient.databinding.FragmentHueConnectBindingImpl;
import com.brasarix.androidclient.databinding.FragmentInstallInstructionsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentInstallProblemBindingImpl;
import com.brasarix.androidclient.databinding.FragmentLabsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentLearnBindingImpl;
import com.brasarix.androidclient.databinding.FragmentLoginBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMinimumOnOffDurationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMonitorBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMonitorLockedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMonitorStandbyBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMonitorUpgradeFailedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMoveNearMonitorBindingImpl;
import com.brasarix.androidclient.databinding.FragmentMyHomeSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNetworkVerificationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNewRateZoneBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNoAccessPointsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNotificationsSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNowBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNowBottomBindingImpl;
import com.brasarix.androidclient.databinding.FragmentNowBottomBindingLandImpl;
import com.brasarix.androidclient.databinding.FragmentOnOffControlBindingImpl;
import com.brasarix.androidclient.databinding.FragmentPmcellListBindingImpl;
import com.brasarix.androidclient.databinding.FragmentScanBluetoothBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSelectWifiNetworkBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSenseActionDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSenseDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSenseOptionsDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSenseSwipeAwayDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSenseWiserSelectorDialogBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSensorSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSensorSetupErrorBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSetBillingCycleStartBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSetElectricityCostBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSetupEthernetBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSimplePowerMeterBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSmartPlugEnabledBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSoftwareUpdateBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarInverterSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSellBackRateBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSetupFailedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSetupOptionBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSetupSensorsInstalledBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSetupSuccessBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSolarSpecsEditBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupFailedBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupSuccessBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSplitServiceVerificationBindingImpl;
import com.brasarix.androidclient.databinding.FragmentStandbyOnThresholdBindingImpl;
import com.brasarix.androidclient.databinding.FragmentStartLoginChooserBindingImpl;
import com.brasarix.androidclient.databinding.FragmentStartLoginChooserBindingLandImpl;
import com.brasarix.androidclient.databinding.FragmentStartSetupBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSupersedeIdentifyBindingImpl;
import com.brasarix.androidclient.databinding.FragmentSupportSettingsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTemperatureControlBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTermsOfServiceBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTimelineBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTplinkBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTrendsBindingImpl;
import com.brasarix.androidclient.databinding.FragmentTrendsBindingLandImpl;
import com.brasarix.androidclient.databinding.FragmentTroubleConnectingBindingImpl;
import com.brasarix.androidclient.databinding.FragmentUpdatingSoftwareBindingImpl;
import com.brasarix.androidclient.databinding.FragmentUsageBindingImpl;
import com.brasarix.androidclient.databinding.FragmentWalkThroughPageBindingImpl;
import com.brasarix.androidclient.databinding.FragmentWemoBindingImpl;
import com.brasarix.androidclient.databinding.FragmentWifiSetupBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardActionBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardAlwaysOnDevicesBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardDeviceTimelineBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardDismissBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardGoalBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardImageBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardInfoBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardLearnBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardListBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardPitGoalBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardPowerMeterViewBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardStatsBindingImpl;
import com.brasarix.androidclient.databinding.ItemCardTrendsViewBindingImpl;
import com.brasarix.androidclient.databinding.ItemCompareBindingImpl;
import com.brasarix.androidclient.databinding.ItemConnectionTestResultBindingImpl;
import com.brasarix.androidclient.databinding.ItemConnectionTestResultDetailsBindingImpl;
import com.brasarix.androidclient.databinding.ItemDataSharingBindingImpl;
import com.brasarix.androidclient.databinding.ItemDeviceListBindingImpl;
import com.brasarix.androidclient.databinding.ItemDeviceListIndentedBindingImpl;
import com.brasarix.androidclient.databinding.ItemDeviceSearchBindingImpl;
import com.brasarix.androidclient.databinding.ItemGoalAddNewBindingImpl;
import com.brasarix.androidclient.databinding.ItemGoalHeaderBindingImpl;
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventoryDeviceBindingImpl;
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventoryMakeModelEditBindingImpl;
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventorySectionBindingImpl;
import com.brasarix.androidclient.databinding.ItemHueBridgeBindingImpl;
import com.brasarix.androidclient.databinding.ItemLabelBindingImpl;
import com.brasarix.androidclient.databinding.ItemLoaderBindingImpl;
import com.brasarix.androidclient.databinding.ItemOptionDialogBindingImpl;
import com.brasarix.androidclient.databinding.ItemSsidBindingImpl;
import com.brasarix.androidclient.databinding.ItemTimelineActionBindingImpl;
import com.brasarix.androidclient.databinding.ItemTimelineBindingImpl;
import com.brasarix.androidclient.databinding.ItemTimelineChildrenBindingImpl;
import com.brasarix.androidclient.databinding.ItemTimelineInfoBindingImpl;
import com.brasarix.androidclient.databinding.ItemTimelineInstallCheckBindingImpl;
import com.brasarix.androidclient.databinding.ItemUsageTextBindingImpl;
import com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBindingImpl;
import com.brasarix.androidclient.databinding.LayoutDeviceDetailRealtimeBindingImpl;
import com.brasarix.androidclient.databinding.LayoutDeviceDetailRealtimeSolarBindingImpl;
import com.brasarix.androidclient.databinding.LayoutDevicesEmptyBindingImpl;
import com.brasarix.androidclient.databinding.LayoutIncludeMonitorSignalBindingImpl;
import com.brasarix.androidclient.databinding.LayoutInfoTemplateBindingImpl;
import com.brasarix.androidclient.databinding.LayoutMonitorOfflineBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseBannerBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseBottomNavigationViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseCompareWidgetBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseCoverViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseCoverViewBindingLandImpl;
import com.brasarix.androidclient.databinding.LayoutSenseDropdownViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItem1BindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceSelectableBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceTypeBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemLabelValBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemNotificationBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemPeerNamesEditBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemStatsBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemTrendsEmptyBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseListItemUsageNotificationStatsBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseNavBarBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseOptionSelectBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSensePillViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseProgressBarViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseTabLayoutBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseValueSelectorBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSenseWattsViewBindingImpl;
import com.brasarix.androidclient.databinding.LayoutSwipeCardPeerNameItemBindingImpl;
import com.brasarix.androidclient.databinding.SubItemCardBaseBindingImpl;
import com.brasarix.androidclient.databinding.SubItemIconLabelDetailClickableBindingImpl;
import com.brasarix.androidclient.databinding.SubItemProgressBarBindingImpl;
import com.brasarix.androidclient.databinding.SubItemTimelineBodyBindingImpl;
import com.brasarix.androidclient.databinding.ViewGoalsBindingImpl;
import com.brasarix.androidclient.databinding.ViewTrendsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and methods without instance state, so every instance gives the same
 * answers. The LAYOUT_ constants, the static lookup table, the tag literals in the switches and
 * the InnerLayoutIdLookup keys must agree: a layout added to one place but not the others either
 * returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 212 with no gaps and follow the sorted order of the layout file
   * names, not the order of these declarations. 0 is never assigned, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYALEXA = 1;

  private static final int LAYOUT_ACTIVITYDATASHARING = 2;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILMERGE = 3;

  private static final int LAYOUT_ACTIVITYDEVICENOTIFICATIONSEDIT = 4;

  private static final int LAYOUT_ACTIVITYECOBEETHERMOSTAT = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYGOALEDIT = 7;

  private static final int LAYOUT_ACTIVITYGOOGLEASSISTANT = 8;

  private static final int LAYOUT_ACTIVITYHUE = 9;

  private static final int LAYOUT_ACTIVITYIFTTT = 10;

  /**
   * One internal id covers all three folder variants of this layout; the variant is chosen later
   * from the view's tag, not from this number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNESTTHERMOSTAT = 12;

  private static final int LAYOUT_ACTIVITYNETWORKDEVICEIDENTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYSENSEWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYSOLARSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYSTARTLOGINCHOOSER = 16;

  private static final int LAYOUT_FRAGMENTABOUTPARTNERSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTABOUTSCHNEIDERSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTABOUTSENSESETTINGS = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTALWAYSONDEVICEINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTALWAYSONDEVICELIST = 22;

  private static final int LAYOUT_FRAGMENTALWAYSONDEVICESEARCH = 23;

  private static final int LAYOUT_FRAGMENTCANNOTFINDSENSE = 24;

  private static final int LAYOUT_FRAGMENTCANNOTTALKTOSENSE = 25;

  private static final int LAYOUT_FRAGMENTCANNOTTALKTOSERVER = 26;

  private static final int LAYOUT_FRAGMENTCIRCUITDETAILS = 27;

  private static final int LAYOUT_FRAGMENTCIRCUITSELECTION = 28;

  private static final int LAYOUT_FRAGMENTCOMPARE = 29;

  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICES = 30;

  private static final int LAYOUT_FRAGMENTCONNECTINGTOMONITOR = 31;

  private static final int LAYOUT_FRAGMENTCONNECTIONTEST = 32;

  private static final int LAYOUT_FRAGMENTCONNECTIONTESTRESULT = 33;

  private static final int LAYOUT_FRAGMENTCONNECTIONTESTRESULTDETAILS = 34;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 35;

  private static final int LAYOUT_FRAGMENTDATASHARINGMENU = 36;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 37;

  private static final int LAYOUT_FRAGMENTDEDICATEDCIRCUITSETUPFAILED = 38;

  private static final int LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUP = 39;

  private static final int LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUPSUCCESS = 40;

  private static final int LAYOUT_FRAGMENTDEDICATEDCIRCUITSVERIFICATION = 41;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 42;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSTATS = 43;

  private static final int LAYOUT_FRAGMENTDEVICEEDIT = 44;

  private static final int LAYOUT_FRAGMENTDEVICEEDITDETAILS = 45;

  private static final int LAYOUT_FRAGMENTDEVICEEDITMANAGE = 46;

  /**
   * 47 is followed in value by 48 and 49, which are declared after 50 below; only the values
   * matter to the switches, so the declaration order has no effect.
   */
  private static final int LAYOUT_FRAGMENTDEVICEEDITNAME = 47;

  /**
   * fragment_devices sorts after fragment_device_timeline and fragment_device_type_selection
   * because '_' comes before 's' in character order, so it gets 50 although it is declared before
   * them. At 50 it stays in the first switch of getDataBinder, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDEVICES = 50;

  /**
   * 48 and 49 are both below 51, so this field and the next are resolved in getDataBinder's own
   * switch rather than in a helper.
   */
  private static final int LAYOUT_FRAGMENTDEVICETIMELINE = 48;

  private static final int LAYOUT_FRAGMENTDEVICETYPESELECTION = 49;

  /**
   * 51 is the first id outside getDataBinder's own switch: (51 - 1) / 50 = 1, which sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDIMCONTROL = 51;

  private static final int LAYOUT_FRAGMENTDURATIONPICKERDIALOG = 52;

  private static final int LAYOUT_FRAGMENTELECTRICITYINFO = 53;

  private static final int LAYOUT_FRAGMENTESTIMATEDWATTAGE = 54;

  private static final int LAYOUT_FRAGMENTETHERNETLINK = 55;

  private static final int LAYOUT_FRAGMENTFINALIZINGCONNECTION = 56;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 58;

  private static final int LAYOUT_FRAGMENTGENERATORCALIBRATION = 59;

  private static final int LAYOUT_FRAGMENTGENERATORSETUP = 60;

  private static final int LAYOUT_FRAGMENTGENERATORSETUPFAILED = 61;

  private static final int LAYOUT_FRAGMENTGENERATORSETUPSUCCESS = 62;

  private static final int LAYOUT_FRAGMENTGENERATORSETUPTYPE = 63;

  private static final int LAYOUT_FRAGMENTGOALS = 64;

  private static final int LAYOUT_FRAGMENTGOALSSENSESWIPEAWAYDIALOG = 65;

  private static final int LAYOUT_FRAGMENTHELPSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTHELPSUPPORTDIALOG = 67;

  private static final int LAYOUT_FRAGMENTHOMEDETAILS = 68;

  private static final int LAYOUT_FRAGMENTHOMEDETAILSDEVICEINVENTORY = 69;

  private static final int LAYOUT_FRAGMENTHOMEDETAILSDEVICEOTHEREDIT = 70;

  private static final int LAYOUT_FRAGMENTHOMEDETAILSMAKEMODELEDIT = 71;

  private static final int LAYOUT_FRAGMENTHUEBRIDGECONNECT = 72;

  private static final int LAYOUT_FRAGMENTHUEBRIDGECONNECTSUCCESS = 73;

  /**
   * The same sorting effect as the device fields above: the search layout's name sorts before this
   * one because '_' precedes 's', so this field holds 75 and the next holds 74. Both land in group
   * 1.
   */
  private static final int LAYOUT_FRAGMENTHUEBRIDGES = 75;

  private static final int LAYOUT_FRAGMENTHUEBRIDGESEARCH = 74;

  private static final int LAYOUT_FRAGMENTHUECONNECT = 76;

  private static final int LAYOUT_FRAGMENTINSTALLINSTRUCTIONS = 77;

  private static final int LAYOUT_FRAGMENTINSTALLPROBLEM = 78;

  private static final int LAYOUT_FRAGMENTLABS = 79;

  private static final int LAYOUT_FRAGMENTLEARN = 80;

  private static final int LAYOUT_FRAGMENTLOGIN = 81;

  private static final int LAYOUT_FRAGMENTMINIMUMONOFFDURATION = 82;

  private static final int LAYOUT_FRAGMENTMONITOR = 83;

  private static final int LAYOUT_FRAGMENTMONITORLOCKED = 84;

  private static final int LAYOUT_FRAGMENTMONITORSTANDBY = 85;

  private static final int LAYOUT_FRAGMENTMONITORUPGRADEFAILED = 86;

  private static final int LAYOUT_FRAGMENTMOVENEARMONITOR = 87;

  private static final int LAYOUT_FRAGMENTMYHOMESETTINGS = 88;

  private static final int LAYOUT_FRAGMENTNETWORKVERIFICATION = 89;

  private static final int LAYOUT_FRAGMENTNEWRATEZONE = 90;

  private static final int LAYOUT_FRAGMENTNOACCESSPOINTS = 91;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS = 92;

  private static final int LAYOUT_FRAGMENTNOW = 93;

  private static final int LAYOUT_FRAGMENTNOWBOTTOM = 94;

  private static final int LAYOUT_FRAGMENTONOFFCONTROL = 95;

  private static final int LAYOUT_FRAGMENTPMCELLLIST = 96;

  private static final int LAYOUT_FRAGMENTSCANBLUETOOTH = 97;

  private static final int LAYOUT_FRAGMENTSELECTWIFINETWORK = 98;

  private static final int LAYOUT_FRAGMENTSENSEACTIONDIALOG = 99;

  /**
   * 100 closes group 1: (100 - 1) / 50 = 1, still internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSENSEDIALOG = 100;

  /**
   * 101 opens group 2: (101 - 1) / 50 = 2, so it is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSENSEOPTIONSDIALOG = 101;

  private static final int LAYOUT_FRAGMENTSENSESWIPEAWAYDIALOG = 102;

  private static final int LAYOUT_FRAGMENTSENSEWISERSELECTORDIALOG = 103;

  private static final int LAYOUT_FRAGMENTSENSORSETUP = 104;

  private static final int LAYOUT_FRAGMENTSENSORSETUPERROR = 105;

  private static final int LAYOUT_FRAGMENTSETBILLINGCYCLESTART = 106;

  private static final int LAYOUT_FRAGMENTSETELECTRICITYCOST = 107;

  private static final int LAYOUT_FRAGMENTSETTINGS = 108;

  private static final int LAYOUT_FRAGMENTSETUPETHERNET = 109;

  private static final int LAYOUT_FRAGMENTSIMPLEPOWERMETER = 110;

  private static final int LAYOUT_FRAGMENTSMARTPLUGENABLED = 111;

  private static final int LAYOUT_FRAGMENTSOFTWAREUPDATE = 112;

  private static final int LAYOUT_FRAGMENTSOLARINVERTERSETUP = 113;

  private static final int LAYOUT_FRAGMENTSOLARSELLBACKRATE = 114;

  private static final int LAYOUT_FRAGMENTSOLARSETTINGS = 115;

  private static final int LAYOUT_FRAGMENTSOLARSETUPFAILED = 116;

  private static final int LAYOUT_FRAGMENTSOLARSETUPOPTION = 117;

  private static final int LAYOUT_FRAGMENTSOLARSETUPSENSORSINSTALLED = 118;

  private static final int LAYOUT_FRAGMENTSOLARSETUPSUCCESS = 119;

  private static final int LAYOUT_FRAGMENTSOLARSPECSEDIT = 120;

  private static final int LAYOUT_FRAGMENTSPLITSERVICESETUP = 121;

  private static final int LAYOUT_FRAGMENTSPLITSERVICESETUPFAILED = 122;

  private static final int LAYOUT_FRAGMENTSPLITSERVICESETUPSUCCESS = 123;

  private static final int LAYOUT_FRAGMENTSPLITSERVICEVERIFICATION = 124;

  private static final int LAYOUT_FRAGMENTSTANDBYONTHRESHOLD = 125;

  private static final int LAYOUT_FRAGMENTSTARTLOGINCHOOSER = 126;

  private static final int LAYOUT_FRAGMENTSTARTSETUP = 127;

  private static final int LAYOUT_FRAGMENTSUPERSEDEIDENTIFY = 128;

  private static final int LAYOUT_FRAGMENTSUPPORTSETTINGS = 129;

  private static final int LAYOUT_FRAGMENTTEMPERATURECONTROL = 130;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 131;

  private static final int LAYOUT_FRAGMENTTIMELINE = 132;

  private static final int LAYOUT_FRAGMENTTPLINK = 133;

  private static final int LAYOUT_FRAGMENTTRENDS = 134;

  private static final int LAYOUT_FRAGMENTTROUBLECONNECTING = 135;

  private static final int LAYOUT_FRAGMENTUPDATINGSOFTWARE = 136;

  private static final int LAYOUT_FRAGMENTUSAGE = 137;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHPAGE = 138;

  private static final int LAYOUT_FRAGMENTWEMO = 139;

  private static final int LAYOUT_FRAGMENTWIFISETUP = 140;

  private static final int LAYOUT_ITEMCARDACTION = 141;

  private static final int LAYOUT_ITEMCARDALWAYSONDEVICES = 142;

  private static final int LAYOUT_ITEMCARDDEVICETIMELINE = 143;

  private static final int LAYOUT_ITEMCARDDISMISS = 144;

  private static final int LAYOUT_ITEMCARDGOAL = 145;

  private static final int LAYOUT_ITEMCARDIMAGE = 146;

  private static final int LAYOUT_ITEMCARDINFO = 147;

  private static final int LAYOUT_ITEMCARDLEARN = 148;

  private static final int LAYOUT_ITEMCARDLIST = 149;

  /**
   * 150 is the last id of group 2, since (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMCARDPITGOAL = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3, the first id handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMCARDPOWERMETERVIEW = 151;

  private static final int LAYOUT_ITEMCARDSTATS = 152;

  private static final int LAYOUT_ITEMCARDTRENDSVIEW = 153;

  private static final int LAYOUT_ITEMCOMPARE = 154;

  private static final int LAYOUT_ITEMCONNECTIONTESTRESULT = 155;

  private static final int LAYOUT_ITEMCONNECTIONTESTRESULTDETAILS = 156;

  private static final int LAYOUT_ITEMDATASHARING = 157;

  private static final int LAYOUT_ITEMDEVICELIST = 158;

  private static final int LAYOUT_ITEMDEVICELISTINDENTED = 159;

  private static final int LAYOUT_ITEMDEVICESEARCH = 160;

  private static final int LAYOUT_ITEMGOALADDNEW = 161;

  private static final int LAYOUT_ITEMGOALHEADER = 162;

  private static final int LAYOUT_ITEMHOMEDEVICEINVENTORYDEVICE = 163;

  private static final int LAYOUT_ITEMHOMEDEVICEINVENTORYMAKEMODELEDIT = 164;

  private static final int LAYOUT_ITEMHOMEDEVICEINVENTORYSECTION = 165;

  private static final int LAYOUT_ITEMHUEBRIDGE = 166;

  private static final int LAYOUT_ITEMLABEL = 167;

  private static final int LAYOUT_ITEMLOADER = 168;

  private static final int LAYOUT_ITEMOPTIONDIALOG = 169;

  private static final int LAYOUT_ITEMSSID = 170;

  private static final int LAYOUT_ITEMTIMELINE = 171;

  private static final int LAYOUT_ITEMTIMELINEACTION = 172;

  private static final int LAYOUT_ITEMTIMELINECHILDREN = 173;

  private static final int LAYOUT_ITEMTIMELINEINFO = 174;

  private static final int LAYOUT_ITEMTIMELINEINSTALLCHECK = 175;

  private static final int LAYOUT_ITEMUSAGETEXT = 176;

  /**
   * 177 is one of three ids that both getDataBinder overloads accept; the other two are 205 and
   * 207.
   */
  private static final int LAYOUT_LAYOUTCONNECTEDDEVICEDETAIL = 177;

  private static final int LAYOUT_LAYOUTDEVICEDETAILREALTIME = 178;

  private static final int LAYOUT_LAYOUTDEVICEDETAILREALTIMESOLAR = 179;

  private static final int LAYOUT_LAYOUTDEVICESEMPTY = 180;

  private static final int LAYOUT_LAYOUTINCLUDEMONITORSIGNAL = 181;

  private static final int LAYOUT_LAYOUTINFOTEMPLATE = 182;

  private static final int LAYOUT_LAYOUTMONITOROFFLINE = 183;

  private static final int LAYOUT_LAYOUTSENSEBANNER = 184;

  private static final int LAYOUT_LAYOUTSENSEBOTTOMNAVIGATIONVIEW = 185;

  private static final int LAYOUT_LAYOUTSENSECOMPAREWIDGET = 186;

  private static final int LAYOUT_LAYOUTSENSECOVERVIEW = 187;

  private static final int LAYOUT_LAYOUTSENSEDROPDOWNVIEW = 188;

  private static final int LAYOUT_LAYOUTSENSELISTITEM1 = 189;

  private static final int LAYOUT_LAYOUTSENSELISTITEMDEVICE = 190;

  private static final int LAYOUT_LAYOUTSENSELISTITEMDEVICESELECTABLE = 191;

  private static final int LAYOUT_LAYOUTSENSELISTITEMDEVICETYPE = 192;

  private static final int LAYOUT_LAYOUTSENSELISTITEMLABELVAL = 193;

  private static final int LAYOUT_LAYOUTSENSELISTITEMNOTIFICATION = 194;

  private static final int LAYOUT_LAYOUTSENSELISTITEMPEERNAMESEDIT = 195;

  private static final int LAYOUT_LAYOUTSENSELISTITEMSTATS = 196;

  private static final int LAYOUT_LAYOUTSENSELISTITEMTRENDSEMPTY = 197;

  private static final int LAYOUT_LAYOUTSENSELISTITEMUSAGENOTIFICATIONSTATS = 198;

  private static final int LAYOUT_LAYOUTSENSENAVBAR = 199;

  /**
   * 200 is the last id of group 3, as 199 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTSENSEOPTIONSELECT = 200;

  /**
   * 201 starts group 4, which holds only the twelve ids 201 to 212 because the layouts end there.
   */
  private static final int LAYOUT_LAYOUTSENSEPILLVIEW = 201;

  private static final int LAYOUT_LAYOUTSENSEPROGRESSBARVIEW = 202;

  private static final int LAYOUT_LAYOUTSENSETABLAYOUT = 203;

  private static final int LAYOUT_LAYOUTSENSEVALUESELECTOR = 204;

  /**
   * 205 is the second id that the View[] overload also handles.
   */
  private static final int LAYOUT_LAYOUTSENSEWATTSVIEW = 205;

  private static final int LAYOUT_LAYOUTSWIPECARDPEERNAMEITEM = 206;

  /**
   * 207 is the third and last id that the View[] overload handles.
   */
  private static final int LAYOUT_SUBITEMCARDBASE = 207;

  private static final int LAYOUT_SUBITEMICONLABELDETAILCLICKABLE = 208;

  private static final int LAYOUT_SUBITEMPROGRESSBAR = 209;

  private static final int LAYOUT_SUBITEMTIMELINEBODY = 210;

  private static final int LAYOUT_VIEWGOALS = 211;

  /**
   * 212 is the highest id and equals the number of layouts, which is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of puts in the static block.
   */
  private static final int LAYOUT_VIEWTRENDS = 212;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search on primitive ints, so a lookup needs no boxing.
   * The table is written only in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // Class initialisation runs this block once, before any method of the class can read the
    // table. There is one put per layout, 212 in all; layouts with folder variants still have a
    // single R.layout id, so each appears here once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alexa, LAYOUT_ACTIVITYALEXA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_sharing, LAYOUT_ACTIVITYDATASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail_merge, LAYOUT_ACTIVITYDEVICEDETAILMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_notifications_edit, LAYOUT_ACTIVITYDEVICENOTIFICATIONSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecobee_thermostat, LAYOUT_ACTIVITYECOBEETHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_edit, LAYOUT_ACTIVITYGOALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_assistant, LAYOUT_ACTIVITYGOOGLEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hue, LAYOUT_ACTIVITYHUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ifttt, LAYOUT_ACTIVITYIFTTT);
    // Three tag variants share this single R.layout id, so one entry covers them all;
    // getDataBinder tells them apart later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nest_thermostat, LAYOUT_ACTIVITYNESTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_device_identification, LAYOUT_ACTIVITYNETWORKDEVICEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sense_web_view, LAYOUT_ACTIVITYSENSEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_settings, LAYOUT_ACTIVITYSOLARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_login_chooser, LAYOUT_ACTIVITYSTARTLOGINCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_partner_settings, LAYOUT_FRAGMENTABOUTPARTNERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_schneider_settings, LAYOUT_FRAGMENTABOUTSCHNEIDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_sense_settings, LAYOUT_FRAGMENTABOUTSENSESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_always_on_device_information, LAYOUT_FRAGMENTALWAYSONDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_always_on_device_list, LAYOUT_FRAGMENTALWAYSONDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_always_on_device_search, LAYOUT_FRAGMENTALWAYSONDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cannot_find_sense, LAYOUT_FRAGMENTCANNOTFINDSENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cannot_talk_to_sense, LAYOUT_FRAGMENTCANNOTTALKTOSENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cannot_talk_to_server, LAYOUT_FRAGMENTCANNOTTALKTOSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circuit_details, LAYOUT_FRAGMENTCIRCUITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circuit_selection, LAYOUT_FRAGMENTCIRCUITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare, LAYOUT_FRAGMENTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connected_devices, LAYOUT_FRAGMENTCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting_to_monitor, LAYOUT_FRAGMENTCONNECTINGTOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_test, LAYOUT_FRAGMENTCONNECTIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_test_result, LAYOUT_FRAGMENTCONNECTIONTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_test_result_details, LAYOUT_FRAGMENTCONNECTIONTESTRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_sharing_menu, LAYOUT_FRAGMENTDATASHARINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dedicated_circuit_setup_failed, LAYOUT_FRAGMENTDEDICATEDCIRCUITSETUPFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dedicated_circuits_setup, LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dedicated_circuits_setup_success, LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dedicated_circuits_verification, LAYOUT_FRAGMENTDEDICATEDCIRCUITSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail_stats, LAYOUT_FRAGMENTDEVICEDETAILSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit, LAYOUT_FRAGMENTDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit_details, LAYOUT_FRAGMENTDEVICEEDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit_manage, LAYOUT_FRAGMENTDEVICEEDITMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit_name, LAYOUT_FRAGMENTDEVICEEDITNAME);
    // These three puts follow the sorted file names, which is why the value 50 comes after 48 and
    // 49 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_timeline, LAYOUT_FRAGMENTDEVICETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_type_selection, LAYOUT_FRAGMENTDEVICETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dim_control, LAYOUT_FRAGMENTDIMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duration_picker_dialog, LAYOUT_FRAGMENTDURATIONPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_info, LAYOUT_FRAGMENTELECTRICITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimated_wattage, LAYOUT_FRAGMENTESTIMATEDWATTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ethernet_link, LAYOUT_FRAGMENTETHERNETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finalizing_connection, LAYOUT_FRAGMENTFINALIZINGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generator_calibration, LAYOUT_FRAGMENTGENERATORCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generator_setup, LAYOUT_FRAGMENTGENERATORSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generator_setup_failed, LAYOUT_FRAGMENTGENERATORSETUPFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generator_setup_success, LAYOUT_FRAGMENTGENERATORSETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generator_setup_type, LAYOUT_FRAGMENTGENERATORSETUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_sense_swipe_away_dialog, LAYOUT_FRAGMENTGOALSSENSESWIPEAWAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_settings, LAYOUT_FRAGMENTHELPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support_dialog, LAYOUT_FRAGMENTHELPSUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_details, LAYOUT_FRAGMENTHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_details_device_inventory, LAYOUT_FRAGMENTHOMEDETAILSDEVICEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_details_device_other_edit, LAYOUT_FRAGMENTHOMEDETAILSDEVICEOTHEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_details_make_model_edit, LAYOUT_FRAGMENTHOMEDETAILSMAKEMODELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hue_bridge_connect, LAYOUT_FRAGMENTHUEBRIDGECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hue_bridge_connect_success, LAYOUT_FRAGMENTHUEBRIDGECONNECTSUCCESS);
    // 74 is put before 75 here, matching the sorted name order rather than the order of the field
    // declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hue_bridge_search, LAYOUT_FRAGMENTHUEBRIDGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hue_bridges, LAYOUT_FRAGMENTHUEBRIDGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hue_connect, LAYOUT_FRAGMENTHUECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_instructions, LAYOUT_FRAGMENTINSTALLINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_problem, LAYOUT_FRAGMENTINSTALLPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labs, LAYOUT_FRAGMENTLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minimum_on_off_duration, LAYOUT_FRAGMENTMINIMUMONOFFDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_locked, LAYOUT_FRAGMENTMONITORLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_standby, LAYOUT_FRAGMENTMONITORSTANDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_upgrade_failed, LAYOUT_FRAGMENTMONITORUPGRADEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_near_monitor, LAYOUT_FRAGMENTMOVENEARMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_home_settings, LAYOUT_FRAGMENTMYHOMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_verification, LAYOUT_FRAGMENTNETWORKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_rate_zone, LAYOUT_FRAGMENTNEWRATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_access_points, LAYOUT_FRAGMENTNOACCESSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_settings, LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now, LAYOUT_FRAGMENTNOW);
    // One entry serves both the default and the landscape folder versions of this layout, since
    // both share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_bottom, LAYOUT_FRAGMENTNOWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_off_control, LAYOUT_FRAGMENTONOFFCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pmcell_list, LAYOUT_FRAGMENTPMCELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_bluetooth, LAYOUT_FRAGMENTSCANBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_wifi_network, LAYOUT_FRAGMENTSELECTWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_action_dialog, LAYOUT_FRAGMENTSENSEACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_dialog, LAYOUT_FRAGMENTSENSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_options_dialog, LAYOUT_FRAGMENTSENSEOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_swipe_away_dialog, LAYOUT_FRAGMENTSENSESWIPEAWAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_wiser_selector_dialog, LAYOUT_FRAGMENTSENSEWISERSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_setup, LAYOUT_FRAGMENTSENSORSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_setup_error, LAYOUT_FRAGMENTSENSORSETUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_billing_cycle_start, LAYOUT_FRAGMENTSETBILLINGCYCLESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_electricity_cost, LAYOUT_FRAGMENTSETELECTRICITYCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_ethernet, LAYOUT_FRAGMENTSETUPETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_power_meter, LAYOUT_FRAGMENTSIMPLEPOWERMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_plug_enabled, LAYOUT_FRAGMENTSMARTPLUGENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_software_update, LAYOUT_FRAGMENTSOFTWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_inverter_setup, LAYOUT_FRAGMENTSOLARINVERTERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_sell_back_rate, LAYOUT_FRAGMENTSOLARSELLBACKRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_settings, LAYOUT_FRAGMENTSOLARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_setup_failed, LAYOUT_FRAGMENTSOLARSETUPFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_setup_option, LAYOUT_FRAGMENTSOLARSETUPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_setup_sensors_installed, LAYOUT_FRAGMENTSOLARSETUPSENSORSINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_setup_success, LAYOUT_FRAGMENTSOLARSETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_specs_edit, LAYOUT_FRAGMENTSOLARSPECSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_service_setup, LAYOUT_FRAGMENTSPLITSERVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_service_setup_failed, LAYOUT_FRAGMENTSPLITSERVICESETUPFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_service_setup_success, LAYOUT_FRAGMENTSPLITSERVICESETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_service_verification, LAYOUT_FRAGMENTSPLITSERVICEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standby_on_threshold, LAYOUT_FRAGMENTSTANDBYONTHRESHOLD);
    // Landscape and default versions of this layout share this single entry and its id 126.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_login_chooser, LAYOUT_FRAGMENTSTARTLOGINCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_setup, LAYOUT_FRAGMENTSTARTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supersede_identify, LAYOUT_FRAGMENTSUPERSEDEIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_settings, LAYOUT_FRAGMENTSUPPORTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_control, LAYOUT_FRAGMENTTEMPERATURECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tplink, LAYOUT_FRAGMENTTPLINK);
    // Id 134 here covers the default and the landscape versions alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends, LAYOUT_FRAGMENTTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trouble_connecting, LAYOUT_FRAGMENTTROUBLECONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updating_software, LAYOUT_FRAGMENTUPDATINGSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_page, LAYOUT_FRAGMENTWALKTHROUGHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wemo, LAYOUT_FRAGMENTWEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setup, LAYOUT_FRAGMENTWIFISETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_action, LAYOUT_ITEMCARDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_always_on_devices, LAYOUT_ITEMCARDALWAYSONDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_device_timeline, LAYOUT_ITEMCARDDEVICETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_dismiss, LAYOUT_ITEMCARDDISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_goal, LAYOUT_ITEMCARDGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_image, LAYOUT_ITEMCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info, LAYOUT_ITEMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_learn, LAYOUT_ITEMCARDLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_pit_goal, LAYOUT_ITEMCARDPITGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_power_meter_view, LAYOUT_ITEMCARDPOWERMETERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_stats, LAYOUT_ITEMCARDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_trends_view, LAYOUT_ITEMCARDTRENDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare, LAYOUT_ITEMCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connection_test_result, LAYOUT_ITEMCONNECTIONTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connection_test_result_details, LAYOUT_ITEMCONNECTIONTESTRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_sharing, LAYOUT_ITEMDATASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list_indented, LAYOUT_ITEMDEVICELISTINDENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_search, LAYOUT_ITEMDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_add_new, LAYOUT_ITEMGOALADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_header, LAYOUT_ITEMGOALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_device_inventory_device, LAYOUT_ITEMHOMEDEVICEINVENTORYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_device_inventory_make_model_edit, LAYOUT_ITEMHOMEDEVICEINVENTORYMAKEMODELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_device_inventory_section, LAYOUT_ITEMHOMEDEVICEINVENTORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hue_bridge, LAYOUT_ITEMHUEBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loader, LAYOUT_ITEMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_dialog, LAYOUT_ITEMOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssid, LAYOUT_ITEMSSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_action, LAYOUT_ITEMTIMELINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_children, LAYOUT_ITEMTIMELINECHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_info, LAYOUT_ITEMTIMELINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_install_check, LAYOUT_ITEMTIMELINEINSTALLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_text, LAYOUT_ITEMUSAGETEXT);
    // Maps to 177, one of the layouts that the View[] overload also accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connected_device_detail, LAYOUT_LAYOUTCONNECTEDDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_detail_realtime, LAYOUT_LAYOUTDEVICEDETAILREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_detail_realtime_solar, LAYOUT_LAYOUTDEVICEDETAILREALTIMESOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_devices_empty, LAYOUT_LAYOUTDEVICESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_monitor_signal, LAYOUT_LAYOUTINCLUDEMONITORSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_template, LAYOUT_LAYOUTINFOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_offline, LAYOUT_LAYOUTMONITOROFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_banner, LAYOUT_LAYOUTSENSEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_bottom_navigation_view, LAYOUT_LAYOUTSENSEBOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_compare_widget, LAYOUT_LAYOUTSENSECOMPAREWIDGET);
    // Id 187 serves a layout with default and landscape versions; the tag decides between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_cover_view, LAYOUT_LAYOUTSENSECOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_dropdown_view, LAYOUT_LAYOUTSENSEDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_1, LAYOUT_LAYOUTSENSELISTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_device, LAYOUT_LAYOUTSENSELISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_device_selectable, LAYOUT_LAYOUTSENSELISTITEMDEVICESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_device_type, LAYOUT_LAYOUTSENSELISTITEMDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_label_val, LAYOUT_LAYOUTSENSELISTITEMLABELVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_notification, LAYOUT_LAYOUTSENSELISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_peer_names_edit, LAYOUT_LAYOUTSENSELISTITEMPEERNAMESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_stats, LAYOUT_LAYOUTSENSELISTITEMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_trends_empty, LAYOUT_LAYOUTSENSELISTITEMTRENDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_list_item_usage_notification_stats, LAYOUT_LAYOUTSENSELISTITEMUSAGENOTIFICATIONSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_nav_bar, LAYOUT_LAYOUTSENSENAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_option_select, LAYOUT_LAYOUTSENSEOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_pill_view, LAYOUT_LAYOUTSENSEPILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_progress_bar_view, LAYOUT_LAYOUTSENSEPROGRESSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_tab_layout, LAYOUT_LAYOUTSENSETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_value_selector, LAYOUT_LAYOUTSENSEVALUESELECTOR);
    // Maps to 205, which can also be bound from a View[].
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sense_watts_view, LAYOUT_LAYOUTSENSEWATTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swipe_card_peer_name_item, LAYOUT_LAYOUTSWIPECARDPEERNAMEITEM);
    // Maps to 207, the third layout with a View[] path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_card_base, LAYOUT_SUBITEMCARDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_icon_label_detail_clickable, LAYOUT_SUBITEMICONLABELDETAILCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_progress_bar, LAYOUT_SUBITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_timeline_body, LAYOUT_SUBITEMTIMELINEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goals, LAYOUT_VIEWGOALS);
    // Last put, id 212, so the table ends with exactly as many entries as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trends, LAYOUT_VIEWTRENDS);
  }

  /**
   * Resolves a single root view to its binding. The R.layout id is turned into an internal id
   * through INTERNAL_LAYOUT_ID_LOOKUP; a result of 0 means the layout is not handled here, and the
   * method returns null without touching the view. Otherwise the view's tag is required, ids 1 to
   * 50 are matched in the switch below, and larger ids are passed with the tag to a helper chosen
   * by (id - 1) / 50. A known layout with a missing or mismatched tag throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an R.layout id that was never put, for example a layout
    // without a binding, so the value here is either 0 or one of 1 to 212.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is 0 the whole branch is skipped, so getTag is never called for layouts this
    // class does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison, and it is handed to the helpers so
      // they do not need to read it from the view again.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant, so it
      // fails with a RuntimeException instead of returning null; the message does not name the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws, so control passes below it only for
      // ids 51 to 212.
      switch(localizedLayoutId) {
        // Internal id 1, the lowest value; like every id up to 50 it is settled in this switch,
        // because (1 - 1) / 50 = 0. Only the default-folder tag string is accepted.
        case  LAYOUT_ACTIVITYALEXA: {
          if ("layout/activity_alexa_0".equals(tag)) {
            return new ActivityAlexaBindingImpl(bindingComponent, view);
          }
          // The message names the layout and appends the received tag by string concatenation, so
          // a tag that is not a String is shown through its toString.
          throw new IllegalArgumentException("The tag for activity_alexa is invalid. Received: " + tag);
        }
        // Id 2: a view whose tag names any other layout reaches the throw, so passing the wrong
        // layout id for an inflated view fails at once instead of building the wrong binding
        // class.
        case  LAYOUT_ACTIVITYDATASHARING: {
          if ("layout/activity_data_sharing_0".equals(tag)) {
            return new ActivityDataSharingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_sharing is invalid. Received: " + tag);
        }
        // Id 3 has a single tag form, so no folder variant can select a different binding class;
        // the binding is built from the component and the root view.
        case  LAYOUT_ACTIVITYDEVICEDETAILMERGE: {
          if ("layout/activity_device_detail_merge_0".equals(tag)) {
            return new ActivityDeviceDetailMergeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail_merge is invalid. Received: " + tag);
        }
        // Id 4. The literal is on the left of equals, so a tag of any type is compared without a
        // cast, and an object that does not match simply reaches the throw.
        case  LAYOUT_ACTIVITYDEVICENOTIFICATIONSEDIT: {
          if ("layout/activity_device_notifications_edit_0".equals(tag)) {
            return new ActivityDeviceNotificationsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_notifications_edit is invalid. Received: " + tag);
        }
        // Id 5, one accepted tag. A tag with the right layout name but another folder prefix, such
        // as a landscape one, would not be equal and would throw.
        case  LAYOUT_ACTIVITYECOBEETHERMOSTAT: {
          if ("layout/activity_ecobee_thermostat_0".equals(tag)) {
            return new ActivityEcobeeThermostatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecobee_thermostat is invalid. Received: " + tag);
        }
        // Id 6. The case block returns or throws, so it never falls through into the next case
        // even though the switch has no break statements.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Id 7 is handled in this first switch because it is at most 50; the comparison is against
        // the whole tag literal, folder prefix and suffix included.
        case  LAYOUT_ACTIVITYGOALEDIT: {
          if ("layout/activity_goal_edit_0".equals(tag)) {
            return new ActivityGoalEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_edit is invalid. Received: " + tag);
        }
        // Id 8: one tag, one binding class; the new binding receives the bindingComponent the
        // caller passed, unchanged and possibly null.
        case  LAYOUT_ACTIVITYGOOGLEASSISTANT: {
          if ("layout/activity_google_assistant_0".equals(tag)) {
            return new ActivityGoogleAssistantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_assistant is invalid. Received: " + tag);
        }
        // Id 9 uses the single-view constructor; this layout has no case in the View[] overload,
        // which would return null for it.
        case  LAYOUT_ACTIVITYHUE: {
          if ("layout/activity_hue_0".equals(tag)) {
            return new ActivityHueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hue is invalid. Received: " + tag);
        }
        // Id 10, one tag form. The thrown IllegalArgumentException carries the received tag, so a
        // mismatch can be traced to the view that set it.
        case  LAYOUT_ACTIVITYIFTTT: {
          if ("layout/activity_ifttt_0".equals(tag)) {
            return new ActivityIftttBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ifttt is invalid. Received: " + tag);
        }
        // Id 11 is the only layout in this switch with three folder variants, large landscape,
        // default and landscape, each bound by its own class. The three literals differ, so at
        // most one can equal the tag, and the order of the checks does not change the result.
        case  LAYOUT_ACTIVITYMAIN: {
          // The folder prefix in the tag, not the layout id, decides the class: all three variants
          // share R.layout.activity_main and therefore id 11.
          if ("layout-large-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLargeLandImpl(bindingComponent, view);
          }
          // Default-folder variant, reached when the large landscape literal did not match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // Landscape variant. A tag from any other folder, for example
          // 'layout-large/activity_main_0', matches none of the three literals and throws below.
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Id 12, single default-folder tag; any other tag value throws rather than falling back to
        // a default binding.
        case  LAYOUT_ACTIVITYNESTTHERMOSTAT: {
          if ("layout/activity_nest_thermostat_0".equals(tag)) {
            return new ActivityNestThermostatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nest_thermostat is invalid. Received: " + tag);
        }
        // Id 13: (13 - 1) / 50 = 0, so this switch settles it and the grouped dispatch below is
        // never consulted for it.
        case  LAYOUT_ACTIVITYNETWORKDEVICEIDENTIFICATION: {
          if ("layout/activity_network_device_identification_0".equals(tag)) {
            return new ActivityNetworkDeviceIdentificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_device_identification is invalid. Received: " + tag);
        }
        // Id 14, one tag. The binding constructor gets the root view itself, not a copy or a
        // wrapper array.
        case  LAYOUT_ACTIVITYSENSEWEBVIEW: {
          if ("layout/activity_sense_web_view_0".equals(tag)) {
            return new ActivitySenseWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sense_web_view is invalid. Received: " + tag);
        }
        // Id 15: exactly one string is accepted, and the exception otherwise includes the value
        // that was actually on the view.
        case  LAYOUT_ACTIVITYSOLARSETTINGS: {
          if ("layout/activity_solar_settings_0".equals(tag)) {
            return new ActivitySolarSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_settings is invalid. Received: " + tag);
        }
        // Id 16 marks the end of the activity layouts in the numbering; ids 17 onward start with
        // the fragment layouts in sorted order.
        case  LAYOUT_ACTIVITYSTARTLOGINCHOOSER: {
          if ("layout/activity_start_login_chooser_0".equals(tag)) {
            return new ActivityStartLoginChooserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_login_chooser is invalid. Received: " + tag);
        }
        // Id 17, the first fragment layout; it is resolved exactly like the activity layouts, by a
        // single exact tag match.
        case  LAYOUT_FRAGMENTABOUTPARTNERSETTINGS: {
          if ("layout/fragment_about_partner_settings_0".equals(tag)) {
            return new FragmentAboutPartnerSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_partner_settings is invalid. Received: " + tag);
        }
        // Id 18. A tag copied from a neighbouring layout with a similar name is a different string
        // and throws here.
        case  LAYOUT_FRAGMENTABOUTSCHNEIDERSETTINGS: {
          if ("layout/fragment_about_schneider_settings_0".equals(tag)) {
            return new FragmentAboutSchneiderSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_schneider_settings is invalid. Received: " + tag);
        }
        // Id 19, one accepted tag; the view is handed to the binding only after the tag proves it
        // came from this layout.
        case  LAYOUT_FRAGMENTABOUTSENSESETTINGS: {
          if ("layout/fragment_about_sense_settings_0".equals(tag)) {
            return new FragmentAboutSenseSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_sense_settings is invalid. Received: " + tag);
        }
        // Id 20: no folder variants, so no second equals check is needed before the throw.
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        // Id 21, matched directly since 21 is at most 50; the literal must equal the tag exactly,
        // case included.
        case  LAYOUT_FRAGMENTALWAYSONDEVICEINFORMATION: {
          if ("layout/fragment_always_on_device_information_0".equals(tag)) {
            return new FragmentAlwaysOnDeviceInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_always_on_device_information is invalid. Received: " + tag);
        }
        // Id 22. As in every case here, a wrong tag throws IllegalArgumentException, unlike an
        // unknown layout id, which returns null further down.
        case  LAYOUT_FRAGMENTALWAYSONDEVICELIST: {
          if ("layout/fragment_always_on_device_list_0".equals(tag)) {
            return new FragmentAlwaysOnDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_always_on_device_list is invalid. Received: " + tag);
        }
        // Id 23, single tag form; the binding class is fixed for this id.
        case  LAYOUT_FRAGMENTALWAYSONDEVICESEARCH: {
          if ("layout/fragment_always_on_device_search_0".equals(tag)) {
            return new FragmentAlwaysOnDeviceSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_always_on_device_search is invalid. Received: " + tag);
        }
        // Id 24: (24 - 1) / 50 = 0, handled in this switch with one exact tag comparison.
        case  LAYOUT_FRAGMENTCANNOTFINDSENSE: {
          if ("layout/fragment_cannot_find_sense_0".equals(tag)) {
            return new FragmentCannotFindSenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cannot_find_sense is invalid. Received: " + tag);
        }
        // Id 25, one tag. A null tag never gets this far, since the null check above throws first.
        case  LAYOUT_FRAGMENTCANNOTTALKTOSENSE: {
          if ("layout/fragment_cannot_talk_to_sense_0".equals(tag)) {
            return new FragmentCannotTalkToSenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cannot_talk_to_sense is invalid. Received: " + tag);
        }
        // Id 26: the tag literal and the matching key in InnerLayoutIdLookup must stay identical,
        // or getLayoutId and this method would disagree about the layout.
        case  LAYOUT_FRAGMENTCANNOTTALKTOSERVER: {
          if ("layout/fragment_cannot_talk_to_server_0".equals(tag)) {
            return new FragmentCannotTalkToServerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cannot_talk_to_server is invalid. Received: " + tag);
        }
        // Id 27, default folder only; the binding receives the caller's component and the root
        // view.
        case  LAYOUT_FRAGMENTCIRCUITDETAILS: {
          if ("layout/fragment_circuit_details_0".equals(tag)) {
            return new FragmentCircuitDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circuit_details is invalid. Received: " + tag);
        }
        // Id 28. Only the one literal matches; a tag with a different numeric suffix would throw.
        case  LAYOUT_FRAGMENTCIRCUITSELECTION: {
          if ("layout/fragment_circuit_selection_0".equals(tag)) {
            return new FragmentCircuitSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circuit_selection is invalid. Received: " + tag);
        }
        // Id 29, single tag; the case block ends in a throw, so nothing falls through to id 30.
        case  LAYOUT_FRAGMENTCOMPARE: {
          if ("layout/fragment_compare_0".equals(tag)) {
            return new FragmentCompareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare is invalid. Received: " + tag);
        }
        // Id 30: resolved here because it is at most 50, with one accepted tag string.
        case  LAYOUT_FRAGMENTCONNECTEDDEVICES: {
          if ("layout/fragment_connected_devices_0".equals(tag)) {
            return new FragmentConnectedDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_devices is invalid. Received: " + tag);
        }
        // Id 31, one tag form; no View[] handling exists for it, so the array overload returns
        // null for this layout.
        case  LAYOUT_FRAGMENTCONNECTINGTOMONITOR: {
          if ("layout/fragment_connecting_to_monitor_0".equals(tag)) {
            return new FragmentConnectingToMonitorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connecting_to_monitor is invalid. Received: " + tag);
        }
        // Id 32, matched by exact equality on the view's tag; any other value throws with that
        // value in the message.
        case  LAYOUT_FRAGMENTCONNECTIONTEST: {
          if ("layout/fragment_connection_test_0".equals(tag)) {
            return new FragmentConnectionTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_test is invalid. Received: " + tag);
        }
        // Id 33 sorts between 32 and 34 by file name, and its single tag is checked the same way
        // as theirs.
        case  LAYOUT_FRAGMENTCONNECTIONTESTRESULT: {
          if ("layout/fragment_connection_test_result_0".equals(tag)) {
            return new FragmentConnectionTestResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_test_result is invalid. Received: " + tag);
        }
        // Id 34, one default-folder tag; no landscape class exists for it.
        case  LAYOUT_FRAGMENTCONNECTIONTESTRESULTDETAILS: {
          if ("layout/fragment_connection_test_result_details_0".equals(tag)) {
            return new FragmentConnectionTestResultDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_test_result_details is invalid. Received: " + tag);
        }
        // Id 35: (35 - 1) / 50 = 0, so it never reaches the grouped helpers.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Id 36, single tag. The throw reports both the expected layout name and the received tag.
        case  LAYOUT_FRAGMENTDATASHARINGMENU: {
          if ("layout/fragment_data_sharing_menu_0".equals(tag)) {
            return new FragmentDataSharingMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_sharing_menu is invalid. Received: " + tag);
        }
        // Id 37, one accepted string; the new binding is built for every call, so two calls give
        // two distinct objects.
        case  LAYOUT_FRAGMENTDEBUGSETTINGS: {
          if ("layout/fragment_debug_settings_0".equals(tag)) {
            return new FragmentDebugSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
        }
        // Id 38: the name sorts before id 39's because 'circuit_' precedes 'circuits' in character
        // order, which fixes these two values.
        case  LAYOUT_FRAGMENTDEDICATEDCIRCUITSETUPFAILED: {
          if ("layout/fragment_dedicated_circuit_setup_failed_0".equals(tag)) {
            return new FragmentDedicatedCircuitSetupFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dedicated_circuit_setup_failed is invalid. Received: " + tag);
        }
        // Id 39, one tag form, resolved in this switch.
        case  LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUP: {
          if ("layout/fragment_dedicated_circuits_setup_0".equals(tag)) {
            return new FragmentDedicatedCircuitsSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dedicated_circuits_setup is invalid. Received: " + tag);
        }
        // Id 40, default folder only; a mismatched tag throws rather than returning null.
        case  LAYOUT_FRAGMENTDEDICATEDCIRCUITSSETUPSUCCESS: {
          if ("layout/fragment_dedicated_circuits_setup_success_0".equals(tag)) {
            return new FragmentDedicatedCircuitsSetupSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dedicated_circuits_setup_success is invalid. Received: " + tag);
        }
        // Id 41, single tag; the literal must match the InnerLayoutIdLookup key for the reverse
        // lookup to agree.
        case  LAYOUT_FRAGMENTDEDICATEDCIRCUITSVERIFICATION: {
          if ("layout/fragment_dedicated_circuits_verification_0".equals(tag)) {
            return new FragmentDedicatedCircuitsVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dedicated_circuits_verification is invalid. Received: " + tag);
        }
        // Id 42: (42 - 1) / 50 = 0, handled directly with one tag check.
        case  LAYOUT_FRAGMENTDEVICEDETAIL: {
          if ("layout/fragment_device_detail_0".equals(tag)) {
            return new FragmentDeviceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        // Id 43, one tag. The view goes to the binding constructor only after the match succeeds.
        case  LAYOUT_FRAGMENTDEVICEDETAILSTATS: {
          if ("layout/fragment_device_detail_stats_0".equals(tag)) {
            return new FragmentDeviceDetailStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_stats is invalid. Received: " + tag);
        }
        // Id 44, single default-folder tag; anything else throws with the received value.
        case  LAYOUT_FRAGMENTDEVICEEDIT: {
          if ("layout/fragment_device_edit_0".equals(tag)) {
            return new FragmentDeviceEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit is invalid. Received: " + tag);
        }
        // Id 45, one tag form, no variants.
        case  LAYOUT_FRAGMENTDEVICEEDITDETAILS: {
          if ("layout/fragment_device_edit_details_0".equals(tag)) {
            return new FragmentDeviceEditDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit_details is invalid. Received: " + tag);
        }
        // Id 46, matched exactly; the exception path is the only other exit from this case.
        case  LAYOUT_FRAGMENTDEVICEEDITMANAGE: {
          if ("layout/fragment_device_edit_manage_0".equals(tag)) {
            return new FragmentDeviceEditManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit_manage is invalid. Received: " + tag);
        }
        // Id 47, one tag; its value sits just below the out-of-order 48 and 49 that follow.
        case  LAYOUT_FRAGMENTDEVICEEDITNAME: {
          if ("layout/fragment_device_edit_name_0".equals(tag)) {
            return new FragmentDeviceEditNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit_name is invalid. Received: " + tag);
        }
        // Id 48, placed here before id 50's case because its file name sorts earlier; (48 - 1) /
        // 50 = 0 keeps it in this switch.
        case  LAYOUT_FRAGMENTDEVICETIMELINE: {
          if ("layout/fragment_device_timeline_0".equals(tag)) {
            return new FragmentDeviceTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_timeline is invalid. Received: " + tag);
        }
        // Id 49, likewise below 50 and therefore resolved here with one tag check.
        case  LAYOUT_FRAGMENTDEVICETYPESELECTION: {
          if ("layout/fragment_device_type_selection_0".equals(tag)) {
            return new FragmentDeviceTypeSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_type_selection is invalid. Received: " + tag);
        }
        // Id 50, the last id handled in this switch: (50 - 1) / 50 = 0. Its case comes after 48
        // and 49 because the cases follow sorted file names.
        case  LAYOUT_FRAGMENTDEVICES: {
          if ("layout/fragment_devices_0".equals(tag)) {
            return new FragmentDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in groups of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Worked values: id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives 2, id 151
      // gives 3 and id 212 gives 211 / 50 = 4. Integer division truncates, so each helper receives
      // one block of consecutive ids, the last block holding 12.
      switch(index) {
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 212, the highest ids in the lookup table.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0. A null result means this mapper does not recognise the
    // layout, which callers can tell apart from the exceptions thrown for a known layout with a
    // bad tag.
    return null;
  }

  /**
   * Second stage of getDataBinder for internal ids 51 to 100. It receives the tag already read and
   * null-checked, so it never calls getTag itself. Each case accepts one or two exact tag strings
   * and throws IllegalArgumentException for anything else.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first of this group: (51 - 1) / 50 = 1 is how getDataBinder picked this helper.
      // One tag accepted.
      case  LAYOUT_FRAGMENTDIMCONTROL: {
        if ("layout/fragment_dim_control_0".equals(tag)) {
          return new FragmentDimControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dim_control is invalid. Received: " + tag);
      }
      // Id 52, single default-folder tag; a mismatch throws with the received tag in the message.
      case  LAYOUT_FRAGMENTDURATIONPICKERDIALOG: {
        if ("layout/fragment_duration_picker_dialog_0".equals(tag)) {
          return new FragmentDurationPickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duration_picker_dialog is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1, one exact tag comparison.
      case  LAYOUT_FRAGMENTELECTRICITYINFO: {
        if ("layout/fragment_electricity_info_0".equals(tag)) {
          return new FragmentElectricityInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electricity_info is invalid. Received: " + tag);
      }
      // Id 54, one tag form; the binding gets the caller's component and the view passed down from
      // getDataBinder.
      case  LAYOUT_FRAGMENTESTIMATEDWATTAGE: {
        if ("layout/fragment_estimated_wattage_0".equals(tag)) {
          return new FragmentEstimatedWattageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimated_wattage is invalid. Received: " + tag);
      }
      // Id 55, single tag; no landscape class exists for this layout.
      case  LAYOUT_FRAGMENTETHERNETLINK: {
        if ("layout/fragment_ethernet_link_0".equals(tag)) {
          return new FragmentEthernetLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ethernet_link is invalid. Received: " + tag);
      }
      // Id 56, matched exactly; the case block ends in a throw, so it cannot fall into the next
      // case.
      case  LAYOUT_FRAGMENTFINALIZINGCONNECTION: {
        if ("layout/fragment_finalizing_connection_0".equals(tag)) {
          return new FragmentFinalizingConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finalizing_connection is invalid. Received: " + tag);
      }
      // Id 57, one accepted string; the literal has to match the InnerLayoutIdLookup key for the
      // reverse mapping to agree.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1, handled in this helper with a single check.
      case  LAYOUT_FRAGMENTGENERALSETTINGS: {
        if ("layout/fragment_general_settings_0".equals(tag)) {
          return new FragmentGeneralSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
      }
      // Id 59, one tag; a tag from another layout reaches the throw.
      case  LAYOUT_FRAGMENTGENERATORCALIBRATION: {
        if ("layout/fragment_generator_calibration_0".equals(tag)) {
          return new FragmentGeneratorCalibrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_calibration is invalid. Received: " + tag);
      }
      // Id 60, single default-folder tag.
      case  LAYOUT_FRAGMENTGENERATORSETUP: {
        if ("layout/fragment_generator_setup_0".equals(tag)) {
          return new FragmentGeneratorSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_setup is invalid. Received: " + tag);
      }
      // Id 61, one tag form; it sorts right after id 60 because its name extends that one with
      // '_failed'.
      case  LAYOUT_FRAGMENTGENERATORSETUPFAILED: {
        if ("layout/fragment_generator_setup_failed_0".equals(tag)) {
          return new FragmentGeneratorSetupFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_setup_failed is invalid. Received: " + tag);
      }
      // Id 62, one accepted tag, resolved by exact equality.
      case  LAYOUT_FRAGMENTGENERATORSETUPSUCCESS: {
        if ("layout/fragment_generator_setup_success_0".equals(tag)) {
          return new FragmentGeneratorSetupSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_setup_success is invalid. Received: " + tag);
      }
      // Id 63, single tag; anything else throws with the received value.
      case  LAYOUT_FRAGMENTGENERATORSETUPTYPE: {
        if ("layout/fragment_generator_setup_type_0".equals(tag)) {
          return new FragmentGeneratorSetupTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_setup_type is invalid. Received: " + tag);
      }
      // Id 64: (64 - 1) / 50 = 1, one tag check.
      case  LAYOUT_FRAGMENTGOALS: {
        if ("layout/fragment_goals_0".equals(tag)) {
          return new FragmentGoalsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
      }
      // Id 65 has default and landscape versions, each with its own binding class; the two
      // literals differ only in folder prefix, so at most one can match.
      case  LAYOUT_FRAGMENTGOALSSENSESWIPEAWAYDIALOG: {
        if ("layout/fragment_goals_sense_swipe_away_dialog_0".equals(tag)) {
          return new FragmentGoalsSenseSwipeAwayDialogBindingImpl(bindingComponent, view);
        }
        // Landscape version of id 65, reached only when the default-folder literal did not match.
        if ("layout-land/fragment_goals_sense_swipe_away_dialog_0".equals(tag)) {
          return new FragmentGoalsSenseSwipeAwayDialogBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goals_sense_swipe_away_dialog is invalid. Received: " + tag);
      }
      // Id 66, single tag; back to one accepted form after the two-variant case above.
      case  LAYOUT_FRAGMENTHELPSETTINGS: {
        if ("layout/fragment_help_settings_0".equals(tag)) {
          return new FragmentHelpSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_settings is invalid. Received: " + tag);
      }
      // Id 67, one tag form, matched exactly.
      case  LAYOUT_FRAGMENTHELPSUPPORTDIALOG: {
        if ("layout/fragment_help_support_dialog_0".equals(tag)) {
          return new FragmentHelpSupportDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_support_dialog is invalid. Received: " + tag);
      }
      // Id 68: (68 - 1) / 50 = 1, one default-folder tag.
      case  LAYOUT_FRAGMENTHOMEDETAILS: {
        if ("layout/fragment_home_details_0".equals(tag)) {
          return new FragmentHomeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_details is invalid. Received: " + tag);
      }
      // Id 69, single tag; its name extends id 68's, which is why it sorts directly after.
      case  LAYOUT_FRAGMENTHOMEDETAILSDEVICEINVENTORY: {
        if ("layout/fragment_home_details_device_inventory_0".equals(tag)) {
          return new FragmentHomeDetailsDeviceInventoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_details_device_inventory is invalid. Received: " + tag);
      }
      // Id 70, one accepted tag string.
      case  LAYOUT_FRAGMENTHOMEDETAILSDEVICEOTHEREDIT: {
        if ("layout/fragment_home_details_device_other_edit_0".equals(tag)) {
          return new FragmentHomeDetailsDeviceOtherEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_details_device_other_edit is invalid. Received: " + tag);
      }
      // Id 71, single tag; a mismatch throws rather than returning null.
      case  LAYOUT_FRAGMENTHOMEDETAILSMAKEMODELEDIT: {
        if ("layout/fragment_home_details_make_model_edit_0".equals(tag)) {
          return new FragmentHomeDetailsMakeModelEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_details_make_model_edit is invalid. Received: " + tag);
      }
      // Id 72: (72 - 1) / 50 = 1, one exact comparison.
      case  LAYOUT_FRAGMENTHUEBRIDGECONNECT: {
        if ("layout/fragment_hue_bridge_connect_0".equals(tag)) {
          return new FragmentHueBridgeConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hue_bridge_connect is invalid. Received: " + tag);
      }
      // Id 73, one tag form; its name extends id 72's and sorts right after it.
      case  LAYOUT_FRAGMENTHUEBRIDGECONNECTSUCCESS: {
        if ("layout/fragment_hue_bridge_connect_success_0".equals(tag)) {
          return new FragmentHueBridgeConnectSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hue_bridge_connect_success is invalid. Received: " + tag);
      }
      // Id 74. Its case comes before id 75's because the cases follow sorted file names, even
      // though the field declarations list 75 first.
      case  LAYOUT_FRAGMENTHUEBRIDGESEARCH: {
        if ("layout/fragment_hue_bridge_search_0".equals(tag)) {
          return new FragmentHueBridgeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hue_bridge_search is invalid. Received: " + tag);
      }
      // Id 75, one tag; resolved in this helper because (75 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHUEBRIDGES: {
        if ("layout/fragment_hue_bridges_0".equals(tag)) {
          return new FragmentHueBridgesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hue_bridges is invalid. Received: " + tag);
      }
      // Id 76, single default-folder tag.
      case  LAYOUT_FRAGMENTHUECONNECT: {
        if ("layout/fragment_hue_connect_0".equals(tag)) {
          return new FragmentHueConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hue_connect is invalid. Received: " + tag);
      }
      // Id 77, one accepted tag, exact match required.
      case  LAYOUT_FRAGMENTINSTALLINSTRUCTIONS: {
        if ("layout/fragment_install_instructions_0".equals(tag)) {
          return new FragmentInstallInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_instructions is invalid. Received: " + tag);
      }
      // Id 78, single tag; any other value throws with that value in the message.
      case  LAYOUT_FRAGMENTINSTALLPROBLEM: {
        if ("layout/fragment_install_problem_0".equals(tag)) {
          return new FragmentInstallProblemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_problem is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1, one tag check.
      case  LAYOUT_FRAGMENTLABS: {
        if ("layout/fragment_labs_0".equals(tag)) {
          return new FragmentLabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labs is invalid. Received: " + tag);
      }
      // Id 80, one tag form.
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      // Id 81, single tag; the binding is created anew on each call.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 82, one accepted string.
      case  LAYOUT_FRAGMENTMINIMUMONOFFDURATION: {
        if ("layout/fragment_minimum_on_off_duration_0".equals(tag)) {
          return new FragmentMinimumOnOffDurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minimum_on_off_duration is invalid. Received: " + tag);
      }
      // Id 83, single tag; ids 84 to 86 follow because their names extend this one.
      case  LAYOUT_FRAGMENTMONITOR: {
        if ("layout/fragment_monitor_0".equals(tag)) {
          return new FragmentMonitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
      }
      // Id 84, one tag form.
      case  LAYOUT_FRAGMENTMONITORLOCKED: {
        if ("layout/fragment_monitor_locked_0".equals(tag)) {
          return new FragmentMonitorLockedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_locked is invalid. Received: " + tag);
      }
      // Id 85, single default-folder tag.
      case  LAYOUT_FRAGMENTMONITORSTANDBY: {
        if ("layout/fragment_monitor_standby_0".equals(tag)) {
          return new FragmentMonitorStandbyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_standby is invalid. Received: " + tag);
      }
      // Id 86, one tag; (86 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMONITORUPGRADEFAILED: {
        if ("layout/fragment_monitor_upgrade_failed_0".equals(tag)) {
          return new FragmentMonitorUpgradeFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_upgrade_failed is invalid. Received: " + tag);
      }
      // Id 87, one accepted tag, matched exactly.
      case  LAYOUT_FRAGMENTMOVENEARMONITOR: {
        if ("layout/fragment_move_near_monitor_0".equals(tag)) {
          return new FragmentMoveNearMonitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_near_monitor is invalid. Received: " + tag);
      }
      // Id 88, single tag; no View[] path exists for it.
      case  LAYOUT_FRAGMENTMYHOMESETTINGS: {
        if ("layout/fragment_my_home_settings_0".equals(tag)) {
          return new FragmentMyHomeSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_home_settings is invalid. Received: " + tag);
      }
      // Id 89, one tag form.
      case  LAYOUT_FRAGMENTNETWORKVERIFICATION: {
        if ("layout/fragment_network_verification_0".equals(tag)) {
          return new FragmentNetworkVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_verification is invalid. Received: " + tag);
      }
      // Id 90: (90 - 1) / 50 = 1, one tag check.
      case  LAYOUT_FRAGMENTNEWRATEZONE: {
        if ("layout/fragment_new_rate_zone_0".equals(tag)) {
          return new FragmentNewRateZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_rate_zone is invalid. Received: " + tag);
      }
      // Id 91, single tag; a mismatch throws with the received tag.
      case  LAYOUT_FRAGMENTNOACCESSPOINTS: {
        if ("layout/fragment_no_access_points_0".equals(tag)) {
          return new FragmentNoAccessPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_access_points is invalid. Received: " + tag);
      }
      // Id 92, one accepted string.
      case  LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS: {
        if ("layout/fragment_notifications_settings_0".equals(tag)) {
          return new FragmentNotificationsSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
      }
      // Id 93, single default-folder tag; its landscape sibling is the separate layout with id 94.
      case  LAYOUT_FRAGMENTNOW: {
        if ("layout/fragment_now_0".equals(tag)) {
          return new FragmentNowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now is invalid. Received: " + tag);
      }
      // Id 94 has landscape and default versions. Here the landscape literal is tested first, but
      // the two strings differ, so the order does not change which class is built.
      case  LAYOUT_FRAGMENTNOWBOTTOM: {
        if ("layout-land/fragment_now_bottom_0".equals(tag)) {
          return new FragmentNowBottomBindingLandImpl(bindingComponent, view);
        }
        // Default version of id 94, reached when the landscape literal did not match.
        if ("layout/fragment_now_bottom_0".equals(tag)) {
          return new FragmentNowBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_bottom is invalid. Received: " + tag);
      }
      // Id 95, one tag form again.
      case  LAYOUT_FRAGMENTONOFFCONTROL: {
        if ("layout/fragment_on_off_control_0".equals(tag)) {
          return new FragmentOnOffControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_off_control is invalid. Received: " + tag);
      }
      // Id 96, single tag; (96 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPMCELLLIST: {
        if ("layout/fragment_pmcell_list_0".equals(tag)) {
          return new FragmentPmcellListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pmcell_list is invalid. Received: " + tag);
      }
      // Id 97, one accepted tag.
      case  LAYOUT_FRAGMENTSCANBLUETOOTH: {
        if ("layout/fragment_scan_bluetooth_0".equals(tag)) {
          return new FragmentScanBluetoothBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_bluetooth is invalid. Received: " + tag);
      }
      // Id 98, single default-folder tag.
      case  LAYOUT_FRAGMENTSELECTWIFINETWORK: {
        if ("layout/fragment_select_wifi_network_0".equals(tag)) {
          return new FragmentSelectWifiNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_wifi_network is invalid. Received: " + tag);
      }
      // Id 99, one tag; a mismatch throws.
      case  LAYOUT_FRAGMENTSENSEACTIONDIALOG: {
        if ("layout/fragment_sense_action_dialog_0".equals(tag)) {
          return new FragmentSenseActionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_action_dialog is invalid. Received: " + tag);
      }
      // Id 100, the last id of this group: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSENSEDIALOG: {
        if ("layout/fragment_sense_dialog_0".equals(tag)) {
          return new FragmentSenseDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_dialog is invalid. Received: " + tag);
      }
    }
    // Returned only for an id without a case here; getDataBinder hands this value straight back to
    // its caller.
    return null;
  }

  /**
   * Second stage for internal ids 101 to 150, reached when (id - 1) / 50 = 2. Like the other
   * helpers it trusts the caller's non-null tag and either builds a binding, throws, or returns
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, the first of this group: (101 - 1) / 50 = 2. One tag accepted.
      case  LAYOUT_FRAGMENTSENSEOPTIONSDIALOG: {
        if ("layout/fragment_sense_options_dialog_0".equals(tag)) {
          return new FragmentSenseOptionsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_options_dialog is invalid. Received: " + tag);
      }
      // Id 102, single default-folder tag; anything else throws with the received value.
      case  LAYOUT_FRAGMENTSENSESWIPEAWAYDIALOG: {
        if ("layout/fragment_sense_swipe_away_dialog_0".equals(tag)) {
          return new FragmentSenseSwipeAwayDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_swipe_away_dialog is invalid. Received: " + tag);
      }
      // Id 103, one tag form.
      case  LAYOUT_FRAGMENTSENSEWISERSELECTORDIALOG: {
        if ("layout/fragment_sense_wiser_selector_dialog_0".equals(tag)) {
          return new FragmentSenseWiserSelectorDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_wiser_selector_dialog is invalid. Received: " + tag);
      }
      // Id 104, single tag; id 105's name extends this one and follows it.
      case  LAYOUT_FRAGMENTSENSORSETUP: {
        if ("layout/fragment_sensor_setup_0".equals(tag)) {
          return new FragmentSensorSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor_setup is invalid. Received: " + tag);
      }
      // Id 105, one accepted tag.
      case  LAYOUT_FRAGMENTSENSORSETUPERROR: {
        if ("layout/fragment_sensor_setup_error_0".equals(tag)) {
          return new FragmentSensorSetupErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor_setup_error is invalid. Received: " + tag);
      }
      // Id 106: (106 - 1) / 50 = 2, one exact comparison.
      case  LAYOUT_FRAGMENTSETBILLINGCYCLESTART: {
        if ("layout/fragment_set_billing_cycle_start_0".equals(tag)) {
          return new FragmentSetBillingCycleStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_billing_cycle_start is invalid. Received: " + tag);
      }
      // Id 107, single tag.
      case  LAYOUT_FRAGMENTSETELECTRICITYCOST: {
        if ("layout/fragment_set_electricity_cost_0".equals(tag)) {
          return new FragmentSetElectricityCostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_electricity_cost is invalid. Received: " + tag);
      }
      // Id 108, one tag form; it sorts after 106 and 107 because 'set_' precedes 'sett' in
      // character order.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Id 109, single default-folder tag.
      case  LAYOUT_FRAGMENTSETUPETHERNET: {
        if ("layout/fragment_setup_ethernet_0".equals(tag)) {
          return new FragmentSetupEthernetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_ethernet is invalid. Received: " + tag);
      }
      // Id 110, one accepted string; a mismatch throws.
      case  LAYOUT_FRAGMENTSIMPLEPOWERMETER: {
        if ("layout/fragment_simple_power_meter_0".equals(tag)) {
          return new FragmentSimplePowerMeterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_power_meter is invalid. Received: " + tag);
      }
      // Id 111, single tag.
      case  LAYOUT_FRAGMENTSMARTPLUGENABLED: {
        if ("layout/fragment_smart_plug_enabled_0".equals(tag)) {
          return new FragmentSmartPlugEnabledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_plug_enabled is invalid. Received: " + tag);
      }
      // Id 112, one tag form; (112 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSOFTWAREUPDATE: {
        if ("layout/fragment_software_update_0".equals(tag)) {
          return new FragmentSoftwareUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_software_update is invalid. Received: " + tag);
      }
      // Id 113, single tag.
      case  LAYOUT_FRAGMENTSOLARINVERTERSETUP: {
        if ("layout/fragment_solar_inverter_setup_0".equals(tag)) {
          return new FragmentSolarInverterSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_inverter_setup is invalid. Received: " + tag);
      }
      // Id 114, one accepted tag, matched exactly.
      case  LAYOUT_FRAGMENTSOLARSELLBACKRATE: {
        if ("layout/fragment_solar_sell_back_rate_0".equals(tag)) {
          return new FragmentSolarSellBackRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_sell_back_rate is invalid. Received: " + tag);
      }
      // Id 115, single default-folder tag.
      case  LAYOUT_FRAGMENTSOLARSETTINGS: {
        if ("layout/fragment_solar_settings_0".equals(tag)) {
          return new FragmentSolarSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_settings is invalid. Received: " + tag);
      }
      // Id 116, one tag; ids 116 to 119 share a name prefix and are numbered in sorted order.
      case  LAYOUT_FRAGMENTSOLARSETUPFAILED: {
        if ("layout/fragment_solar_setup_failed_0".equals(tag)) {
          return new FragmentSolarSetupFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_setup_failed is invalid. Received: " + tag);
      }
      // Id 117, single tag.
      case  LAYOUT_FRAGMENTSOLARSETUPOPTION: {
        if ("layout/fragment_solar_setup_option_0".equals(tag)) {
          return new FragmentSolarSetupOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_setup_option is invalid. Received: " + tag);
      }
      // Id 118, one tag form.
      case  LAYOUT_FRAGMENTSOLARSETUPSENSORSINSTALLED: {
        if ("layout/fragment_solar_setup_sensors_installed_0".equals(tag)) {
          return new FragmentSolarSetupSensorsInstalledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_setup_sensors_installed is invalid. Received: " + tag);
      }
      // Id 119, single tag; (119 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSOLARSETUPSUCCESS: {
        if ("layout/fragment_solar_setup_success_0".equals(tag)) {
          return new FragmentSolarSetupSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_setup_success is invalid. Received: " + tag);
      }
      // Id 120, one accepted tag.
      case  LAYOUT_FRAGMENTSOLARSPECSEDIT: {
        if ("layout/fragment_solar_specs_edit_0".equals(tag)) {
          return new FragmentSolarSpecsEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_specs_edit is invalid. Received: " + tag);
      }
      // Id 121, single default-folder tag; ids 122 and 123 extend its name and follow it.
      case  LAYOUT_FRAGMENTSPLITSERVICESETUP: {
        if ("layout/fragment_split_service_setup_0".equals(tag)) {
          return new FragmentSplitServiceSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_service_setup is invalid. Received: " + tag);
      }
      // Id 122, one tag form.
      case  LAYOUT_FRAGMENTSPLITSERVICESETUPFAILED: {
        if ("layout/fragment_split_service_setup_failed_0".equals(tag)) {
          return new FragmentSplitServiceSetupFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_service_setup_failed is invalid. Received: " + tag);
      }
      // Id 123, single tag.
      case  LAYOUT_FRAGMENTSPLITSERVICESETUPSUCCESS: {
        if ("layout/fragment_split_service_setup_success_0".equals(tag)) {
          return new FragmentSplitServiceSetupSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_service_setup_success is invalid. Received: " + tag);
      }
      // Id 124, one accepted string.
      case  LAYOUT_FRAGMENTSPLITSERVICEVERIFICATION: {
        if ("layout/fragment_split_service_verification_0".equals(tag)) {
          return new FragmentSplitServiceVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_service_verification is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2, one tag check.
      case  LAYOUT_FRAGMENTSTANDBYONTHRESHOLD: {
        if ("layout/fragment_standby_on_threshold_0".equals(tag)) {
          return new FragmentStandbyOnThresholdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standby_on_threshold is invalid. Received: " + tag);
      }
      // Id 126 has landscape and default versions. The landscape literal is checked first; as the
      // strings differ, the result would be the same in either order.
      case  LAYOUT_FRAGMENTSTARTLOGINCHOOSER: {
        if ("layout-land/fragment_start_login_chooser_0".equals(tag)) {
          return new FragmentStartLoginChooserBindingLandImpl(bindingComponent, view);
        }
        // Default version of id 126.
        if ("layout/fragment_start_login_chooser_0".equals(tag)) {
          return new FragmentStartLoginChooserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_login_chooser is invalid. Received: " + tag);
      }
      // Id 127, single tag again.
      case  LAYOUT_FRAGMENTSTARTSETUP: {
        if ("layout/fragment_start_setup_0".equals(tag)) {
          return new FragmentStartSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_setup is invalid. Received: " + tag);
      }
      // Id 128, one tag form.
      case  LAYOUT_FRAGMENTSUPERSEDEIDENTIFY: {
        if ("layout/fragment_supersede_identify_0".equals(tag)) {
          return new FragmentSupersedeIdentifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supersede_identify is invalid. Received: " + tag);
      }
      // Id 129, single default-folder tag.
      case  LAYOUT_FRAGMENTSUPPORTSETTINGS: {
        if ("layout/fragment_support_settings_0".equals(tag)) {
          return new FragmentSupportSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_settings is invalid. Received: " + tag);
      }
      // Id 130, one accepted tag.
      case  LAYOUT_FRAGMENTTEMPERATURECONTROL: {
        if ("layout/fragment_temperature_control_0".equals(tag)) {
          return new FragmentTemperatureControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_control is invalid. Received: " + tag);
      }
      // Id 131, single tag; (131 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
        if ("layout/fragment_terms_of_service_0".equals(tag)) {
          return new FragmentTermsOfServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
      }
      // Id 132, one tag form.
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      // Id 133, single tag; a mismatch throws with the received value.
      case  LAYOUT_FRAGMENTTPLINK: {
        if ("layout/fragment_tplink_0".equals(tag)) {
          return new FragmentTplinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tplink is invalid. Received: " + tag);
      }
      // Id 134 has landscape and default versions, again with the landscape literal tested first.
      case  LAYOUT_FRAGMENTTRENDS: {
        if ("layout-land/fragment_trends_0".equals(tag)) {
          return new FragmentTrendsBindingLandImpl(bindingComponent, view);
        }
        // Default version of id 134.
        if ("layout/fragment_trends_0".equals(tag)) {
          return new FragmentTrendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trends is invalid. Received: " + tag);
      }
      // Id 135, one tag form.
      case  LAYOUT_FRAGMENTTROUBLECONNECTING: {
        if ("layout/fragment_trouble_connecting_0".equals(tag)) {
          return new FragmentTroubleConnectingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trouble_connecting is invalid. Received: " + tag);
      }
      // Id 136, single tag.
      case  LAYOUT_FRAGMENTUPDATINGSOFTWARE: {
        if ("layout/fragment_updating_software_0".equals(tag)) {
          return new FragmentUpdatingSoftwareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updating_software is invalid. Received: " + tag);
      }
      // Id 137, one accepted tag; (137 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTUSAGE: {
        if ("layout/fragment_usage_0".equals(tag)) {
          return new FragmentUsageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
      }
      // Id 138, single default-folder tag.
      case  LAYOUT_FRAGMENTWALKTHROUGHPAGE: {
        if ("layout/fragment_walk_through_page_0".equals(tag)) {
          return new FragmentWalkThroughPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_through_page is invalid. Received: " + tag);
      }
      // Id 139, one tag form.
      case  LAYOUT_FRAGMENTWEMO: {
        if ("layout/fragment_wemo_0".equals(tag)) {
          return new FragmentWemoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wemo is invalid. Received: " + tag);
      }
      // Id 140, single tag; the last fragment layout, after which the item layouts begin.
      case  LAYOUT_FRAGMENTWIFISETUP: {
        if ("layout/fragment_wifi_setup_0".equals(tag)) {
          return new FragmentWifiSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_setup is invalid. Received: " + tag);
      }
      // Id 141, the first item layout in the numbering, still in group 2 because (141 - 1) / 50 =
      // 2.
      case  LAYOUT_ITEMCARDACTION: {
        if ("layout/item_card_action_0".equals(tag)) {
          return new ItemCardActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_action is invalid. Received: " + tag);
      }
      // Id 142, single tag.
      case  LAYOUT_ITEMCARDALWAYSONDEVICES: {
        if ("layout/item_card_always_on_devices_0".equals(tag)) {
          return new ItemCardAlwaysOnDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_always_on_devices is invalid. Received: " + tag);
      }
      // Id 143, one tag form.
      case  LAYOUT_ITEMCARDDEVICETIMELINE: {
        if ("layout/item_card_device_timeline_0".equals(tag)) {
          return new ItemCardDeviceTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_device_timeline is invalid. Received: " + tag);
      }
      // Id 144, single default-folder tag.
      case  LAYOUT_ITEMCARDDISMISS: {
        if ("layout/item_card_dismiss_0".equals(tag)) {
          return new ItemCardDismissBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_dismiss is invalid. Received: " + tag);
      }
      // Id 145, one accepted tag.
      case  LAYOUT_ITEMCARDGOAL: {
        if ("layout/item_card_goal_0".equals(tag)) {
          return new ItemCardGoalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_goal is invalid. Received: " + tag);
      }
      // Id 146, single tag; a mismatch throws.
      case  LAYOUT_ITEMCARDIMAGE: {
        if ("layout/item_card_image_0".equals(tag)) {
          return new ItemCardImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_image is invalid. Received: " + tag);
      }
      // Id 147, one tag form.
      case  LAYOUT_ITEMCARDINFO: {
        if ("layout/item_card_info_0".equals(tag)) {
          return new ItemCardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_info is invalid. Received: " + tag);
      }
      // Id 148, single tag.
      case  LAYOUT_ITEMCARDLEARN: {
        if ("layout/item_card_learn_0".equals(tag)) {
          return new ItemCardLearnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_learn is invalid. Received: " + tag);
      }
      // Id 149, one accepted string.
      case  LAYOUT_ITEMCARDLIST: {
        if ("layout/item_card_list_0".equals(tag)) {
          return new ItemCardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
      }
      // Id 150, the last id of this group: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMCARDPITGOAL: {
        if ("layout/item_card_pit_goal_0".equals(tag)) {
          return new ItemCardPitGoalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pit_goal is invalid. Received: " + tag);
      }
    }
    // Fallback for an id without a case here; the same null as the public method's result for an
    // unknown layout.
    return null;
  }

  /**
   * Third stage for internal ids 151 to 200, chosen when (id - 1) / 50 = 3. It contains one of the
   * two landscape variants outside the first two groups and one of the layouts that is also built
   * from a View[].
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first of this group: (151 - 1) / 50 = 3. One tag accepted.
      case  LAYOUT_ITEMCARDPOWERMETERVIEW: {
        if ("layout/item_card_power_meter_view_0".equals(tag)) {
          return new ItemCardPowerMeterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_power_meter_view is invalid. Received: " + tag);
      }
      // Id 152, single default-folder tag.
      case  LAYOUT_ITEMCARDSTATS: {
        if ("layout/item_card_stats_0".equals(tag)) {
          return new ItemCardStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_stats is invalid. Received: " + tag);
      }
      // Id 153, one tag form.
      case  LAYOUT_ITEMCARDTRENDSVIEW: {
        if ("layout/item_card_trends_view_0".equals(tag)) {
          return new ItemCardTrendsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_trends_view is invalid. Received: " + tag);
      }
      // Id 154, single tag; a mismatch throws with the received value.
      case  LAYOUT_ITEMCOMPARE: {
        if ("layout/item_compare_0".equals(tag)) {
          return new ItemCompareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_compare is invalid. Received: " + tag);
      }
      // Id 155, one accepted tag; id 156's name extends this one.
      case  LAYOUT_ITEMCONNECTIONTESTRESULT: {
        if ("layout/item_connection_test_result_0".equals(tag)) {
          return new ItemConnectionTestResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_test_result is invalid. Received: " + tag);
      }
      // Id 156, single tag.
      case  LAYOUT_ITEMCONNECTIONTESTRESULTDETAILS: {
        if ("layout/item_connection_test_result_details_0".equals(tag)) {
          return new ItemConnectionTestResultDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_test_result_details is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3, one tag check.
      case  LAYOUT_ITEMDATASHARING: {
        if ("layout/item_data_sharing_0".equals(tag)) {
          return new ItemDataSharingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_data_sharing is invalid. Received: " + tag);
      }
      // Id 158, one tag form; id 159 extends its name and follows it.
      case  LAYOUT_ITEMDEVICELIST: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new ItemDeviceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      // Id 159, single tag.
      case  LAYOUT_ITEMDEVICELISTINDENTED: {
        if ("layout/item_device_list_indented_0".equals(tag)) {
          return new ItemDeviceListIndentedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list_indented is invalid. Received: " + tag);
      }
      // Id 160, one accepted tag.
      case  LAYOUT_ITEMDEVICESEARCH: {
        if ("layout/item_device_search_0".equals(tag)) {
          return new ItemDeviceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_search is invalid. Received: " + tag);
      }
      // Id 161, single default-folder tag.
      case  LAYOUT_ITEMGOALADDNEW: {
        if ("layout/item_goal_add_new_0".equals(tag)) {
          return new ItemGoalAddNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_add_new is invalid. Received: " + tag);
      }
      // Id 162, one tag form.
      case  LAYOUT_ITEMGOALHEADER: {
        if ("layout/item_goal_header_0".equals(tag)) {
          return new ItemGoalHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_header is invalid. Received: " + tag);
      }
      // Id 163, single tag; ids 163 to 165 share a prefix and are numbered in sorted order.
      case  LAYOUT_ITEMHOMEDEVICEINVENTORYDEVICE: {
        if ("layout/item_home_device_inventory_device_0".equals(tag)) {
          return new ItemHomeDeviceInventoryDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_device_inventory_device is invalid. Received: " + tag);
      }
      // Id 164, one accepted tag.
      case  LAYOUT_ITEMHOMEDEVICEINVENTORYMAKEMODELEDIT: {
        if ("layout/item_home_device_inventory_make_model_edit_0".equals(tag)) {
          return new ItemHomeDeviceInventoryMakeModelEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_device_inventory_make_model_edit is invalid. Received: " + tag);
      }
      // Id 165, single tag.
      case  LAYOUT_ITEMHOMEDEVICEINVENTORYSECTION: {
        if ("layout/item_home_device_inventory_section_0".equals(tag)) {
          return new ItemHomeDeviceInventorySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_device_inventory_section is invalid. Received: " + tag);
      }
      // Id 166, one tag form; (166 - 1) / 50 = 3.
      case  LAYOUT_ITEMHUEBRIDGE: {
        if ("layout/item_hue_bridge_0".equals(tag)) {
          return new ItemHueBridgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hue_bridge is invalid. Received: " + tag);
      }
      // Id 167, single tag.
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      // Id 168, one accepted string.
      case  LAYOUT_ITEMLOADER: {
        if ("layout/item_loader_0".equals(tag)) {
          return new ItemLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loader is invalid. Received: " + tag);
      }
      // Id 169, single default-folder tag.
      case  LAYOUT_ITEMOPTIONDIALOG: {
        if ("layout/item_option_dialog_0".equals(tag)) {
          return new ItemOptionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_dialog is invalid. Received: " + tag);
      }
      // Id 170, one tag form.
      case  LAYOUT_ITEMSSID: {
        if ("layout/item_ssid_0".equals(tag)) {
          return new ItemSsidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ssid is invalid. Received: " + tag);
      }
      // Id 171, single tag; ids 172 to 175 extend its name and follow it.
      case  LAYOUT_ITEMTIMELINE: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new ItemTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      // Id 172, one tag.
      case  LAYOUT_ITEMTIMELINEACTION: {
        if ("layout/item_timeline_action_0".equals(tag)) {
          return new ItemTimelineActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_action is invalid. Received: " + tag);
      }
      // Id 173, single tag.
      case  LAYOUT_ITEMTIMELINECHILDREN: {
        if ("layout/item_timeline_children_0".equals(tag)) {
          return new ItemTimelineChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_children is invalid. Received: " + tag);
      }
      // Id 174, one accepted tag.
      case  LAYOUT_ITEMTIMELINEINFO: {
        if ("layout/item_timeline_info_0".equals(tag)) {
          return new ItemTimelineInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_info is invalid. Received: " + tag);
      }
      // Id 175, single tag; (175 - 1) / 50 = 3.
      case  LAYOUT_ITEMTIMELINEINSTALLCHECK: {
        if ("layout/item_timeline_install_check_0".equals(tag)) {
          return new ItemTimelineInstallCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_install_check is invalid. Received: " + tag);
      }
      // Id 176, one tag form; the last item layout.
      case  LAYOUT_ITEMUSAGETEXT: {
        if ("layout/item_usage_text_0".equals(tag)) {
          return new ItemUsageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_text is invalid. Received: " + tag);
      }
      // Id 177, the first layout whose binding is built from an array of views.
      case  LAYOUT_LAYOUTCONNECTEDDEVICEDETAIL: {
        if ("layout/layout_connected_device_detail_0".equals(tag)) {
          // The single view is wrapped in a one-element View[] because this binding is constructed
          // from an array; the View[] overload passes the caller's array instead.
          return new LayoutConnectedDeviceDetailBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_connected_device_detail is invalid. Received: " + tag);
      }
      // Id 178, back to the single-view constructor.
      case  LAYOUT_LAYOUTDEVICEDETAILREALTIME: {
        if ("layout/layout_device_detail_realtime_0".equals(tag)) {
          return new LayoutDeviceDetailRealtimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_detail_realtime is invalid. Received: " + tag);
      }
      // Id 179, single tag; its name extends id 178's.
      case  LAYOUT_LAYOUTDEVICEDETAILREALTIMESOLAR: {
        if ("layout/layout_device_detail_realtime_solar_0".equals(tag)) {
          return new LayoutDeviceDetailRealtimeSolarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_detail_realtime_solar is invalid. Received: " + tag);
      }
      // Id 180, one accepted tag.
      case  LAYOUT_LAYOUTDEVICESEMPTY: {
        if ("layout/layout_devices_empty_0".equals(tag)) {
          return new LayoutDevicesEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_devices_empty is invalid. Received: " + tag);
      }
      // Id 181, single default-folder tag.
      case  LAYOUT_LAYOUTINCLUDEMONITORSIGNAL: {
        if ("layout/layout_include_monitor_signal_0".equals(tag)) {
          return new LayoutIncludeMonitorSignalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_monitor_signal is invalid. Received: " + tag);
      }
      // Id 182, one tag form; (182 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTINFOTEMPLATE: {
        if ("layout/layout_info_template_0".equals(tag)) {
          return new LayoutInfoTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_template is invalid. Received: " + tag);
      }
      // Id 183, single tag.
      case  LAYOUT_LAYOUTMONITOROFFLINE: {
        if ("layout/layout_monitor_offline_0".equals(tag)) {
          return new LayoutMonitorOfflineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_offline is invalid. Received: " + tag);
      }
      // Id 184, one accepted tag.
      case  LAYOUT_LAYOUTSENSEBANNER: {
        if ("layout/layout_sense_banner_0".equals(tag)) {
          return new LayoutSenseBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_banner is invalid. Received: " + tag);
      }
      // Id 185, single tag; a mismatch throws.
      case  LAYOUT_LAYOUTSENSEBOTTOMNAVIGATIONVIEW: {
        if ("layout/layout_sense_bottom_navigation_view_0".equals(tag)) {
          return new LayoutSenseBottomNavigationViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_bottom_navigation_view is invalid. Received: " + tag);
      }
      // Id 186, one tag form.
      case  LAYOUT_LAYOUTSENSECOMPAREWIDGET: {
        if ("layout/layout_sense_compare_widget_0".equals(tag)) {
          return new LayoutSenseCompareWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_compare_widget is invalid. Received: " + tag);
      }
      // Id 187 has default and landscape versions with separate binding classes; here the default
      // literal is tested first, and since the two strings differ the order does not matter.
      case  LAYOUT_LAYOUTSENSECOVERVIEW: {
        if ("layout/layout_sense_cover_view_0".equals(tag)) {
          return new LayoutSenseCoverViewBindingImpl(bindingComponent, view);
        }
        // Landscape version of id 187.
        if ("layout-land/layout_sense_cover_view_0".equals(tag)) {
          return new LayoutSenseCoverViewBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_cover_view is invalid. Received: " + tag);
      }
      // Id 188, single tag again.
      case  LAYOUT_LAYOUTSENSEDROPDOWNVIEW: {
        if ("layout/layout_sense_dropdown_view_0".equals(tag)) {
          return new LayoutSenseDropdownViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_dropdown_view is invalid. Received: " + tag);
      }
      // Id 189, one tag form; the literal keeps the layout's own '_1' before the trailing '_0'.
      case  LAYOUT_LAYOUTSENSELISTITEM1: {
        if ("layout/layout_sense_list_item_1_0".equals(tag)) {
          return new LayoutSenseListItem1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_1 is invalid. Received: " + tag);
      }
      // Id 190, single tag; ids 191 and 192 extend its name and follow it.
      case  LAYOUT_LAYOUTSENSELISTITEMDEVICE: {
        if ("layout/layout_sense_list_item_device_0".equals(tag)) {
          return new LayoutSenseListItemDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_device is invalid. Received: " + tag);
      }
      // Id 191, one accepted tag.
      case  LAYOUT_LAYOUTSENSELISTITEMDEVICESELECTABLE: {
        if ("layout/layout_sense_list_item_device_selectable_0".equals(tag)) {
          return new LayoutSenseListItemDeviceSelectableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_device_selectable is invalid. Received: " + tag);
      }
      // Id 192, single tag.
      case  LAYOUT_LAYOUTSENSELISTITEMDEVICETYPE: {
        if ("layout/layout_sense_list_item_device_type_0".equals(tag)) {
          return new LayoutSenseListItemDeviceTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_device_type is invalid. Received: " + tag);
      }
      // Id 193, one tag form.
      case  LAYOUT_LAYOUTSENSELISTITEMLABELVAL: {
        if ("layout/layout_sense_list_item_label_val_0".equals(tag)) {
          return new LayoutSenseListItemLabelValBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_label_val is invalid. Received: " + tag);
      }
      // Id 194, single default-folder tag.
      case  LAYOUT_LAYOUTSENSELISTITEMNOTIFICATION: {
        if ("layout/layout_sense_list_item_notification_0".equals(tag)) {
          return new LayoutSenseListItemNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_notification is invalid. Received: " + tag);
      }
      // Id 195, one accepted tag; (195 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTSENSELISTITEMPEERNAMESEDIT: {
        if ("layout/layout_sense_list_item_peer_names_edit_0".equals(tag)) {
          return new LayoutSenseListItemPeerNamesEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_peer_names_edit is invalid. Received: " + tag);
      }
      // Id 196, single tag.
      case  LAYOUT_LAYOUTSENSELISTITEMSTATS: {
        if ("layout/layout_sense_list_item_stats_0".equals(tag)) {
          return new LayoutSenseListItemStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_stats is invalid. Received: " + tag);
      }
      // Id 197, one tag form.
      case  LAYOUT_LAYOUTSENSELISTITEMTRENDSEMPTY: {
        if ("layout/layout_sense_list_item_trends_empty_0".equals(tag)) {
          return new LayoutSenseListItemTrendsEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_trends_empty is invalid. Received: " + tag);
      }
      // Id 198, single tag.
      case  LAYOUT_LAYOUTSENSELISTITEMUSAGENOTIFICATIONSTATS: {
        if ("layout/layout_sense_list_item_usage_notification_stats_0".equals(tag)) {
          return new LayoutSenseListItemUsageNotificationStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_list_item_usage_notification_stats is invalid. Received: " + tag);
      }
      // Id 199, one accepted string.
      case  LAYOUT_LAYOUTSENSENAVBAR: {
        if ("layout/layout_sense_nav_bar_0".equals(tag)) {
          return new LayoutSenseNavBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_nav_bar is invalid. Received: " + tag);
      }
      // Id 200, the last id of this group: (200 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTSENSEOPTIONSELECT: {
        if ("layout/layout_sense_option_select_0".equals(tag)) {
          return new LayoutSenseOptionSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_option_select is invalid. Received: " + tag);
      }
    }
    // Fallback for an id without a case here.
    return null;
  }

  /**
   * Last stage, for internal ids 201 to 212, chosen when (id - 1) / 50 = 4. It is shorter than the
   * others because only twelve layouts remain, and it holds two of the three layouts built from a
   * View[].
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201, the first of this group: (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTSENSEPILLVIEW: {
        if ("layout/layout_sense_pill_view_0".equals(tag)) {
          return new LayoutSensePillViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_pill_view is invalid. Received: " + tag);
      }
      // Id 202, single default-folder tag.
      case  LAYOUT_LAYOUTSENSEPROGRESSBARVIEW: {
        if ("layout/layout_sense_progress_bar_view_0".equals(tag)) {
          return new LayoutSenseProgressBarViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_progress_bar_view is invalid. Received: " + tag);
      }
      // Id 203, one tag form.
      case  LAYOUT_LAYOUTSENSETABLAYOUT: {
        if ("layout/layout_sense_tab_layout_0".equals(tag)) {
          return new LayoutSenseTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_tab_layout is invalid. Received: " + tag);
      }
      // Id 204, single tag.
      case  LAYOUT_LAYOUTSENSEVALUESELECTOR: {
        if ("layout/layout_sense_value_selector_0".equals(tag)) {
          return new LayoutSenseValueSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sense_value_selector is invalid. Received: " + tag);
      }
      // Id 205, the second layout built from an array of views.
      case  LAYOUT_LAYOUTSENSEWATTSVIEW: {
        if ("layout/layout_sense_watts_view_0".equals(tag)) {
          // The view is wrapped in a one-element array, as for id 177, to suit the array-taking
          // constructor.
          return new LayoutSenseWattsViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_sense_watts_view is invalid. Received: " + tag);
      }
      // Id 206, back to the single-view constructor.
      case  LAYOUT_LAYOUTSWIPECARDPEERNAMEITEM: {
        if ("layout/layout_swipe_card_peer_name_item_0".equals(tag)) {
          return new LayoutSwipeCardPeerNameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_swipe_card_peer_name_item is invalid. Received: " + tag);
      }
      // Id 207, the third layout whose binding takes a View[].
      case  LAYOUT_SUBITEMCARDBASE: {
        if ("layout/sub_item_card_base_0".equals(tag)) {
          // The single view is wrapped in a one-element array here as well; the View[] overload
          // can pass several.
          return new SubItemCardBaseBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sub_item_card_base is invalid. Received: " + tag);
      }
      // Id 208, single default-folder tag.
      case  LAYOUT_SUBITEMICONLABELDETAILCLICKABLE: {
        if ("layout/sub_item_icon_label_detail_clickable_0".equals(tag)) {
          return new SubItemIconLabelDetailClickableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_icon_label_detail_clickable is invalid. Received: " + tag);
      }
      // Id 209, one tag form.
      case  LAYOUT_SUBITEMPROGRESSBAR: {
        if ("layout/sub_item_progress_bar_0".equals(tag)) {
          return new SubItemProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_progress_bar is invalid. Received: " + tag);
      }
      // Id 210, single tag.
      case  LAYOUT_SUBITEMTIMELINEBODY: {
        if ("layout/sub_item_timeline_body_0".equals(tag)) {
          return new SubItemTimelineBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_timeline_body is invalid. Received: " + tag);
      }
      // Id 211, one accepted tag.
      case  LAYOUT_VIEWGOALS: {
        if ("layout/view_goals_0".equals(tag)) {
          return new ViewGoalsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_goals is invalid. Received: " + tag);
      }
      // Id 212, the highest internal id: (212 - 1) / 50 = 4.
      case  LAYOUT_VIEWTRENDS: {
        if ("layout/view_trends_0".equals(tag)) {
          return new ViewTrendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_trends is invalid. Received: " + tag);
      }
    }
    // Fallback for an id without a case here, matching the null getDataBinder gives for unknown
    // layouts.
    return null;
  }

  /**
   * Overload for a root made of several views. Only internal ids 177, 205 and 207 are handled; any
   * other known layout returns null here even with a valid tag, as its binding class is built from
   * a single View. The tag is read from views[0] alone, and the whole array is passed to the
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload; 0 again means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read and fall through to null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later array elements are never read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by (id - 1) / 50 here: three cases fit in one switch, and every other id
      // leaves the switch and returns null.
      switch(localizedLayoutId) {
        // Id 177, matched by the same literal as in internalGetViewDataBinding3.
        case  LAYOUT_LAYOUTCONNECTEDDEVICEDETAIL: {
          if ("layout/layout_connected_device_detail_0".equals(tag)) {
            return new LayoutConnectedDeviceDetailBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_connected_device_detail is invalid. Received: " + tag);
        }
        // Id 205, matched by the same literal as in internalGetViewDataBinding4.
        case  LAYOUT_LAYOUTSENSEWATTSVIEW: {
          if ("layout/layout_sense_watts_view_0".equals(tag)) {
            return new LayoutSenseWattsViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_sense_watts_view is invalid. Received: " + tag);
        }
        // Id 207, the last of the three array-capable layouts.
        case  LAYOUT_SUBITEMCARDBASE: {
          if ("layout/sub_item_card_base_0".equals(tag)) {
            return new SubItemCardBaseBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for sub_item_card_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts that have no array case.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string such as 'layout-land/activity_main_0' into the
   * R.layout id it belongs to. Several tags can share one id; all three activity_main tags give
   * R.layout.activity_main, so the folder variant is lost. A null tag and an unlisted tag both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early skips the map, so a null tag does not trigger initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches here initialises InnerLayoutIdLookup, filling all 219 entries
    // once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed; the null test comes first because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives '_all', 1 gives 'theme',
   * and any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so callers get null for any id other than 0 and 1.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one sits beside: the androidx base adapters mapper and the mapper
   * in com.brasarix.core. Each call builds a new list and new mapper instances. The capacity 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brasarix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Being a nested static class, it is initialised when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "theme");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialised lazily on first access
   * like InnerBrLookup. It has 219 entries, seven more than the 212 layouts: activity_main adds
   * two extra tags and five other layouts add one landscape tag each. The capacity passed matches
   * that count.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Written only in the static block below and only read by getLayoutId afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Keys are the exact tag strings the switches compare against; changing a tag in one place
      // but not the other makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_alexa_0", com.brasarix.androidclient.R.layout.activity_alexa);
      sKeys.put("layout/activity_data_sharing_0", com.brasarix.androidclient.R.layout.activity_data_sharing);
      sKeys.put("layout/activity_device_detail_merge_0", com.brasarix.androidclient.R.layout.activity_device_detail_merge);
      sKeys.put("layout/activity_device_notifications_edit_0", com.brasarix.androidclient.R.layout.activity_device_notifications_edit);
      sKeys.put("layout/activity_ecobee_thermostat_0", com.brasarix.androidclient.R.layout.activity_ecobee_thermostat);
      sKeys.put("layout/activity_feedback_0", com.brasarix.androidclient.R.layout.activity_feedback);
      sKeys.put("layout/activity_goal_edit_0", com.brasarix.androidclient.R.layout.activity_goal_edit);
      sKeys.put("layout/activity_google_assistant_0", com.brasarix.androidclient.R.layout.activity_google_assistant);
      sKeys.put("layout/activity_hue_0", com.brasarix.androidclient.R.layout.activity_hue);
      sKeys.put("layout/activity_ifttt_0", com.brasarix.androidclient.R.layout.activity_ifttt);
      // Three tags, one value: the folder prefixes differ, but each maps back to
      // R.layout.activity_main.
      sKeys.put("layout-large-land/activity_main_0", com.brasarix.androidclient.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.brasarix.androidclient.R.layout.activity_main);
      sKeys.put("layout-land/activity_main_0", com.brasarix.androidclient.R.layout.activity_main);
      sKeys.put("layout/activity_nest_thermostat_0", com.brasarix.androidclient.R.layout.activity_nest_thermostat);
      sKeys.put("layout/activity_network_device_identification_0", com.brasarix.androidclient.R.layout.activity_network_device_identification);
      sKeys.put("layout/activity_sense_web_view_0", com.brasarix.androidclient.R.layout.activity_sense_web_view);
      sKeys.put("layout/activity_solar_settings_0", com.brasarix.androidclient.R.layout.activity_solar_settings);
      sKeys.put("layout/activity_start_login_chooser_0", com.brasarix.androidclient.R.layout.activity_start_login_chooser);
      sKeys.put("layout/fragment_about_partner_settings_0", com.brasarix.androidclient.R.layout.fragment_about_partner_settings);
      sKeys.put("layout/fragment_about_schneider_settings_0", com.brasarix.androidclient.R.layout.fragment_about_schneider_settings);
      sKeys.put("layout/fragment_about_sense_settings_0", com.brasarix.androidclient.R.layout.fragment_about_sense_settings);
      sKeys.put("layout/fragment_account_settings_0", com.brasarix.androidclient.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_always_on_device_information_0", com.brasarix.androidclient.R.layout.fragment_always_on_device_information);
      sKeys.put("layout/fragment_always_on_device_list_0", com.brasarix.androidclient.R.layout.fragment_always_on_device_list);
      sKeys.put("layout/fragment_always_on_device_search_0", com.brasarix.androidclient.R.layout.fragment_always_on_device_search);
      sKeys.put("layout/fragment_cannot_find_sense_0", com.brasarix.androidclient.R.layout.fragment_cannot_find_sense);
      sKeys.put("layout/fragment_cannot_talk_to_sense_0", com.brasarix.androidclient.R.layout.fragment_cannot_talk_to_sense);
      sKeys.put("layout/fragment_cannot_talk_to_server_0", com.brasarix.androidclient.R.layout.fragment_cannot_talk_to_server);
      sKeys.put("layout/fragment_circuit_details_0", com.brasarix.androidclient.R.layout.fragment_circuit_details);
      sKeys.put("layout/fragment_circuit_selection_0", com.brasarix.androidclient.R.layout.fragment_circuit_selection);
      sKeys.put("layout/fragment_compare_0", com.brasarix.androidclient.R.layout.fragment_compare);
      sKeys.put("layout/fragment_connected_devices_0", com.brasarix.androidclient.R.layout.fragment_connected_devices);
      sKeys.put("layout/fragment_connecting_to_monitor_0", com.brasarix.androidclient.R.layout.fragment_connecting_to_monitor);
      sKeys.put("layout/fragment_connection_test_0", com.brasarix.androidclient.R.layout.fragment_connection_test);
      sKeys.put("layout/fragment_connection_test_result_0", com.brasarix.androidclient.R.layout.fragment_connection_test_result);
      sKeys.put("layout/fragment_connection_test_result_details_0", com.brasarix.androidclient.R.layout.fragment_connection_test_result_details);
      sKeys.put("layout/fragment_create_account_0", com.brasarix.androidclient.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_data_sharing_menu_0", com.brasarix.androidclient.R.layout.fragment_data_sharing_menu);
      sKeys.put("layout/fragment_debug_settings_0", com.brasarix.androidclient.R.layout.fragment_debug_settings);
      sKeys.put("layout/fragment_dedicated_circuit_setup_failed_0", com.brasarix.androidclient.R.layout.fragment_dedicated_circuit_setup_failed);
      sKeys.put("layout/fragment_dedicated_circuits_setup_0", com.brasarix.androidclient.R.layout.fragment_dedicated_circuits_setup);
      sKeys.put("layout/fragment_dedicated_circuits_setup_success_0", com.brasarix.androidclient.R.layout.fragment_dedicated_circuits_setup_success);
      sKeys.put("layout/fragment_dedicated_circuits_verification_0", com.brasarix.androidclient.R.layout.fragment_dedicated_circuits_verification);
      sKeys.put("layout/fragment_device_detail_0", com.brasarix.androidclient.R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_device_detail_stats_0", com.brasarix.androidclient.R.layout.fragment_device_detail_stats);
      sKeys.put("layout/fragment_device_edit_0", com.brasarix.androidclient.R.layout.fragment_device_edit);
      sKeys.put("layout/fragment_device_edit_details_0", com.brasarix.androidclient.R.layout.fragment_device_edit_details);
      sKeys.put("layout/fragment_device_edit_manage_0", com.brasarix.androidclient.R.layout.fragment_device_edit_manage);
      sKeys.put("layout/fragment_device_edit_name_0", com.brasarix.androidclient.R.layout.fragment_device_edit_name);
      sKeys.put("layout/fragment_device_timeline_0", com.brasarix.androidclient.R.layout.fragment_device_timeline);
      sKeys.put("layout/fragment_device_type_selection_0", com.brasarix.androidclient.R.layout.fragment_device_type_selection);
      sKeys.put("layout/fragment_devices_0", com.brasarix.androidclient.R.layout.fragment_devices);
      sKeys.put("layout/fragment_dim_control_0", com.brasarix.androidclient.R.layout.fragment_dim_control);
      sKeys.put("layout/fragment_duration_picker_dialog_0", com.brasarix.androidclient.R.layout.fragment_duration_picker_dialog);
      sKeys.put("layout/fragment_electricity_info_0", com.brasarix.androidclient.R.layout.fragment_electricity_info);
      sKeys.put("layout/fragment_estimated_wattage_0", com.brasarix.androidclient.R.layout.fragment_estimated_wattage);
      sKeys.put("layout/fragment_ethernet_link_0", com.brasarix.androidclient.R.layout.fragment_ethernet_link);
      sKeys.put("layout/fragment_finalizing_connection_0", com.brasarix.androidclient.R.layout.fragment_finalizing_connection);
      sKeys.put("layout/fragment_forgot_password_0", com.brasarix.androidclient.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_general_settings_0", com.brasarix.androidclient.R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_generator_calibration_0", com.brasarix.androidclient.R.layout.fragment_generator_calibration);
      sKeys.put("layout/fragment_generator_setup_0", com.brasarix.androidclient.R.layout.fragment_generator_setup);
      sKeys.put("layout/fragment_generator_setup_failed_0", com.brasarix.androidclient.R.layout.fragment_generator_setup_failed);
      sKeys.put("layout/fragment_generator_setup_success_0", com.brasarix.androidclient.R.layout.fragment_generator_setup_success);
      sKeys.put("layout/fragment_generator_setup_type_0", com.brasarix.androidclient.R.layout.fragment_generator_setup_type);
      sKeys.put("layout/fragment_goals_0", com.brasarix.androidclient.R.layout.fragment_goals);
      sKeys.put("layout/fragment_goals_sense_swipe_away_dialog_0", com.brasarix.androidclient.R.layout.fragment_goals_sense_swipe_away_dialog);
      // The landscape tag maps to the same R.layout id as the default tag above it.
      sKeys.put("layout-land/fragment_goals_sense_swipe_away_dialog_0", com.brasarix.androidclient.R.layout.fragment_goals_sense_swipe_away_dialog);
      sKeys.put("layout/fragment_help_settings_0", com.brasarix.androidclient.R.layout.fragment_help_settings);
      sKeys.put("layout/fragment_help_support_dialog_0", com.brasarix.androidclient.R.layout.fragment_help_support_dialog);
      sKeys.put("layout/fragment_home_details_0", com.brasarix.androidclient.R.layout.fragment_home_details);
      sKeys.put("layout/fragment_home_details_device_inventory_0", com.brasarix.androidclient.R.layout.fragment_home_details_device_inventory);
      sKeys.put("layout/fragment_home_details_device_other_edit_0", com.brasarix.androidclient.R.layout.fragment_home_details_device_other_edit);
      sKeys.put("layout/fragment_home_details_make_model_edit_0", com.brasarix.androidclient.R.layout.fragment_home_details_make_model_edit);
      sKeys.put("layout/fragment_hue_bridge_connect_0", com.brasarix.androidclient.R.layout.fragment_hue_bridge_connect);
      sKeys.put("layout/fragment_hue_bridge_connect_success_0", com.brasarix.androidclient.R.layout.fragment_hue_bridge_connect_success);
      sKeys.put("layout/fragment_hue_bridge_search_0", com.brasarix.androidclient.R.layout.fragment_hue_bridge_search);
      sKeys.put("layout/fragment_hue_bridges_0", com.brasarix.androidclient.R.layout.fragment_hue_bridges);
      sKeys.put("layout/fragment_hue_connect_0", com.brasarix.androidclient.R.layout.fragment_hue_connect);
      sKeys.put("layout/fragment_install_instructions_0", com.brasarix.androidclient.R.layout.fragment_install_instructions);
      sKeys.put("layout/fragment_install_problem_0", com.brasarix.androidclient.R.layout.fragment_install_problem);
      sKeys.put("layout/fragment_labs_0", com.brasarix.androidclient.R.layout.fragment_labs);
      sKeys.put("layout/fragment_learn_0", com.brasarix.androidclient.R.layout.fragment_learn);
      sKeys.put("layout/fragment_login_0", com.brasarix.androidclient.R.layout.fragment_login);
      sKeys.put("layout/fragment_minimum_on_off_duration_0", com.brasarix.androidclient.R.layout.fragment_minimum_on_off_duration);
      sKeys.put("layout/fragment_monitor_0", com.brasarix.androidclient.R.layout.fragment_monitor);
      sKeys.put("layout/fragment_monitor_locked_0", com.brasarix.androidclient.R.layout.fragment_monitor_locked);
      sKeys.put("layout/fragment_monitor_standby_0", com.brasarix.androidclient.R.layout.fragment_monitor_standby);
      sKeys.put("layout/fragment_monitor_upgrade_failed_0", com.brasarix.androidclient.R.layout.fragment_monitor_upgrade_failed);
      sKeys.put("layout/fragment_move_near_monitor_0", com.brasarix.androidclient.R.layout.fragment_move_near_monitor);
      sKeys.put("layout/fragment_my_home_settings_0", com.brasarix.androidclient.R.layout.fragment_my_home_settings);
      sKeys.put("layout/fragment_network_verification_0", com.brasarix.androidclient.R.layout.fragment_network_verification);
      sKeys.put("layout/fragment_new_rate_zone_0", com.brasarix.androidclient.R.layout.fragment_new_rate_zone);
      sKeys.put("layout/fragment_no_access_points_0", com.brasarix.androidclient.R.layout.fragment_no_access_points);
      sKeys.put("layout/fragment_notifications_settings_0", com.brasarix.androidclient.R.layout.fragment_notifications_settings);
      sKeys.put("layout/fragment_now_0", com.brasarix.androidclient.R.layout.fragment_now);
      // Both versions of this layout, landscape first here, map to one R.layout id.
      sKeys.put("layout-land/fragment_now_bottom_0", com.brasarix.androidclient.R.layout.fragment_now_bottom);
      sKeys.put("layout/fragment_now_bottom_0", com.brasarix.androidclient.R.layout.fragment_now_bottom);
      sKeys.put("layout/fragment_on_off_control_0", com.brasarix.androidclient.R.layout.fragment_on_off_control);
      sKeys.put("layout/fragment_pmcell_list_0", com.brasarix.androidclient.R.layout.fragment_pmcell_list);
      sKeys.put("layout/fragment_scan_bluetooth_0", com.brasarix.androidclient.R.layout.fragment_scan_bluetooth);
      sKeys.put("layout/fragment_select_wifi_network_0", com.brasarix.androidclient.R.layout.fragment_select_wifi_network);
      sKeys.put("layout/fragment_sense_action_dialog_0", com.brasarix.androidclient.R.layout.fragment_sense_action_dialog);
      sKeys.put("layout/fragment_sense_dialog_0", com.brasarix.androidclient.R.layout.fragment_sense_dialog);
      sKeys.put("layout/fragment_sense_options_dialog_0", com.brasarix.androidclient.R.layout.fragment_sense_options_dialog);
      sKeys.put("layout/fragment_sense_swipe_away_dialog_0", com.brasarix.androidclient.R.layout.fragment_sense_swipe_away_dialog);
      sKeys.put("layout/fragment_sense_wiser_selector_dialog_0", com.brasarix.androidclient.R.layout.fragment_sense_wiser_selector_dialog);
      sKeys.put("layout/fragment_sensor_setup_0", com.brasarix.androidclient.R.layout.fragment_sensor_setup);
      sKeys.put("layout/fragment_sensor_setup_error_0", com.brasarix.androidclient.R.layout.fragment_sensor_setup_error);
      sKeys.put("layout/fragment_set_billing_cycle_start_0", com.brasarix.androidclient.R.layout.fragment_set_billing_cycle_start);
      sKeys.put("layout/fragment_set_electricity_cost_0", com.brasarix.androidclient.R.layout.fragment_set_electricity_cost);
      sKeys.put("layout/fragment_settings_0", com.brasarix.androidclient.R.layout.fragment_settings);
      sKeys.put("layout/fragment_setup_ethernet_0", com.brasarix.androidclient.R.layout.fragment_setup_ethernet);
      sKeys.put("layout/fragment_simple_power_meter_0", com.brasarix.androidclient.R.layout.fragment_simple_power_meter);
      sKeys.put("layout/fragment_smart_plug_enabled_0", com.brasarix.androidclient.R.layout.fragment_smart_plug_enabled);
      sKeys.put("layout/fragment_software_update_0", com.brasarix.androidclient.R.layout.fragment_software_update);
      sKeys.put("layout/fragment_solar_inverter_setup_0", com.brasarix.androidclient.R.layout.fragment_solar_inverter_setup);
      sKeys.put("layout/fragment_solar_sell_back_rate_0", com.brasarix.androidclient.R.layout.fragment_solar_sell_back_rate);
      sKeys.put("layout/fragment_solar_settings_0", com.brasarix.androidclient.R.layout.fragment_solar_settings);
      sKeys.put("layout/fragment_solar_setup_failed_0", com.brasarix.androidclient.R.layout.fragment_solar_setup_failed);
      sKeys.put("layout/fragment_solar_setup_option_0", com.brasarix.androidclient.R.layout.fragment_solar_setup_option);
      sKeys.put("layout/fragment_solar_setup_sensors_installed_0", com.brasarix.androidclient.R.layout.fragment_solar_setup_sensors_installed);
      sKeys.put("layout/fragment_solar_setup_success_0", com.brasarix.androidclient.R.layout.fragment_solar_setup_success);
      sKeys.put("layout/fragment_solar_specs_edit_0", com.brasarix.androidclient.R.layout.fragment_solar_specs_edit);
      sKeys.put("layout/fragment_split_service_setup_0", com.brasarix.androidclient.R.layout.fragment_split_service_setup);
      sKeys.put("layout/fragment_split_service_setup_failed_0", com.brasarix.androidclient.R.layout.fragment_split_service_setup_failed);
      sKeys.put("layout/fragment_split_service_setup_success_0", com.brasarix.androidclient.R.layout.fragment_split_service_setup_success);
      sKeys.put("layout/fragment_split_service_verification_0", com.brasarix.androidclient.R.layout.fragment_split_service_verification);
      sKeys.put("layout/fragment_standby_on_threshold_0", com.brasarix.androidclient.R.layout.fragment_standby_on_threshold);
      // Landscape and default tags again collapse to a single layout id.
      sKeys.put("layout-land/fragment_start_login_chooser_0", com.brasarix.androidclient.R.layout.fragment_start_login_chooser);
      sKeys.put("layout/fragment_start_login_chooser_0", com.brasarix.androidclient.R.layout.fragment_start_login_chooser);
      sKeys.put("layout/fragment_start_setup_0", com.brasarix.androidclient.R.layout.fragment_start_setup);
      sKeys.put("layout/fragment_supersede_identify_0", com.brasarix.androidclient.R.layout.fragment_supersede_identify);
      sKeys.put("layout/fragment_support_settings_0", com.brasarix.androidclient.R.layout.fragment_support_settings);
      sKeys.put("layout/fragment_temperature_control_0", com.brasarix.androidclient.R.layout.fragment_temperature_control);
      sKeys.put("layout/fragment_terms_of_service_0", com.brasarix.androidclient.R.layout.fragment_terms_of_service);
      sKeys.put("layout/fragment_timeline_0", com.brasarix.androidclient.R.layout.fragment_timeline);
      sKeys.put("layout/fragment_tplink_0", com.brasarix.androidclient.R.layout.fragment_tplink);
      // Same pattern: two folder tags, one R.layout id.
      sKeys.put("layout-land/fragment_trends_0", com.brasarix.androidclient.R.layout.fragment_trends);
      sKeys.put("layout/fragment_trends_0", com.brasarix.androidclient.R.layout.fragment_trends);
      sKeys.put("layout/fragment_trouble_connecting_0", com.brasarix.androidclient.R.layout.fragment_trouble_connecting);
      sKeys.put("layout/fragment_updating_software_0", com.brasarix.androidclient.R.layout.fragment_updating_software);
      sKeys.put("layout/fragment_usage_0", com.brasarix.androidclient.R.layout.fragment_usage);
      sKeys.put("layout/fragment_walk_through_page_0", com.brasarix.androidclient.R.layout.fragment_walk_through_page);
      sKeys.put("layout/fragment_wemo_0", com.brasarix.androidclient.R.layout.fragment_wemo);
      sKeys.put("layout/fragment_wifi_setup_0", com.brasarix.androidclient.R.layout.fragment_wifi_setup);
      sKeys.put("layout/item_card_action_0", com.brasarix.androidclient.R.layout.item_card_action);
      sKeys.put("layout/item_card_always_on_devices_0", com.brasarix.androidclient.R.layout.item_card_always_on_devices);
      sKeys.put("layout/item_card_device_timeline_0", com.brasarix.androidclient.R.layout.item_card_device_timeline);
      sKeys.put("layout/item_card_dismiss_0", com.brasarix.androidclient.R.layout.item_card_dismiss);
      sKeys.put("layout/item_card_goal_0", com.brasarix.androidclient.R.layout.item_card_goal);
      sKeys.put("layout/item_card_image_0", com.brasarix.androidclient.R.layout.item_card_image);
      sKeys.put("layout/item_card_info_0", com.brasarix.androidclient.R.layout.item_card_info);
      sKeys.put("layout/item_card_learn_0", com.brasarix.androidclient.R.layout.item_card_learn);
      sKeys.put("layout/item_card_list_0", com.brasarix.androidclient.R.layout.item_card_list);
      sKeys.put("layout/item_card_pit_goal_0", com.brasarix.androidclient.R.layout.item_card_pit_goal);
      sKeys.put("layout/item_card_power_meter_view_0", com.brasarix.androidclient.R.layout.item_card_power_meter_view);
      sKeys.put("layout/item_card_stats_0", com.brasarix.androidclient.R.layout.item_card_stats);
      sKeys.put("layout/item_card_trends_view_0", com.brasarix.androidclient.R.layout.item_card_trends_view);
      sKeys.put("layout/item_compare_0", com.brasarix.androidclient.R.layout.item_compare);
      sKeys.put("layout/item_connection_test_result_0", com.brasarix.androidclient.R.layout.item_connection_test_result);
      sKeys.put("layout/item_connection_test_result_details_0", com.brasarix.androidclient.R.layout.item_connection_test_result_details);
      sKeys.put("layout/item_data_sharing_0", com.brasarix.androidclient.R.layout.item_data_sharing);
      sKeys.put("layout/item_device_list_0", com.brasarix.androidclient.R.layout.item_device_list);
      sKeys.put("layout/item_device_list_indented_0", com.brasarix.androidclient.R.layout.item_device_list_indented);
      sKeys.put("layout/item_device_search_0", com.brasarix.androidclient.R.layout.item_device_search);
      sKeys.put("layout/item_goal_add_new_0", com.brasarix.androidclient.R.layout.item_goal_add_new);
      sKeys.put("layout/item_goal_header_0", com.brasarix.androidclient.R.layout.item_goal_header);
      sKeys.put("layout/item_home_device_inventory_device_0", com.brasarix.androidclient.R.layout.item_home_device_inventory_device);
      sKeys.put("layout/item_home_device_inventory_make_model_edit_0", com.brasarix.androidclient.R.layout.item_home_device_inventory_make_model_edit);
      sKeys.put("layout/item_home_device_inventory_section_0", com.brasarix.androidclient.R.layout.item_home_device_inventory_section);
      sKeys.put("layout/item_hue_bridge_0", com.brasarix.androidclient.R.layout.item_hue_bridge);
      sKeys.put("layout/item_label_0", com.brasarix.androidclient.R.layout.item_label);
      sKeys.put("layout/item_loader_0", com.brasarix.androidclient.R.layout.item_loader);
      sKeys.put("layout/item_option_dialog_0", com.brasarix.androidclient.R.layout.item_option_dialog);
      sKeys.put("layout/item_ssid_0", com.brasarix.androidclient.R.layout.item_ssid);
      sKeys.put("layout/item_timeline_0", com.brasarix.androidclient.R.layout.item_timeline);
      sKeys.put("layout/item_timeline_action_0", com.brasarix.androidclient.R.layout.item_timeline_action);
      sKeys.put("layout/item_timeline_children_0", com.brasarix.androidclient.R.layout.item_timeline_children);
      sKeys.put("layout/item_timeline_info_0", com.brasarix.androidclient.R.layout.item_timeline_info);
      sKeys.put("layout/item_timeline_install_check_0", com.brasarix.androidclient.R.layout.item_timeline_install_check);
      sKeys.put("layout/item_usage_text_0", com.brasarix.androidclient.R.layout.item_usage_text);
      // Tag of a layout whose binding can also be built from a View[]; the reverse lookup treats
      // it like any other.
      sKeys.put("layout/layout_connected_device_detail_0", com.brasarix.androidclient.R.layout.layout_connected_device_detail);
      sKeys.put("layout/layout_device_detail_realtime_0", com.brasarix.androidclient.R.layout.layout_device_detail_realtime);
      sKeys.put("layout/layout_device_detail_realtime_solar_0", com.brasarix.androidclient.R.layout.layout_device_detail_realtime_solar);
      sKeys.put("layout/layout_devices_empty_0", com.brasarix.androidclient.R.layout.layout_devices_empty);
      sKeys.put("layout/layout_include_monitor_signal_0", com.brasarix.androidclient.R.layout.layout_include_monitor_signal);
      sKeys.put("layout/layout_info_template_0", com.brasarix.androidclient.R.layout.layout_info_template);
      sKeys.put("layout/layout_monitor_offline_0", com.brasarix.androidclient.R.layout.layout_monitor_offline);
      sKeys.put("layout/layout_sense_banner_0", com.brasarix.androidclient.R.layout.layout_sense_banner);
      sKeys.put("layout/layout_sense_bottom_navigation_view_0", com.brasarix.androidclient.R.layout.layout_sense_bottom_navigation_view);
      sKeys.put("layout/layout_sense_compare_widget_0", com.brasarix.androidclient.R.layout.layout_sense_compare_widget);
      sKeys.put("layout/layout_sense_cover_view_0", com.brasarix.androidclient.R.layout.layout_sense_cover_view);
      // The landscape tag for this layout maps to the same id as the default tag on the line
      // above.
      sKeys.put("layout-land/layout_sense_cover_view_0", com.brasarix.androidclient.R.layout.layout_sense_cover_view);
      sKeys.put("layout/layout_sense_dropdown_view_0", com.brasarix.androidclient.R.layout.layout_sense_dropdown_view);
      sKeys.put("layout/layout_sense_list_item_1_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_1);
      sKeys.put("layout/layout_sense_list_item_device_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_device);
      sKeys.put("layout/layout_sense_list_item_device_selectable_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_device_selectable);
      sKeys.put("layout/layout_sense_list_item_device_type_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_device_type);
      sKeys.put("layout/layout_sense_list_item_label_val_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_label_val);
      sKeys.put("layout/layout_sense_list_item_notification_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_notification);
      sKeys.put("layout/layout_sense_list_item_peer_names_edit_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_peer_names_edit);
      sKeys.put("layout/layout_sense_list_item_stats_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_stats);
      sKeys.put("layout/layout_sense_list_item_trends_empty_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_trends_empty);
      sKeys.put("layout/layout_sense_list_item_usage_notification_stats_0", com.brasarix.androidclient.R.layout.layout_sense_list_item_usage_notification_stats);
      sKeys.put("layout/layout_sense_nav_bar_0", com.brasarix.androidclient.R.layout.layout_sense_nav_bar);
      sKeys.put("layout/layout_sense_option_select_0", com.brasarix.androidclient.R.layout.layout_sense_option_select);
      sKeys.put("layout/layout_sense_pill_view_0", com.brasarix.androidclient.R.layout.layout_sense_pill_view);
      sKeys.put("layout/layout_sense_progress_bar_view_0", com.brasarix.androidclient.R.layout.layout_sense_progress_bar_view);
      sKeys.put("layout/layout_sense_tab_layout_0", com.brasarix.androidclient.R.layout.layout_sense_tab_layout);
      sKeys.put("layout/layout_sense_value_selector_0", com.brasarix.androidclient.R.layout.layout_sense_value_selector);
      // Another array-capable layout; its tag maps to one R.layout id like the rest.
      sKeys.put("layout/layout_sense_watts_view_0", com.brasarix.androidclient.R.layout.layout_sense_watts_view);
      sKeys.put("layout/layout_swipe_card_peer_name_item_0", com.brasarix.androidclient.R.layout.layout_swipe_card_peer_name_item);
      // The third array-capable layout's tag.
      sKeys.put("layout/sub_item_card_base_0", com.brasarix.androidclient.R.layout.sub_item_card_base);
      sKeys.put("layout/sub_item_icon_label_detail_clickable_0", com.brasarix.androidclient.R.layout.sub_item_icon_label_detail_clickable);
      sKeys.put("layout/sub_item_progress_bar_0", com.brasarix.androidclient.R.layout.sub_item_progress_bar);
      sKeys.put("layout/sub_item_timeline_body_0", com.brasarix.androidclient.R.layout.sub_item_timeline_body);
      sKeys.put("layout/view_goals_0", com.brasarix.androidclient.R.layout.view_goals);
      // Last entry; getLayoutId returns 0 for any tag string not listed in this block.
      sKeys.put("layout/view_trends_0", com.brasarix.androidclient.R.layout.view_trends);
    }
  }
}
