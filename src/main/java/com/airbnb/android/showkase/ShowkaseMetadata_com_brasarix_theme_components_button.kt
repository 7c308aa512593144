/*
 * Declares a class whose members are all empty methods with no parameters and no return value, so
 * calling any of them does nothing and the class carries information only through its method
 * names. The names all begin with comsensetheme and then fall into groups: BodyStyles,
 * HeaderStyles and NumericStyles entries, then color entries, then componentsbutton entries.
 * Across the whole class the names are in ascending character-code order, so an uppercase letter
 * sorts before any lowercase one and a digit before any letter; a new entry keeps that order only
 * if it goes in at the matching place.
 */
package com.airbnb.android.showkase

/**
 * Has no fields, constructor parameters or supertype beyond Any, so an instance holds no state and
 * the methods can be called in any order.
 */
public class ShowkaseMetadata_com_brasarix_theme_components_button {
  /**
   * BodyStyles entries start here; after the shared comsensethemeBodyStylesbody, this name
   * continues with 'B' and the next with 'S', so this one sorts first.
   */
  fun comsensethemeBodyStylesbodyBodybody() {
    
  }
  
  fun comsensethemeBodyStylesbodySemiboldBodybodySemibold() {
    
  }
  
  fun comsensethemeBodyStylesbodySmBodybodySm() {
    
  }
  
  fun comsensethemeBodyStylesbodySmSemiboldBodybodySmSemibold() {
    
  }
  
  fun comsensethemeBodyStylesbodyTinyBodybodyTiny() {
    
  }
  
  fun comsensethemeBodyStylesbodyXSmBodybodyXSm() {
    
  }
  
  /**
   * HeaderStyles entries follow BodyStyles because 'H' sorts after 'B'; h1 through h5 precede
   * overline since 'h' sorts before 'o'.
   */
  fun comsensethemeHeaderStylesh1Headerh1() {
    
  }
  
  fun comsensethemeHeaderStylesh2Headerh2() {
    
  }
  
  fun comsensethemeHeaderStylesh3Headerh3() {
    
  }
  
  fun comsensethemeHeaderStylesh4Headerh4() {
    
  }
  
  fun comsensethemeHeaderStylesh5Headerh5() {
    
  }
  
  fun comsensethemeHeaderStylesoverlineHeaderoverline() {
    
  }
  
  /**
   * NumericStyles entries close the uppercase group and sit before every color entry because,
   * right after comsensetheme, 'N' (0x4E) sorts before 'c' (0x63).
   */
  fun comsensethemeNumericStylesn1Numericn1() {
    
  }
  
  fun comsensethemeNumericStylesn2Numericn2() {
    
  }
  
  fun comsensethemeNumericStylesn3Numericn3() {
    
  }
  
  /**
   * Each name starts with the package with its dots dropped. For example, com.brasarix.theme.color
   * becomes the prefix "comsensethemecolor".
   */
  fun comsensethemecolorblackGray100GrayToneScaleBlackGray100() {
    
  }
  
  fun comsensethemecolorblueHourNewBrandColorsBlueHour() {
    
  }
  
  fun comsensethemecolorbrightDayNewBrandColorsBrightDay() {
    
  }
  
  fun comsensethemecolorclearSkyNewBrandColorsClearSky() {
    
  }
  
  fun comsensethemecolorcloudsNewBrandColorsClouds() {
    
  }
  
  fun comsensethemecolorcompareGreenDefaultGroupCompareGreen() {
    
  }
  
  fun comsensethemecolorcompareRedDefaultGroupCompareRed() {
    
  }
  
  fun comsensethemecolorcompareYellowDefaultGroupCompareYellow() {
    
  }
  
  fun comsensethemecolordawnNewBrandColorsDawn() {
    
  }
  
  fun comsensethemecolorduskNewBrandColorsDusk() {
    
  }
  
  fun comsensethemecolorerrorRedThemeSpecificErrorRed() {
    
  }
  
  fun comsensethemecolorgoldenHourNewBrandColorsGoldenHour() {
    
  }
  
  fun comsensethemecolorgray20GrayToneScaleGray20() {
    
  }
  
  fun comsensethemecolorgray30GrayToneScaleGray30() {
    
  }
  
  /**
   * gray4030 sits before gray40GrayToneScale because the names agree through gray40 and then '3'
   * sorts before 'G'.
   */
  fun comsensethemecolorgray4030RandomoldgraycolorsGray40alpha30() {
    
  }
  
  fun comsensethemecolorgray40GrayToneScaleGray40() {
    
  }
  
  /**
   * The same digit-before-letter rule places gray5010 ahead of gray50GrayToneScale.
   */
  fun comsensethemecolorgray5010RandomoldgraycolorsGray50alpha10() {
    
  }
  
  fun comsensethemecolorgray50GrayToneScaleGray50() {
    
  }
  
  fun comsensethemecolorgray60GrayToneScaleGray60() {
    
  }
  
  fun comsensethemecolorgray70GrayToneScaleGray70() {
    
  }
  
  fun comsensethemecolorgray80GrayToneScaleGray80() {
    
  }
  
  fun comsensethemecolorgray90GrayToneScaleGray90() {
    
  }
  
  fun comsensethemecolorhorizonNewBrandColorsHorizon() {
    
  }
  
  fun comsensethemecolorlabsDefaultGroupLabs() {
    
  }
  
  fun comsensethemecolormidnightNewBrandColorsMidnight() {
    
  }
  
  fun comsensethemecolormorningNewBrandColorsMorning() {
    
  }
  
  fun comsensethemecolorrainyDayNewBrandColorsRainyDay() {
    
  }
  
  /**
   * The three se entries come before the sense entries because, after se, the uppercase 'H', 'L'
   * and 'S' all sort before the lowercase 'n'.
   */
  fun comsensethemecolorseHoneysuckleOrangeThemeSpecificSEHoneysuckleOrange() {
    
  }
  
  fun comsensethemecolorseLifeGreenThemeSpecificSELifeGreen() {
    
  }
  
  fun comsensethemecolorseSpruceGreenThemeSpecificSESpruceGreen() {
    
  }
  
  fun comsensethemecolorsenseBatteryThemeSpecificSenseBattery() {
    
  }
  
  fun comsensethemecolorsenseDarkGreenDefaultGroupSenseDarkGreen() {
    
  }
  
  fun comsensethemecolorsenseDarkOrangeThemeSpecificSenseDarkOrange() {
    
  }
  
  fun comsensethemecolorsenseGreenDefaultGroupSenseGreen() {
    
  }
  
  fun comsensethemecolorsenseOrangeSelectedIndicatorColorThemeSpecificSenseOrangeSelectedIndicatorColor() {
    
  }
  
  /**
   * senseOrangeThemeSpecific follows senseOrangeSelectedIndicatorColor since the two names split
   * at 'T' versus 'S'.
   */
  fun comsensethemecolorsenseOrangeThemeSpecificSenseOrange() {
    
  }
  
  fun comsensethemecolorsenseSolarThemeSpecificSenseSolar() {
    
  }
  
  fun comsensethemecolorsunbeamNewBrandColorsSunbeam() {
    
  }
  
  fun comsensethemecolorsunburstNewBrandColorsSunburst() {
    
  }
  
  fun comsensethemecolorsundownNewBrandColorsSundown() {
    
  }
  
  fun comsensethemecolortextPrimaryDarkDefaultGroupTextPrimaryDark() {
    
  }
  
  fun comsensethemecolortextPrimaryLightDefaultGroupTextPrimaryLight() {
    
  }
  
  fun comsensethemecolortextSecondaryLightDefaultGroupTextSecondaryLight() {
    
  }
  
  fun comsensethemecolortransparentThemeSpecifictransparent() {
    
  }
  
  fun comsensethemecolortwilightNewBrandColorsTwilight() {
    
  }
  
  fun comsensethemecolorwarmGreyThreeRandomoldgraycolorsWarmGreyThree() {
    
  }
  
  fun comsensethemecolorwhiteGrayToneScaleWhite() {
    
  }
  
  /**
   * Component entries use the prefix "comsensethemecomponentsbutton", taken from the package
   * com.brasarix.theme.components.button.
   */
  fun comsensethemecomponentsbuttonShowkaseButtonBarPrimaryAndPlaceholderButtonsPinnedButtonGroupPrimaryPlaceholder() {
    
  }
  
  /**
   * Component entries sort after every color entry because 'm' follows 'l' right after
   * comsensethemeco; within them, the ButtonBar entries precede the SenseButton entries.
   */
  fun comsensethemecomponentsbuttonShowkaseButtonBarPrimaryAndTextButtonsPinnedButtonGroupPrimaryText() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseButtonBarPrimaryOnlyButtonsPinnedButtonGroupPrimaryOnly() {
    
  }
  
  /**
   * SenseButton entries are ordered by size, Large then Medium then Small, and within each size by
   * Danger, Primary, Secondary, SecondaryInverted and Text, which matches plain character order.
   */
  fun comsensethemecomponentsbuttonShowkaseSenseButtonLargeDangerButtonsButtonLargeDanger() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonLargePrimaryButtonsButtonLargePrimary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonLargeSecondaryButtonsButtonLargeSecondary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonLargeSecondaryInvertedButtonsButtonLargeSecondaryInverted() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonLargeTextButtonsButtonLargeText() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonMediumDangerButtonsButtonMediumDanger() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonMediumPrimaryButtonsButtonMediumPrimary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonMediumSecondaryButtonsButtonMediumSecondary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonMediumSecondaryInvertedButtonsButtonMediumSecondaryInverted() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonMediumTextButtonsButtonMediumText() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonSmallDangerButtonsButtonSmallDanger() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonSmallPrimaryButtonsButtonSmallPrimary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonSmallSecondaryButtonsButtonSmallSecondary() {
    
  }
  
  fun comsensethemecomponentsbuttonShowkaseSenseButtonSmallSecondaryInvertedButtonsButtonSmallSecondaryInverted() {
    
  }
  
  /**
   * This is the last entry, so a method added after it needs a name that sorts above this one to
   * keep the order.
   */
  fun comsensethemecomponentsbuttonShowkaseSenseButtonSmallTextButtonsButtonSmallText() {
    
  }
}
