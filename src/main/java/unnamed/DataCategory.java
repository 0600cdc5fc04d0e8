/*
 * Decides whether an int is an accepted code within one of several numbered categories, acting as
 * a protobuf Internal.EnumVerifier. Each instance carries a fixed selector in value. isInRange
 * switches on the selector first and then tests number against that category's rule. A rule is a
 * literal set, a contiguous run, a call to Kind5Codes or Kind6Codes, or the provider lookup in
 * isKnownProvider. No instance holds mutable state, so calls need no particular order and give the
 * same answer when repeated. Any selector without its own branch gets a rule accepting 0, 1 and 2.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Holds one int that selects which rule isInRange applies, and keeps no other state. This class
 * defines neither equals nor hashCode. Two instances built with the same value are therefore
 * different objects under ==, yet isInRange treats them the same, because it only reads value.
 */
public final class DataCategory implements Internal.EnumVerifier {

  /**
   * The selector read by isInRange. Values 0 through 26 each have their own branch there. Every
   * other value, including 27 and any negative number, falls to the default rule, which accepts
   * only 0, 1 and 2.
   */
  public final int value;

  /**
   * No range check is made, so a caller can build a category with any int. Such an instance still
   * works; when its value has no branch of its own, isInRange uses the default rule.
   */
  public DataCategory(int value) {
    // The field is final and set only here, so the rule an instance applies cannot change after
    // construction. isInRange reads this field on every call and switches on it before it looks at
    // number.
    this.value = value;
  }

  /**
   * Shared instances for values 0 through 27, where each kindN holds value N. The index in the
   * name must match the value, because isInRange switches on value, not on which constant was
   * used. For example, kind26 routes to the provider lookup and kind27 routes to the default rule.
   */
  public static final DataCategory kind0 = new DataCategory(0);
  /**
   * Selector 1 reaches a branch that accepts 0, 1 and 2, which is the same set as the default
   * rule. For example, kind1.isInRange(2) is true and kind1.isInRange(3) is false. Editing the
   * default rule would leave kind1 unchanged, because kind1 has its own branch.
   */
  public static final DataCategory kind1 = new DataCategory(1);
  /**
   * Selector 2 reaches a branch accepting 0 through 4, so kind2.isInRange(4) is true while 5 and
   * -1 are false. Selectors 4, 7 and 22 use the same five-value test, each written out separately,
   * so changing one does not change the others.
   */
  public static final DataCategory kind2 = new DataCategory(2);
  /**
   * Selector 3 accepts only 0, 1 and 2 through its own branch. kind3.isInRange(3) returns false,
   * even though the neighbouring kind2 and kind4 both accept 3.
   */
  public static final DataCategory kind3 = new DataCategory(3);
  /**
   * Selector 4 accepts 0 through 4, the same as kind2: a code of 4 passes and 5 fails.
   */
  public static final DataCategory kind4 = new DataCategory(4);
  /**
   * Selector 5 is the first of two selectors whose rule is not written as literals. isInRange
   * returns true exactly when Kind5Codes.forNumber(number) gives something other than 0, so that
   * call alone decides the accepted set.
   */
  public static final DataCategory kind5 = new DataCategory(5);
  /**
   * Selector 6 defers in the same way to Kind6Codes.forNumber and accepts number when the result
   * is not 0. A change in that lookup changes what kind6 accepts without any edit to this class.
   */
  public static final DataCategory kind6 = new DataCategory(6);
  /**
   * Selector 7 accepts 0 through 4. isInRange(3) is true and isInRange(7) is false, so the
   * selector's own number is not among its accepted codes.
   */
  public static final DataCategory kind7 = new DataCategory(7);
  /**
   * Selector 8 has the narrowest literal rule, 0 and 1 only. kind8.isInRange(2) is false even
   * though the default rule would accept 2.
   */
  public static final DataCategory kind8 = new DataCategory(8);
  /**
   * Selector 9 accepts the ten values 0 through 9, listed in an inner switch: 9 passes, while 10
   * and -1 fail.
   */
  public static final DataCategory kind9 = new DataCategory(9);
  /**
   * Selector 10 accepts 0 through 3; for instance 3 passes and 4 fails.
   */
  public static final DataCategory kind10 = new DataCategory(10);
  /**
   * Selector 11 is the only literal rule that rejects 0. It accepts 17, 18 and 21 through 28.
   * Tracing 20 gives false because the inner switch has no 19 or 20, and tracing 28 gives true.
   */
  public static final DataCategory kind11 = new DataCategory(11);
  /**
   * Selector 12 accepts 0 through 7 from an inner switch, so 7 passes and 8 fails.
   */
  public static final DataCategory kind12 = new DataCategory(12);
  /**
   * Selector 13 accepts 0 through 3; a code of 4 is rejected.
   */
  public static final DataCategory kind13 = new DataCategory(13);
  /**
   * Selector 14 accepts 0, 1 and 2, the same set as the default rule, but through a branch of its
   * own.
   */
  public static final DataCategory kind14 = new DataCategory(14);
  /**
   * Selector 15 accepts 0 through 3, so isInRange(3) is true and isInRange(4) is false.
   */
  public static final DataCategory kind15 = new DataCategory(15);
  /**
   * Selector 16 accepts 0 through 3, the same test as selectors 13, 15 and 18.
   */
  public static final DataCategory kind16 = new DataCategory(16);
  /**
   * Selector 17 accepts 0, 1 and 2; a code of 3 fails here.
   */
  public static final DataCategory kind17 = new DataCategory(17);
  /**
   * Selector 18 accepts 0 through 3.
   */
  public static final DataCategory kind18 = new DataCategory(18);
  /**
   * Selector 19 accepts only 0 and 1, like kind8, so kind19.isInRange(2) is false.
   */
  public static final DataCategory kind19 = new DataCategory(19);
  /**
   * Selector 20 accepts 0 through 3.
   */
  public static final DataCategory kind20 = new DataCategory(20);
  /**
   * Selector 21 accepts 0, 1 and 2.
   */
  public static final DataCategory kind21 = new DataCategory(21);
  /**
   * Selector 22 accepts 0 through 4, so 4 passes and 5 fails.
   */
  public static final DataCategory kind22 = new DataCategory(22);
  /**
   * Selector 23 accepts 0 through 3.
   */
  public static final DataCategory kind23 = new DataCategory(23);
  /**
   * Selector 24 accepts 0 through 3, the last of the plain small-range rules before the two
   * special ones.
   */
  public static final DataCategory kind24 = new DataCategory(24);
  /**
   * Selector 25 accepts 0, 3, and the powers of two from 1 to 128. So 3 and 64 pass, while 5, 6
   * and 256 fail. Combinations of flags are not checked: a value passes only if it appears in the
   * list.
   */
  public static final DataCategory kind25 = new DataCategory(25);
  /**
   * Selector 26 hands number to isKnownProvider. kind26 therefore accepts 0 and every provider
   * number listed in that switch, such as 4369, and rejects numbers that fall in its holes, such
   * as 4380.
   */
  public static final DataCategory kind26 = new DataCategory(26);
  /**
   * The last shared instance has no branch of its own in isInRange. Through the default rule it
   * accepts only 0, 1 and 2.
   */
  public static final DataCategory kind27 = new DataCategory(27);

  /**
   * Maps a provider number to a Provider2 constant through one large switch, then reports only
   * whether a constant was chosen; the constant itself is discarded. isInRange calls this for
   * selector 26. The listed numbers form separate blocks with holes between and inside them, so
   * being close to a listed number means nothing: 4379 is accepted but 4380 is not. Nothing is
   * cached or stored between calls.
   */
  private final boolean isKnownProvider(int provider) {
    // Holds the constant chosen by the switch. Each case assigns it and breaks, and the default
    // assigns null. So the variable is definitely assigned before the return, and no case falls
    // through into the next one.
    Provider2 validProvider;
    // Switches on the raw provider number. There are 734 labelled cases plus the default, and no
    // label is negative. Accepting a new number means adding a case with a distinct label here.
    // Java rejects duplicate case labels, so two entries cannot share a number.
    switch (provider) {
      // 0 is listed and maps to PROVIDER_ANY. So kind26 accepts 0, just as most literal rules in
      // isInRange do; the only exception among those is selector 11.
      case 0: {
        validProvider = Provider2.PROVIDER_ANY;
        break;
      }
      // 4369 opens the first run of consecutive numbers, which continues through 4379. Numbers 1
      // through 4368 have no label, and the next label after 4379 is 4384. So 4380, 4381, 4382 and
      // 4383 all reach the default and return false.
      case 4369: {
        validProvider = Provider2.PROVIDER_UNKNOWN;
        break;
      }
      case 4370: {
        validProvider = Provider2.PROVIDER_NAVTEQ;
        break;
      }
      case 4371: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS;
        break;
      }
      case 4372: {
        validProvider = Provider2.PROVIDER_TELCONTAR;
        break;
      }
      case 4373: {
        validProvider = Provider2.PROVIDER_EUROPA;
        break;
      }
      case 4374: {
        validProvider = Provider2.PROVIDER_ROYAL_MAIL;
        break;
      }
      // Worked trace: isKnownProvider(4375) enters this case, assigns its constant and breaks. The
      // final check then returns true when that constant is non-null, so kind26.isInRange(4375)
      // follows the same result.
      case 4375: {
        validProvider = Provider2.PROVIDER_GOOGLE;
        break;
      }
      case 4376: {
        validProvider = Provider2.PROVIDER_AUTOMOTIVE_NAVIGATION_DATA;
        break;
      }
      case 4377: {
        validProvider = Provider2.PROVIDER_MAPDATA_SCIENCES;
        break;
      }
      case 4378: {
        validProvider = Provider2.PROVIDER_MAPONICS;
        break;
      }
      // 4379 is the last number of the first run; the following four integers are not accepted.
      case 4379: {
        validProvider = Provider2.PROVIDER_SKI_RESORTS;
        break;
      }
      // A second run starts at 4384 and rises one at a time to 4393. The next label is 4400, so
      // 4394 through 4399 are rejected.
      case 4384: {
        validProvider = Provider2.PROVIDER_ZENRIN;
        break;
      }
      case 4385: {
        validProvider = Provider2.PROVIDER_SANBORN;
        break;
      }
      case 4386: {
        validProvider = Provider2.PROVIDER_URBAN_MAPPING;
        break;
      }
      case 4387: {
        validProvider = Provider2.PROVIDER_US_GOVERNMENT;
        break;
      }
      case 4388: {
        validProvider = Provider2.PROVIDER_DMTI_SPATIAL;
        break;
      }
      case 4389: {
        validProvider = Provider2.PROVIDER_INTERNATIONAL_HYDROGRAPHIC_ORGANIZATION;
        break;
      }
      case 4390: {
        validProvider = Provider2.PROVIDER_MAPLINK;
        break;
      }
      case 4391: {
        validProvider = Provider2.PROVIDER_KINGWAY;
        break;
      }
      case 4392: {
        validProvider = Provider2.PROVIDER_GEOCENTRE;
        break;
      }
      // 4393 closes the second run.
      case 4393: {
        validProvider = Provider2.PROVIDER_CN_NATIONAL_FOUNDAMENTAL_GIS;
        break;
      }
      // 4400 begins a third run of consecutive labels, ending at 4411.
      case 4400: {
        validProvider = Provider2.PROVIDER_CN_MAPABC;
        break;
      }
      case 4401: {
        validProvider = Provider2.PROVIDER_SMITHSONIAN_INSTITUTE;
        break;
      }
      case 4402: {
        validProvider = Provider2.PROVIDER_TRACKS_FOR_AFRICA;
        break;
      }
      case 4403: {
        validProvider = Provider2.PROVIDER_PPWK;
        break;
      }
      case 4404: {
        validProvider = Provider2.PROVIDER_LEADDOG;
        break;
      }
      case 4405: {
        validProvider = Provider2.PROVIDER_CENTRE_DONNEES_ASTRONOMIQUES_STRASBOURG;
        break;
      }
      case 4406: {
        validProvider = Provider2.PROVIDER_GISRAEL;
        break;
      }
      case 4407: {
        validProvider = Provider2.PROVIDER_BASARSOFT;
        break;
      }
      case 4408: {
        validProvider = Provider2.PROVIDER_MAPINFO;
        break;
      }
      case 4409: {
        validProvider = Provider2.PROVIDER_MAPIT;
        break;
      }
      case 4410: {
        validProvider = Provider2.PROVIDER_GEOBASE;
        break;
      }
      // 4411 is the last number of the third run. 4412 through 4415 have no case, so they reach
      // the default and give false.
      case 4411: {
        validProvider = Provider2.PROVIDER_ORION;
        break;
      }
      // From 4416 the labels rise one at a time without a hole up to 4611. Every number in that
      // span is accepted, which makes it the longest unbroken stretch below 69937.
      case 4416: {
        validProvider = Provider2.PROVIDER_CENTRAL_EUROPEAN_DATA_AGENCY;
        break;
      }
      case 4417: {
        validProvider = Provider2.PROVIDER_ANASAT;
        break;
      }
      case 4418: {
        validProvider = Provider2.PROVIDER_MINED_POSTCODES;
        break;
      }
      case 4419: {
        validProvider = Provider2.PROVIDER_DMAPAS;
        break;
      }
      case 4420: {
        validProvider = Provider2.PROVIDER_COMMON_LOCALE_DATA_REPOSITORY;
        break;
      }
      case 4421: {
        validProvider = Provider2.PROVIDER_CH_SBB;
        break;
      }
      case 4422: {
        validProvider = Provider2.PROVIDER_SKENERGY;
        break;
      }
      case 4423: {
        validProvider = Provider2.PROVIDER_GBRMPA;
        break;
      }
      case 4424: {
        validProvider = Provider2.PROVIDER_KOREA_POST;
        break;
      }
      case 4425: {
        validProvider = Provider2.PROVIDER_CN_AUTONAVI;
        break;
      }
      case 4426: {
        validProvider = Provider2.PROVIDER_MINED_POI;
        break;
      }
      case 4427: {
        validProvider = Provider2.PROVIDER_ML_INFOMAP;
        break;
      }
      case 4428: {
        validProvider = Provider2.PROVIDER_SNOOPER;
        break;
      }
      case 4429: {
        validProvider = Provider2.PROVIDER_GEOSISTEMAS;
        break;
      }
      case 4430: {
        validProvider = Provider2.PROVIDER_AFRIGIS;
        break;
      }
      case 4431: {
        validProvider = Provider2.PROVIDER_TRANSNAVICOM;
        break;
      }
      case 4432: {
        validProvider = Provider2.PROVIDER_EASYCONNECT;
        break;
      }
      case 4433: {
        validProvider = Provider2.PROVIDER_LANTMATERIET;
        break;
      }
      case 4434: {
        validProvider = Provider2.PROVIDER_LOGICA;
        break;
      }
      case 4435: {
        validProvider = Provider2.PROVIDER_MAPKING;
        break;
      }
      case 4436: {
        validProvider = Provider2.PROVIDER_DIANPING;
        break;
      }
      case 4437: {
        validProvider = Provider2.PROVIDER_GEONAV;
        break;
      }
      case 4438: {
        validProvider = Provider2.PROVIDER_HEIBONSHA;
        break;
      }
      case 4439: {
        validProvider = Provider2.PROVIDER_DEUTSCHE_TELEKOM;
        break;
      }
      case 4440: {
        validProvider = Provider2.PROVIDER_LINGUISTIC_DATA_CONSORTIUM;
        break;
      }
      case 4441: {
        validProvider = Provider2.PROVIDER_ACXIOM;
        break;
      }
      case 4442: {
        validProvider = Provider2.PROVIDER_DUN_AND_BRADSTREET;
        break;
      }
      case 4443: {
        validProvider = Provider2.PROVIDER_FEDERAL_AVIATION_ADMINISTRATION;
        break;
      }
      case 4444: {
        validProvider = Provider2.PROVIDER_INFOUSA;
        break;
      }
      case 4445: {
        validProvider = Provider2.PROVIDER_THOMSON_LOCAL;
        break;
      }
      case 4446: {
        validProvider = Provider2.PROVIDER_TELEFONICA_PUBLICIDAD_E_INFORMACION;
        break;
      }
      case 4447: {
        validProvider = Provider2.PROVIDER_WIKIPEDIA;
        break;
      }
      case 4448: {
        validProvider = Provider2.PROVIDER_INFOBEL;
        break;
      }
      case 4449: {
        validProvider = Provider2.PROVIDER_MX_GOVERNMENT;
        break;
      }
      case 4450: {
        validProvider = Provider2.PROVIDER_TELEGATE;
        break;
      }
      case 4451: {
        validProvider = Provider2.PROVIDER_TELELISTAS;
        break;
      }
      case 4452: {
        validProvider = Provider2.PROVIDER_MAPCITY;
        break;
      }
      case 4453: {
        validProvider = Provider2.PROVIDER_EXPLAINER_DC;
        break;
      }
      case 4454: {
        validProvider = Provider2.PROVIDER_DAIKEI;
        break;
      }
      case 4455: {
        validProvider = Provider2.PROVIDER_NL_CHAMBER_OF_COMMERCE;
        break;
      }
      case 4456: {
        validProvider = Provider2.PROVIDER_KOREA_INFO_SERVICE;
        break;
      }
      case 4457: {
        validProvider = Provider2.PROVIDER_WIKITRAVEL;
        break;
      }
      case 4458: {
        validProvider = Provider2.PROVIDER_FLICKR;
        break;
      }
      case 4459: {
        validProvider = Provider2.PROVIDER_DIANCO;
        break;
      }
      case 4460: {
        validProvider = Provider2.PROVIDER_VOLT_DELTA;
        break;
      }
      case 4461: {
        validProvider = Provider2.PROVIDER_SG_GOVERNMENT;
        break;
      }
      case 4462: {
        validProvider = Provider2.PROVIDER_MAPBAR;
        break;
      }
      case 4463: {
        validProvider = Provider2.PROVIDER_LONGTU;
        break;
      }
      case 4464: {
        validProvider = Provider2.PROVIDER_SA_GOVERNMENT;
        break;
      }
      case 4465: {
        validProvider = Provider2.PROVIDER_PEAKLIST;
        break;
      }
      case 4466: {
        validProvider = Provider2.PROVIDER_LOCAL_BUSINESS_CENTER;
        break;
      }
      case 4467: {
        validProvider = Provider2.PROVIDER_LOCAL_FEED_XML;
        break;
      }
      case 4468: {
        validProvider = Provider2.PROVIDER_WEB;
        break;
      }
      case 4469: {
        validProvider = Provider2.PROVIDER_RAILS_TO_TRAILS;
        break;
      }
      case 4470: {
        validProvider = Provider2.PROVIDER_INDIACOM;
        break;
      }
      case 4471: {
        validProvider = Provider2.PROVIDER_INFOMEDIA;
        break;
      }
      case 4472: {
        validProvider = Provider2.PROVIDER_PICASA;
        break;
      }
      case 4473: {
        validProvider = Provider2.PROVIDER_AT_GOVERNMENT;
        break;
      }
      case 4474: {
        validProvider = Provider2.PROVIDER_NO_GOVERNMENT;
        break;
      }
      case 4475: {
        validProvider = Provider2.PROVIDER_CH_GOVERNMENT;
        break;
      }
      case 4476: {
        validProvider = Provider2.PROVIDER_NAVIT;
        break;
      }
      case 4477: {
        validProvider = Provider2.PROVIDER_GEOSEARCH;
        break;
      }
      case 4478: {
        validProvider = Provider2.PROVIDER_DE_GOVERNMENT;
        break;
      }
      case 4479: {
        validProvider = Provider2.PROVIDER_SCHOBER_GROUP;
        break;
      }
      case 4480: {
        validProvider = Provider2.PROVIDER_MIREO;
        break;
      }
      case 4481: {
        validProvider = Provider2.PROVIDER_PUBLIC_MUNICIPALITY;
        break;
      }
      case 4482: {
        validProvider = Provider2.PROVIDER_MAPCUBE;
        break;
      }
      case 4483: {
        validProvider = Provider2.PROVIDER_3D_REALITYMAPS;
        break;
      }
      case 4484: {
        validProvider = Provider2.PROVIDER_DEUTSCHES_ZENTRUM_FUR_LUFT_UND_RAUMFAHRT;
        break;
      }
      case 4485: {
        validProvider = Provider2.PROVIDER_3D_CITIES_SOCIEDADE_ANONIMA;
        break;
      }
      case 4486: {
        validProvider = Provider2.PROVIDER_DISNEY;
        break;
      }
      case 4487: {
        validProvider = Provider2.PROVIDER_CYBERCITY;
        break;
      }
      case 4488: {
        validProvider = Provider2.PROVIDER_PRECISION_LIGHTWORKS_MODELWORKS;
        break;
      }
      case 4489: {
        validProvider = Provider2.PROVIDER_VIRTUAL_HUNGARY_LIMITED;
        break;
      }
      case 4490: {
        validProvider = Provider2.PROVIDER_VIRTUEL_CITY;
        break;
      }
      case 4491: {
        validProvider = Provider2.PROVIDER_SCREAMPOINT_INTERNATIONAL;
        break;
      }
      case 4492: {
        validProvider = Provider2.PROVIDER_AGENTSCHAP_VOOR_GEOGRAFISCHE_INFORMATIE_VLAANDEREN;
        break;
      }
      case 4493: {
        validProvider = Provider2.PROVIDER_FR_GOVERNMENT;
        break;
      }
      case 4494: {
        validProvider = Provider2.PROVIDER_DIADIEM;
        break;
      }
      case 4495: {
        validProvider = Provider2.PROVIDER_THE_WEATHER_CHANNEL;
        break;
      }
      case 4496: {
        validProvider = Provider2.PROVIDER_COWI;
        break;
      }
      case 4497: {
        validProvider = Provider2.PROVIDER_FALKPLAN_ANDES;
        break;
      }
      case 4498: {
        validProvider = Provider2.PROVIDER_NL_GOVERNMENT;
        break;
      }
      case 4499: {
        validProvider = Provider2.PROVIDER_DIGITAL_MAP_PRODUCTS;
        break;
      }
      case 4500: {
        validProvider = Provider2.PROVIDER_SILICE_DIGITAL;
        break;
      }
      case 4501: {
        validProvider = Provider2.PROVIDER_TYDAC;
        break;
      }
      case 4502: {
        validProvider = Provider2.PROVIDER_ALBRECHT_GOLF;
        break;
      }
      case 4503: {
        validProvider = Provider2.PROVIDER_HEALTH_CH;
        break;
      }
      case 4504: {
        validProvider = Provider2.PROVIDER_VISITDENMARK;
        break;
      }
      case 4505: {
        validProvider = Provider2.PROVIDER_FLYHERE;
        break;
      }
      case 4506: {
        validProvider = Provider2.PROVIDER_DIGITAL_DATA_SERVICES;
        break;
      }
      case 4507: {
        validProvider = Provider2.PROVIDER_MECOMO;
        break;
      }
      case 4508: {
        validProvider = Provider2.PROVIDER_ZA_GOVERNMENT;
        break;
      }
      case 4509: {
        validProvider = Provider2.PROVIDER_SENSIS;
        break;
      }
      case 4510: {
        validProvider = Provider2.PROVIDER_JJCONNECT;
        break;
      }
      case 4511: {
        validProvider = Provider2.PROVIDER_OPPLYSNINGEN;
        break;
      }
      case 4512: {
        validProvider = Provider2.PROVIDER_TELLUS;
        break;
      }
      case 4513: {
        validProvider = Provider2.PROVIDER_IQONIA;
        break;
      }
      case 4514: {
        validProvider = Provider2.PROVIDER_BE_GOVERNMENT;
        break;
      }
      case 4515: {
        validProvider = Provider2.PROVIDER_YELLOWMAP_AG;
        break;
      }
      case 4516: {
        validProvider = Provider2.PROVIDER_STIFTUNG_GESUNDHEIT;
        break;
      }
      case 4517: {
        validProvider = Provider2.PROVIDER_GIATA;
        break;
      }
      case 4518: {
        validProvider = Provider2.PROVIDER_SANPARKS;
        break;
      }
      case 4519: {
        validProvider = Provider2.PROVIDER_CENTRE_DINFORMATIQUE_POUR_LA_REGION_BRUXELLOISE;
        break;
      }
      case 4520: {
        validProvider = Provider2.PROVIDER_INFOPORTUGAL;
        break;
      }
      case 4521: {
        validProvider = Provider2.PROVIDER_NEGOCIOS_DE_TELECOMUNICACOES_E_SISTEMAS_DE_INFORMACAO;
        break;
      }
      case 4522: {
        validProvider = Provider2.PROVIDER_COLLINS_BARTHOLOMEW;
        break;
      }
      case 4523: {
        validProvider = Provider2.PROVIDER_PROTECT_PLANET_OCEAN;
        break;
      }
      case 4524: {
        validProvider = Provider2.PROVIDER_KARTTAKESKUS;
        break;
      }
      case 4525: {
        validProvider = Provider2.PROVIDER_FI_GOVERNMENT;
        break;
      }
      case 4526: {
        validProvider = Provider2.PROVIDER_GB_GOVERNMENT;
        break;
      }
      case 4527: {
        validProvider = Provider2.PROVIDER_EPSILON;
        break;
      }
      case 4528: {
        validProvider = Provider2.PROVIDER_PARTNER_FRONT_END;
        break;
      }
      case 4529: {
        validProvider = Provider2.PROVIDER_CARTESIA;
        break;
      }
      case 4530: {
        validProvider = Provider2.PROVIDER_SE_GOVERNMENT;
        break;
      }
      case 4531: {
        validProvider = Provider2.PROVIDER_IE_GOVERNMENT;
        break;
      }
      case 4532: {
        validProvider = Provider2.PROVIDER_LU_GOVERNMENT;
        break;
      }
      case 4533: {
        validProvider = Provider2.PROVIDER_MAPFLOW;
        break;
      }
      case 4534: {
        validProvider = Provider2.PROVIDER_TKARTOR;
        break;
      }
      case 4535: {
        validProvider = Provider2.PROVIDER_JUMPSTART;
        break;
      }
      case 4536: {
        validProvider = Provider2.PROVIDER_EPTISA;
        break;
      }
      case 4537: {
        validProvider = Provider2.PROVIDER_MC_GOVERNMENT;
        break;
      }
      case 4538: {
        validProvider = Provider2.PROVIDER_MONOLIT;
        break;
      }
      case 4539: {
        validProvider = Provider2.PROVIDER_ENVIRONMENTAL_SYSTEMS_RESEARCH_INSTITUTE;
        break;
      }
      case 4540: {
        validProvider = Provider2.PROVIDER_MODIS;
        break;
      }
      case 4541: {
        validProvider = Provider2.PROVIDER_GEOX;
        break;
      }
      case 4542: {
        validProvider = Provider2.PROVIDER_GEODIRECTORY;
        break;
      }
      case 4543: {
        validProvider = Provider2.PROVIDER_GEOPLAN;
        break;
      }
      case 4544: {
        validProvider = Provider2.PROVIDER_INFODIREKT;
        break;
      }
      case 4545: {
        validProvider = Provider2.PROVIDER_GEOGLOBAL;
        break;
      }
      case 4546: {
        validProvider = Provider2.PROVIDER_DEUTSCHE_POST;
        break;
      }
      case 4547: {
        validProvider = Provider2.PROVIDER_TRACASA;
        break;
      }
      case 4548: {
        validProvider = Provider2.PROVIDER_CORREOS;
        break;
      }
      case 4549: {
        validProvider = Provider2.PROVIDER_ES_GOVERNMENT;
        break;
      }
      case 4550: {
        validProvider = Provider2.PROVIDER_EDIMAP;
        break;
      }
      case 4551: {
        validProvider = Provider2.PROVIDER_VERIZON;
        break;
      }
      case 4552: {
        validProvider = Provider2.PROVIDER_NATIONAL_GEOGRAPHIC_MAPS;
        break;
      }
      case 4553: {
        validProvider = Provider2.PROVIDER_PROMAPS;
        break;
      }
      case 4554: {
        validProvider = Provider2.PROVIDER_CONSODATA;
        break;
      }
      case 4555: {
        validProvider = Provider2.PROVIDER_DE_AGOSTINI;
        break;
      }
      case 4556: {
        validProvider = Provider2.PROVIDER_FEDERPARCHI;
        break;
      }
      case 4557: {
        validProvider = Provider2.PROVIDER_NAVIGO;
        break;
      }
      case 4558: {
        validProvider = Provider2.PROVIDER_ITALIAMAPPE;
        break;
      }
      case 4559: {
        validProvider = Provider2.PROVIDER_CZECOT;
        break;
      }
      case 4560: {
        validProvider = Provider2.PROVIDER_NATURAL_EARTH;
        break;
      }
      case 4561: {
        validProvider = Provider2.PROVIDER_REGIO;
        break;
      }
      case 4562: {
        validProvider = Provider2.PROVIDER_SHIPWRECK_CENTRAL;
        break;
      }
      case 4563: {
        validProvider = Provider2.PROVIDER_RUTGERS_STATE_UNIVERSITY;
        break;
      }
      case 4564: {
        validProvider = Provider2.PROVIDER_TWINICE;
        break;
      }
      case 4565: {
        validProvider = Provider2.PROVIDER_NORTHERN_IRELAND_TOURIST_BOARD;
        break;
      }
      case 4566: {
        validProvider = Provider2.PROVIDER_INFOGROUP;
        break;
      }
      case 4567: {
        validProvider = Provider2.PROVIDER_TNET;
        break;
      }
      case 4568: {
        validProvider = Provider2.PROVIDER_CTT_CORREIOS_DE_PORTUGAL;
        break;
      }
      case 4569: {
        validProvider = Provider2.PROVIDER_EUROPARC;
        break;
      }
      case 4570: {
        validProvider = Provider2.PROVIDER_IUPPITER;
        break;
      }
      case 4571: {
        validProvider = Provider2.PROVIDER_MICHAEL_BAUER_INTERNATIONAL;
        break;
      }
      case 4572: {
        validProvider = Provider2.PROVIDER_LEPTON;
        break;
      }
      case 4573: {
        validProvider = Provider2.PROVIDER_MAPPOINT;
        break;
      }
      case 4574: {
        validProvider = Provider2.PROVIDER_GEODATA;
        break;
      }
      case 4575: {
        validProvider = Provider2.PROVIDER_RU_GOVERNMENT;
        break;
      }
      case 4576: {
        validProvider = Provider2.PROVIDER_BR_GOVERNMENT;
        break;
      }
      case 4577: {
        validProvider = Provider2.PROVIDER_AZAVEA;
        break;
      }
      case 4578: {
        validProvider = Provider2.PROVIDER_NORTHSTAR;
        break;
      }
      case 4579: {
        validProvider = Provider2.PROVIDER_COMMEDI;
        break;
      }
      case 4580: {
        validProvider = Provider2.PROVIDER_NEXUS_GEOGRAFICS;
        break;
      }
      case 4581: {
        validProvider = Provider2.PROVIDER_INFOERA;
        break;
      }
      case 4582: {
        validProvider = Provider2.PROVIDER_AD_GOVERNMENT;
        break;
      }
      case 4583: {
        validProvider = Provider2.PROVIDER_MAXXIMA;
        break;
      }
      case 4584: {
        validProvider = Provider2.PROVIDER_SI_GOVERNMENT;
        break;
      }
      case 4585: {
        validProvider = Provider2.PROVIDER_TRANSPORT_HI_TECH_CONSULTANTS;
        break;
      }
      case 4586: {
        validProvider = Provider2.PROVIDER_L1_TECHNOLOGIES;
        break;
      }
      case 4587: {
        validProvider = Provider2.PROVIDER_TELEMEDIA;
        break;
      }
      case 4588: {
        validProvider = Provider2.PROVIDER_CDCOM_PROGOROD;
        break;
      }
      case 4589: {
        validProvider = Provider2.PROVIDER_MIT_CITYGUIDE;
        break;
      }
      case 4590: {
        validProvider = Provider2.PROVIDER_SUNCART;
        break;
      }
      case 4591: {
        validProvider = Provider2.PROVIDER_MICROMAPPER;
        break;
      }
      case 4592: {
        validProvider = Provider2.PROVIDER_RICHI;
        break;
      }
      case 4593: {
        validProvider = Provider2.PROVIDER_FORUM44;
        break;
      }
      case 4594: {
        validProvider = Provider2.PROVIDER_SEAT;
        break;
      }
      case 4595: {
        validProvider = Provider2.PROVIDER_VALASSIS;
        break;
      }
      case 4596: {
        validProvider = Provider2.PROVIDER_NAVICOM;
        break;
      }
      case 4597: {
        validProvider = Provider2.PROVIDER_COLTRACK;
        break;
      }
      case 4598: {
        validProvider = Provider2.PROVIDER_PSMA_AUSTRALIA;
        break;
      }
      case 4599: {
        validProvider = Provider2.PROVIDER_PT_DUTA_ASTAKONA_GIRINDA;
        break;
      }
      case 4600: {
        validProvider = Provider2.PROVIDER_CA_GOVERNMENT;
        break;
      }
      case 4601: {
        validProvider = Provider2.PROVIDER_TOCTOC;
        break;
      }
      case 4602: {
        validProvider = Provider2.PROVIDER_RMSI;
        break;
      }
      case 4603: {
        validProvider = Provider2.PROVIDER_TRUE_TECHNOLOGY;
        break;
      }
      case 4604: {
        validProvider = Provider2.PROVIDER_INCREMENT_P_CORPORATION;
        break;
      }
      case 4605: {
        validProvider = Provider2.PROVIDER_GOJAVAS;
        break;
      }
      case 4606: {
        validProvider = Provider2.PROVIDER_GEOINFORMATION_GROUP;
        break;
      }
      case 4607: {
        validProvider = Provider2.PROVIDER_CYBERSOFT;
        break;
      }
      case 4608: {
        validProvider = Provider2.PROVIDER_TSENTR_EFFEKTIVNYKH_TEKHNOLOGIY;
        break;
      }
      case 4609: {
        validProvider = Provider2.PROVIDER_EE_GOVERNMENT;
        break;
      }
      case 4610: {
        validProvider = Provider2.PROVIDER_GASBUDDY;
        break;
      }
      // 4611 ends the long run. The next label skips one number.
      case 4611: {
        validProvider = Provider2.PROVIDER_DK_GOVERNMENT;
        break;
      }
      // 4612 is skipped: the labels resume here at 4613 and rise one at a time to 4727. So
      // isKnownProvider(4612) returns false while both of its neighbours return true.
      case 4613: {
        validProvider = Provider2.PROVIDER_MURCIA_REGION_GOVERNMENT;
        break;
      }
      case 4614: {
        validProvider = Provider2.PROVIDER_CORREIOS;
        break;
      }
      case 4615: {
        validProvider = Provider2.PROVIDER_WEST_WORLD_MEDIA;
        break;
      }
      case 4616: {
        validProvider = Provider2.PROVIDER_INTERNATIONAL_MAPPING_ASSOCIATION;
        break;
      }
      case 4617: {
        validProvider = Provider2.PROVIDER_MEDICARE;
        break;
      }
      case 4618: {
        validProvider = Provider2.PROVIDER_POLARIS;
        break;
      }
      case 4619: {
        validProvider = Provider2.PROVIDER_TW_GOVERNMENT;
        break;
      }
      case 4620: {
        validProvider = Provider2.PROVIDER_NORDECA;
        break;
      }
      case 4621: {
        validProvider = Provider2.PROVIDER_AFRIMAPPING;
        break;
      }
      case 4622: {
        validProvider = Provider2.PROVIDER_OVERDRIVE;
        break;
      }
      case 4623: {
        validProvider = Provider2.PROVIDER_PROVIDER_NETWORK_DIRECTORIES;
        break;
      }
      case 4624: {
        validProvider = Provider2.PROVIDER_BR_MINISTERIO_DA_SAUDE;
        break;
      }
      case 4625: {
        validProvider = Provider2.PROVIDER_DIGITAL_EGYPT;
        break;
      }
      case 4626: {
        validProvider = Provider2.PROVIDER_INRIX;
        break;
      }
      case 4627: {
        validProvider = Provider2.PROVIDER_ARPINDO;
        break;
      }
      case 4628: {
        validProvider = Provider2.PROVIDER_IT_GOVERNMENT;
        break;
      }
      case 4629: {
        validProvider = Provider2.PROVIDER_EAST_END_GROUP;
        break;
      }
      case 4630: {
        validProvider = Provider2.PROVIDER_INGEOLAN;
        break;
      }
      case 4631: {
        validProvider = Provider2.PROVIDER_SEMACONNECT;
        break;
      }
      case 4632: {
        validProvider = Provider2.PROVIDER_BLINK;
        break;
      }
      case 4633: {
        validProvider = Provider2.PROVIDER_EVGO;
        break;
      }
      case 4634: {
        validProvider = Provider2.PROVIDER_CHARGEPOINT;
        break;
      }
      case 4635: {
        validProvider = Provider2.PROVIDER_TPL_TRAKKER;
        break;
      }
      case 4636: {
        validProvider = Provider2.PROVIDER_OI;
        break;
      }
      case 4637: {
        validProvider = Provider2.PROVIDER_MAPARADAR;
        break;
      }
      case 4638: {
        validProvider = Provider2.PROVIDER_SINGAPORE_POST;
        break;
      }
      case 4639: {
        validProvider = Provider2.PROVIDER_CHARGEMASTER;
        break;
      }
      case 4640: {
        validProvider = Provider2.PROVIDER_TESLA;
        break;
      }
      case 4641: {
        validProvider = Provider2.PROVIDER_VISICOM;
        break;
      }
      case 4642: {
        validProvider = Provider2.PROVIDER_GEOLYSIS;
        break;
      }
      case 4643: {
        validProvider = Provider2.PROVIDER_ZEPHEIRA;
        break;
      }
      case 4644: {
        validProvider = Provider2.PROVIDER_HUBJECT;
        break;
      }
      case 4645: {
        validProvider = Provider2.PROVIDER_PODPOINT;
        break;
      }
      case 4646: {
        validProvider = Provider2.PROVIDER_CHARGEFOX;
        break;
      }
      case 4647: {
        validProvider = Provider2.PROVIDER_KR_GOVERNMENT;
        break;
      }
      case 4648: {
        validProvider = Provider2.PROVIDER_CRITCHLOW;
        break;
      }
      case 4649: {
        validProvider = Provider2.PROVIDER_EIFRIG;
        break;
      }
      case 4650: {
        validProvider = Provider2.PROVIDER_GIREVE;
        break;
      }
      case 4651: {
        validProvider = Provider2.PROVIDER_CN_NAVINFO;
        break;
      }
      case 4652: {
        validProvider = Provider2.PROVIDER_JAPAN_CHARGE_NETWORK;
        break;
      }
      case 4653: {
        validProvider = Provider2.PROVIDER_NOBIL;
        break;
      }
      case 4654: {
        validProvider = Provider2.PROVIDER_INDIA_BANKS;
        break;
      }
      case 4655: {
        validProvider = Provider2.PROVIDER_INDONESIA_ELECTION_KPU;
        break;
      }
      case 4656: {
        validProvider = Provider2.PROVIDER_CAREERS360;
        break;
      }
      case 4657: {
        validProvider = Provider2.PROVIDER_SOURCE_LONDON;
        break;
      }
      case 4658: {
        validProvider = Provider2.PROVIDER_EVBOX;
        break;
      }
      case 4659: {
        validProvider = Provider2.PROVIDER_JP_GOVERNMENT;
        break;
      }
      case 4660: {
        validProvider = Provider2.PROVIDER_YUMYUM;
        break;
      }
      case 4661: {
        validProvider = Provider2.PROVIDER_HWW_AUSTRALIA;
        break;
      }
      case 4662: {
        validProvider = Provider2.PROVIDER_CINERGY;
        break;
      }
      case 4663: {
        validProvider = Provider2.PROVIDER_MTIME;
        break;
      }
      case 4664: {
        validProvider = Provider2.PROVIDER_KULTUNAUT;
        break;
      }
      case 4665: {
        validProvider = Provider2.PROVIDER_BLITZ;
        break;
      }
      case 4666: {
        validProvider = Provider2.PROVIDER_PIA;
        break;
      }
      case 4667: {
        validProvider = Provider2.PROVIDER_INTERPARK;
        break;
      }
      case 4668: {
        validProvider = Provider2.PROVIDER_CINEMA_ONLINE;
        break;
      }
      case 4669: {
        validProvider = Provider2.PROVIDER_BELBIOS;
        break;
      }
      case 4670: {
        validProvider = Provider2.PROVIDER_MOVIESEER;
        break;
      }
      case 4671: {
        validProvider = Provider2.PROVIDER_SODAMEDYA;
        break;
      }
      case 4672: {
        validProvider = Provider2.PROVIDER_ATMOVIES;
        break;
      }
      case 4673: {
        validProvider = Provider2.PROVIDER_HOTELBEDS;
        break;
      }
      case 4674: {
        validProvider = Provider2.PROVIDER_VERICRED;
        break;
      }
      case 4675: {
        validProvider = Provider2.PROVIDER_CIRRANTIC;
        break;
      }
      case 4676: {
        validProvider = Provider2.PROVIDER_GOGO_LABS;
        break;
      }
      case 4677: {
        validProvider = Provider2.PROVIDER_ELECTRIFY_AMERICA;
        break;
      }
      case 4678: {
        validProvider = Provider2.PROVIDER_CMS_MPPUF;
        break;
      }
      case 4679: {
        validProvider = Provider2.PROVIDER_DIGIROAD;
        break;
      }
      case 4680: {
        validProvider = Provider2.PROVIDER_KONTEX_GEOMATICS;
        break;
      }
      case 4681: {
        validProvider = Provider2.PROVIDER_NZ_GOVERNMENT;
        break;
      }
      case 4682: {
        validProvider = Provider2.PROVIDER_FASTNED;
        break;
      }
      case 4683: {
        validProvider = Provider2.PROVIDER_DESTINY_CS;
        break;
      }
      case 4684: {
        validProvider = Provider2.PROVIDER_IONITY;
        break;
      }
      case 4685: {
        validProvider = Provider2.PROVIDER_EV_CONNECT;
        break;
      }
      case 4686: {
        validProvider = Provider2.PROVIDER_PANPAGES;
        break;
      }
      case 4687: {
        validProvider = Provider2.PROVIDER_ETECNIC;
        break;
      }
      case 4688: {
        validProvider = Provider2.PROVIDER_VOLTA;
        break;
      }
      case 4689: {
        validProvider = Provider2.PROVIDER_NISSAN_MEXICO;
        break;
      }
      case 4690: {
        validProvider = Provider2.PROVIDER_BMW_GROUP_LATIN_AMERICA;
        break;
      }
      case 4691: {
        validProvider = Provider2.PROVIDER_FEDERAL_ELECTRICITY_COMMISSION_MEXICO;
        break;
      }
      case 4692: {
        validProvider = Provider2.PROVIDER_VOLVO_CARS_BRASIL;
        break;
      }
      case 4693: {
        validProvider = Provider2.PROVIDER_CHARGE_AND_PARKING;
        break;
      }
      case 4694: {
        validProvider = Provider2.PROVIDER_DEDUCE_TECHNOLOGIES;
        break;
      }
      case 4695: {
        validProvider = Provider2.PROVIDER_SK_TELECOM;
        break;
      }
      case 4696: {
        validProvider = Provider2.PROVIDER_ECO_MOVEMENT;
        break;
      }
      case 4697: {
        validProvider = Provider2.PROVIDER_GOOGLE_GMS;
        break;
      }
      case 4698: {
        validProvider = Provider2.PROVIDER_EASYWAY;
        break;
      }
      case 4699: {
        validProvider = Provider2.PROVIDER_PHYSICIAN_COMPARE;
        break;
      }
      case 4700: {
        validProvider = Provider2.PROVIDER_HOSPITAL_COMPARE;
        break;
      }
      case 4701: {
        validProvider = Provider2.PROVIDER_ENDOLLA_BARCELONA;
        break;
      }
      case 4702: {
        validProvider = Provider2.PROVIDER_BE_CHARGE;
        break;
      }
      case 4703: {
        validProvider = Provider2.PROVIDER_ONE_NETWORK;
        break;
      }
      case 4704: {
        validProvider = Provider2.PROVIDER_CARENAV_DUPLEX;
        break;
      }
      case 4705: {
        validProvider = Provider2.PROVIDER_CARENAV_POI;
        break;
      }
      case 4706: {
        validProvider = Provider2.PROVIDER_IN_GOVERNMENT;
        break;
      }
      case 4707: {
        validProvider = Provider2.PROVIDER_E_ON;
        break;
      }
      case 4708: {
        validProvider = Provider2.PROVIDER_ELECTRIFY_CANADA;
        break;
      }
      case 4709: {
        validProvider = Provider2.PROVIDER_GRIDCARS;
        break;
      }
      case 4710: {
        validProvider = Provider2.PROVIDER_DRIVECO;
        break;
      }
      case 4711: {
        validProvider = Provider2.PROVIDER_GREEN_ACTION_STUDIOS;
        break;
      }
      case 4712: {
        validProvider = Provider2.PROVIDER_GREEN_ACTION_STUDIO;
        break;
      }
      case 4713: {
        validProvider = Provider2.PROVIDER_EVINY;
        break;
      }
      case 4714: {
        validProvider = Provider2.PROVIDER_MASTERCARD;
        break;
      }
      case 4715: {
        validProvider = Provider2.PROVIDER_VATTENFALL;
        break;
      }
      case 4716: {
        validProvider = Provider2.PROVIDER_VIETGIS;
        break;
      }
      case 4717: {
        validProvider = Provider2.PROVIDER_UNITE;
        break;
      }
      case 4718: {
        validProvider = Provider2.PROVIDER_NEOGY;
        break;
      }
      case 4719: {
        validProvider = Provider2.PROVIDER_AMPUP;
        break;
      }
      case 4720: {
        validProvider = Provider2.PROVIDER_LOOP;
        break;
      }
      case 4721: {
        validProvider = Provider2.PROVIDER_ELECTRIC_ERA;
        break;
      }
      case 4722: {
        validProvider = Provider2.PROVIDER_FLO;
        break;
      }
      case 4723: {
        validProvider = Provider2.PROVIDER_DIGITAL_CHARGING_SOLUTIONS;
        break;
      }
      case 4724: {
        validProvider = Provider2.PROVIDER_ELECTRIC_PE;
        break;
      }
      case 4725: {
        validProvider = Provider2.PROVIDER_PLUGSURFING;
        break;
      }
      case 4726: {
        validProvider = Provider2.PROVIDER_ATHER;
        break;
      }
      // 4727 is the highest number in the low blocks.
      case 4727: {
        validProvider = Provider2.PROVIDER_KAZAM;
        break;
      }
      // After 4727 the next label is 69937, so every number from 4728 through 69936 is rejected.
      // 69937 starts a run of five consecutive numbers, ending at 69941.
      case 69937: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS_MULTINET;
        break;
      }
      case 69938: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS_CODEPOINT;
        break;
      }
      case 69939: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS_GEOPOST;
        break;
      }
      case 69940: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS_DATAGEO;
        break;
      }
      case 69941: {
        validProvider = Provider2.PROVIDER_TELE_ATLAS_ADDRESS_POINTS;
        break;
      }
      // 70001 through 70014 form the next run. Numbers 69942 to 70000 and 70015 to 70192 have no
      // case.
      case 70001: {
        validProvider = Provider2.PROVIDER_GOOGLE_HAND_EDIT;
        break;
      }
      case 70002: {
        validProvider = Provider2.PROVIDER_GOOGLE_BORDERS;
        break;
      }
      case 70003: {
        validProvider = Provider2.PROVIDER_GOOGLE_SUBRANGE;
        break;
      }
      case 70004: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCALSEARCH;
        break;
      }
      case 70005: {
        validProvider = Provider2.PROVIDER_GOOGLE_TRANSIT;
        break;
      }
      case 70006: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEOWIKI;
        break;
      }
      case 70007: {
        validProvider = Provider2.PROVIDER_GOOGLE_CHINA_LOCAL_TEAM;
        break;
      }
      case 70008: {
        validProvider = Provider2.PROVIDER_GOOGLE_SYNTHESIZED;
        break;
      }
      case 70009: {
        validProvider = Provider2.PROVIDER_GOOGLE_INTERNAL_TEST;
        break;
      }
      case 70010: {
        validProvider = Provider2.PROVIDER_GOOGLE_DISPUTED_AREAS;
        break;
      }
      case 70011: {
        validProvider = Provider2.PROVIDER_GOOGLE_3DWAREHOUSE;
        break;
      }
      case 70012: {
        validProvider = Provider2.PROVIDER_GOOGLE_GROUNDS_BUILDER;
        break;
      }
      case 70013: {
        validProvider = Provider2.PROVIDER_GOOGLE_SESAME;
        break;
      }
      case 70014: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT;
        break;
      }
      // 70193 through 70203 are consecutive. Above 70203 the labels become scattered single
      // numbers and short runs, so nearness cannot be assumed: 71105 is accepted but 71106 is not.
      case 70193: {
        validProvider = Provider2.PROVIDER_US_CENSUS;
        break;
      }
      case 70194: {
        validProvider = Provider2.PROVIDER_US_POSTAL_SERVICE;
        break;
      }
      case 70195: {
        validProvider = Provider2.PROVIDER_US_GEOLOGICAL_SURVEY;
        break;
      }
      case 70196: {
        validProvider = Provider2.PROVIDER_US_NATIONAL_GEOSPATIAL_INTELLIGENCE_AGENCY;
        break;
      }
      case 70197: {
        validProvider = Provider2.PROVIDER_US_SSIBL;
        break;
      }
      case 70198: {
        validProvider = Provider2.PROVIDER_US_BUREAU_OF_TRANSPORTATION_STATISTICS;
        break;
      }
      case 70199: {
        validProvider = Provider2.PROVIDER_US_NATIONAL_OCEANIC_AND_ATMOSPHERIC_ADMINISTRATION;
        break;
      }
      case 70200: {
        validProvider = Provider2.PROVIDER_US_POLAR_GEOSPATIAL_CENTER;
        break;
      }
      case 70201: {
        validProvider = Provider2.PROVIDER_US_DEPARTMENT_OF_AGRICULTURE;
        break;
      }
      case 70202: {
        validProvider = Provider2.PROVIDER_US_NPI_REGISTRY;
        break;
      }
      case 70203: {
        validProvider = Provider2.PROVIDER_US_BUREAU_OF_INDIAN_AFFAIRS;
        break;
      }
      // 71105 stands alone. The next labels are the pair 71185 and 71186, and everything between
      // them is rejected.
      case 71105: {
        validProvider = Provider2.PROVIDER_INFOUSA_NIXIE;
        break;
      }
      case 71185: {
        validProvider = Provider2.PROVIDER_MX_NATIONAL_INSTITUTE_STATISTICS_GEOGRAPHY;
        break;
      }
      case 71186: {
        validProvider = Provider2.PROVIDER_MX_SERVICIO_POSTAL_MEXICANO;
        break;
      }
      // Single entries such as 71377 and 71425 each accept exactly one number; their neighbours
      // fall to the default.
      case 71377: {
        validProvider = Provider2.PROVIDER_SG_LAND_TRANSPORT_AUTHORITY;
        break;
      }
      case 71425: {
        validProvider = Provider2.PROVIDER_SA_SAUDI_POST;
        break;
      }
      case 71569: {
        validProvider = Provider2.PROVIDER_AT_BUNDESAMT_FUR_EICH_UND_VERMESSUNGSWESEN;
        break;
      }
      case 71570: {
        validProvider = Provider2.PROVIDER_AT_NATIONAL_TOURIST_OFFICE;
        break;
      }
      case 71571: {
        validProvider = Provider2.PROVIDER_AT_AUSTRIA_POST;
        break;
      }
      case 71585: {
        validProvider = Provider2.PROVIDER_NO_NORSK_EIENDOMSINFORMASJON;
        break;
      }
      case 71586: {
        validProvider = Provider2.PROVIDER_NO_POSTEN_NORGE_AS;
        break;
      }
      case 71601: {
        validProvider = Provider2.PROVIDER_CH_SWISS_POST;
        break;
      }
      case 71602: {
        validProvider = Provider2.PROVIDER_CH_SWISSTOPO;
        break;
      }
      case 71603: {
        validProvider = Provider2.PROVIDER_CH_SWISS_NATIONAL_PARK;
        break;
      }
      case 71649: {
        validProvider = Provider2.PROVIDER_BUNDESAMT_KARTOGRAPHIE_UND_GEODASIE;
        break;
      }
      case 71650: {
        validProvider = Provider2.PROVIDER_BUNDESNETZAGENTUR;
        break;
      }
      case 71697: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71698: {
        validProvider = Provider2.PROVIDER_NZ_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71699: {
        validProvider = Provider2.PROVIDER_PL_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71700: {
        validProvider = Provider2.PROVIDER_DE_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71701: {
        validProvider = Provider2.PROVIDER_PT_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71702: {
        validProvider = Provider2.PROVIDER_AT_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71703: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71704: {
        validProvider = Provider2.PROVIDER_AU_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71705: {
        validProvider = Provider2.PROVIDER_IS_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71706: {
        validProvider = Provider2.PROVIDER_NL_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71707: {
        validProvider = Provider2.PROVIDER_BE_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71708: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71709: {
        validProvider = Provider2.PROVIDER_SE_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71710: {
        validProvider = Provider2.PROVIDER_UA_PUBLIC_MUNICIPALITY;
        break;
      }
      case 71889: {
        validProvider = Provider2.PROVIDER_FR_INSTITUT_GEOGRAPHIQUE_NATIONAL;
        break;
      }
      case 71890: {
        validProvider = Provider2.PROVIDER_FR_CADASTRE;
        break;
      }
      case 71969: {
        validProvider = Provider2.PROVIDER_NL_KADASTER;
        break;
      }
      // 71697 through 71710 are consecutive, a run of fourteen, and 71711 is not listed.
      case 71970: {
        validProvider = Provider2.PROVIDER_NL_BOARD_OF_TOURISM_AND_CONVENTIONS;
        break;
      }
      case 72129: {
        validProvider = Provider2.PROVIDER_ZA_RURAL_DEVELOPMENT_LAND_REFORM;
        break;
      }
      case 72225: {
        validProvider = Provider2.PROVIDER_BE_NATIONAAL_GEOGRAFISCH_INSTITUUT;
        break;
      }
      case 72226: {
        validProvider = Provider2.PROVIDER_BE_BRUSSELS_MOBILITY;
        break;
      }
      case 72401: {
        validProvider = Provider2.PROVIDER_FI_NATIONAL_ROAD_ADMINISTRATION;
        break;
      }
      case 72402: {
        validProvider = Provider2.PROVIDER_FI_NATIONAL_LAND_SURVEY;
        break;
      }
      case 72403: {
        validProvider = Provider2.PROVIDER_FI_STATISTICS_FINLAND;
        break;
      }
      case 72417: {
        validProvider = Provider2.PROVIDER_GB_ORDNANCE_SURVEY;
        break;
      }
      case 72418: {
        validProvider = Provider2.PROVIDER_NATURAL_ENGLAND;
        break;
      }
      case 72419: {
        validProvider = Provider2.PROVIDER_WELSH_GOVERNMENT;
        break;
      }
      case 72420: {
        validProvider = Provider2.PROVIDER_GB_OFFICE_FOR_NATIONAL_STATISTICS;
        break;
      }
      case 72481: {
        validProvider = Provider2.PROVIDER_SE_TRAFIKVERKET;
        break;
      }
      case 72482: {
        validProvider = Provider2.PROVIDER_SE_NATURVARDSVERKET;
        break;
      }
      case 72497: {
        validProvider = Provider2.PROVIDER_IE_ORDNANCE_SURVEY_IRELAND;
        break;
      }
      case 72513: {
        validProvider = Provider2.PROVIDER_LU_P_AND_T_LUXEMBOURG;
        break;
      }
      case 72514: {
        validProvider = Provider2.PROVIDER_LU_ADMINISTRATION_DU_CADASTRE_ET_DE_LA_TOPOGRAPHIE;
        break;
      }
      case 72515: {
        validProvider = Provider2.PROVIDER_LU_NATIONAL_TOURIST_OFFICE;
        break;
      }
      case 72593: {
        validProvider = Provider2.PROVIDER_MC_PRINCIPAUTE_DE_MONACO;
        break;
      }
      case 72785: {
        validProvider = Provider2.PROVIDER_ES_CENTRO_NACIONAL_DE_INFORMACION_GEOGRAFICA;
        break;
      }
      case 73201: {
        validProvider = Provider2.PROVIDER_RU_FNS_KLADR;
        break;
      }
      case 73217: {
        validProvider = Provider2.PROVIDER_BR_INSTITUTO_BRASILEIRO_DO_MEIO_AMBIENTE_E_DOS_RECURSOS_NATURAIS_RENOVAVEIS;
        break;
      }
      case 73218: {
        validProvider = Provider2.PROVIDER_BR_MINISTERIO_DO_MEIO_AMBIENTE;
        break;
      }
      case 73219: {
        validProvider = Provider2.PROVIDER_BR_AGENCIA_NACIONAL_DE_AGUAS;
        break;
      }
      case 73220: {
        validProvider = Provider2.PROVIDER_BR_INSTITUTO_BRASILEIRO_DE_GEOGRAFIA_E_ESTATISTICA;
        break;
      }
      case 73221: {
        validProvider = Provider2.PROVIDER_BR_FUNDACAO_NACIONAL_DO_INDIO;
        break;
      }
      case 73222: {
        validProvider = Provider2.PROVIDER_BR_DEPARTAMENTO_NACIONAL_DE_INFRAESTRUTURA_DE_TRANSPORTES;
        break;
      }
      case 73313: {
        validProvider = Provider2.PROVIDER_AD_AREA_DE_CARTOGRAFIA;
        break;
      }
      case 73345: {
        validProvider = Provider2.PROVIDER_SI_AGENCY_FOR_ENVIRONMENT;
        break;
      }
      case 73601: {
        validProvider = Provider2.PROVIDER_STATISTICS_CANADA;
        break;
      }
      case 73745: {
        validProvider = Provider2.PROVIDER_EE_MAA_AMET;
        break;
      }
      case 73777: {
        validProvider = Provider2.PROVIDER_DK_GEODATASTYRELSEN;
        break;
      }
      case 73905: {
        validProvider = Provider2.PROVIDER_TW_MINISTRY_OF_THE_INTERIOR_SURVEYING_AND_MAPPING_CENTER;
        break;
      }
      case 74049: {
        validProvider = Provider2.PROVIDER_ISTITUTO_GEOGRAFICO_MILITARE;
        break;
      }
      case 74353: {
        validProvider = Provider2.PROVIDER_KR_MOLIT;
        break;
      }
      case 74354: {
        validProvider = Provider2.PROVIDER_KR_MINISTRY_OF_THE_INTERIOR_AND_SAFETY;
        break;
      }
      case 74545: {
        validProvider = Provider2.PROVIDER_JP_MINISTRY_OF_THE_ENVIRONMENT;
        break;
      }
      case 74897: {
        validProvider = Provider2.PROVIDER_NZ_LINZ;
        break;
      }
      case 74898: {
        validProvider = Provider2.PROVIDER_NZ_DOC;
        break;
      }
      case 75297: {
        validProvider = Provider2.PROVIDER_SURVEY_OF_INDIA;
        break;
      }
      case 75530: {
        validProvider = Provider2.PROVIDER_ZEST;
        break;
      }
      case 75531: {
        validProvider = Provider2.PROVIDER_EZVOLT;
        break;
      }
      case 75532: {
        validProvider = Provider2.PROVIDER_JOLT;
        break;
      }
      case 75533: {
        validProvider = Provider2.PROVIDER_CHARGESMITH;
        break;
      }
      case 75534: {
        validProvider = Provider2.PROVIDER_PLUGO;
        break;
      }
      // From here the labels exceed one million. 1120225 stands alone; 1120226 through 1120240 are
      // unlisted, and a run then starts at 1120241.
      case 1120225: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_BASEMAP_UPLOAD;
        break;
      }
      case 1120241: {
        validProvider = Provider2.PROVIDER_GOOGLE_ADSDB;
        break;
      }
      case 1120242: {
        validProvider = Provider2.PROVIDER_GOOGLE_MACHINE_TRANSLITERATION;
        break;
      }
      case 1120243: {
        validProvider = Provider2.PROVIDER_GOOGLE_TRAVELSEARCH;
        break;
      }
      case 1120244: {
        validProvider = Provider2.PROVIDER_GOOGLE_PANORAMIO;
        break;
      }
      case 1120245: {
        validProvider = Provider2.PROVIDER_GOOGLE_YOUTUBE;
        break;
      }
      case 1120246: {
        validProvider = Provider2.PROVIDER_GOOGLE_OLD;
        break;
      }
      case 1120247: {
        validProvider = Provider2.PROVIDER_GOOGLE_STREETVIEW;
        break;
      }
      case 1120248: {
        validProvider = Provider2.PROVIDER_GOOGLE_ZIPIT;
        break;
      }
      case 1120249: {
        validProvider = Provider2.PROVIDER_GOOGLE_OYSTER_CONNECT_ROUTES;
        break;
      }
      case 1120250: {
        validProvider = Provider2.PROVIDER_GOOGLE_GOLDEN;
        break;
      }
      case 1120251: {
        validProvider = Provider2.PROVIDER_GOOGLE_INNERSPACE;
        break;
      }
      case 1120252: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPSEARCH;
        break;
      }
      case 1120253: {
        validProvider = Provider2.PROVIDER_GOOGLE_CATEGORIES_TEAM;
        break;
      }
      case 1120254: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDSENSUS;
        break;
      }
      case 1123121: {
        validProvider = Provider2.PROVIDER_US_GNIS;
        break;
      }
      case 1123122: {
        validProvider = Provider2.PROVIDER_US_LANDSAT;
        break;
      }
      case 1123137: {
        validProvider = Provider2.PROVIDER_US_NGA_GNS;
        break;
      }
      // 1147153 through 1147165 form a run of thirteen. The labels after it are short runs and
      // singles up to 1147380.
      case 1147153: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_WEBSTER_TEXAS;
        break;
      }
      case 1147154: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_AMHERST_MASSACHUSETTS;
        break;
      }
      case 1147155: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_BLOOMINGTON_INDIANA;
        break;
      }
      case 1147156: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_PASADENA_CALIFORNIA;
        break;
      }
      case 1147157: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_CHULA_VISTA_CALIFORNIA;
        break;
      }
      case 1147158: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_TEMPE_ARIZONA;
        break;
      }
      case 1147159: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_COLUMBUS_OHIO;
        break;
      }
      case 1147160: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_PORTAGE_MICHIGAN;
        break;
      }
      case 1147161: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_GEORGETOWN_KENTUCKY;
        break;
      }
      case 1147162: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_GREENVILLE_SOUTH_CAROLINA;
        break;
      }
      case 1147163: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_NASHVILLE_TENNESSEE;
        break;
      }
      case 1147164: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_WASHINGTON_DISTRICT_OF_COLUMBIA;
        break;
      }
      case 1147165: {
        validProvider = Provider2.PROVIDER_US_PUBLIC_MUNICIPALITY_BOULDER_COLORADO;
        break;
      }
      case 1147169: {
        validProvider = Provider2.PROVIDER_NZ_PUBLIC_MUNICIPALITY_ENVIRONMENT_BAY;
        break;
      }
      case 1147185: {
        validProvider = Provider2.PROVIDER_PL_PUBLIC_MUNICIPALITY_BIELSKO_BIALA;
        break;
      }
      case 1147201: {
        validProvider = Provider2.PROVIDER_DE_PUBLIC_MUNICIPALITY_FRANKFURT;
        break;
      }
      case 1147202: {
        validProvider = Provider2.PROVIDER_DE_PUBLIC_MUNICIPALITY_HAMBURG;
        break;
      }
      case 1147203: {
        validProvider = Provider2.PROVIDER_DE_PUBLIC_MUNICIPALITY_KARLSRUHE;
        break;
      }
      case 1147217: {
        validProvider = Provider2.PROVIDER_PT_PUBLIC_MUNICIPALITY_SANTA_CRUZ;
        break;
      }
      case 1147233: {
        validProvider = Provider2.PROVIDER_AT_PUBLIC_MUNICIPALITY_KLAGENFURT;
        break;
      }
      case 1147234: {
        validProvider = Provider2.PROVIDER_AT_PUBLIC_MUNICIPALITY_LINZ;
        break;
      }
      case 1147249: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_AZKOITIA;
        break;
      }
      case 1147250: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_BEASAIN;
        break;
      }
      case 1147251: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_GIRONA;
        break;
      }
      case 1147252: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_SAN_SEBASTIAN;
        break;
      }
      case 1147253: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_CATALUNYA;
        break;
      }
      case 1147254: {
        validProvider = Provider2.PROVIDER_ES_PUBLIC_MUNICIPALITY_HONDARRIBIA;
        break;
      }
      case 1147265: {
        validProvider = Provider2.PROVIDER_AU_PUBLIC_MUNICIPALITY_LAUNCESTON_TASMANIA;
        break;
      }
      case 1147281: {
        validProvider = Provider2.PROVIDER_IS_PUBLIC_MUNICIPALITY_REYKJAVIK;
        break;
      }
      case 1147297: {
        validProvider = Provider2.PROVIDER_NL_PUBLIC_MUNICIPALITY_AMELSTEVEEN;
        break;
      }
      case 1147313: {
        validProvider = Provider2.PROVIDER_BE_PUBLIC_MUNICIPALITY_ANTWERPEN;
        break;
      }
      case 1147329: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_FREDERICTON_NEW_BRUNSWICK;
        break;
      }
      case 1147330: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_KAMLOOPS_BRITISH_COLUMBIA;
        break;
      }
      case 1147331: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_NANAIMO_BRITISH_COLUMBIA;
        break;
      }
      case 1147332: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_BANFF_ALBERTA;
        break;
      }
      case 1147333: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_CALGARY_ALBERTA;
        break;
      }
      case 1147334: {
        validProvider = Provider2.PROVIDER_CA_PUBLIC_MUNICIPALITY_TORONTO_ONTARIO;
        break;
      }
      case 1147345: {
        validProvider = Provider2.PROVIDER_SE_PUBLIC_MUNICIPALITY_UMEA;
        break;
      }
      case 1147361: {
        validProvider = Provider2.PROVIDER_UA_PUBLIC_MUNICIPALITY_KHARKIV;
        break;
      }
      case 1147377: {
        validProvider = Provider2.PROVIDER_OTHER_PUBLIC_MUNICIPALITY;
        break;
      }
      case 1147378: {
        validProvider = Provider2.PROVIDER_FR_PUBLIC_MUNICIPALITY;
        break;
      }
      case 1147379: {
        validProvider = Provider2.PROVIDER_SG_PUBLIC_MUNICIPALITY;
        break;
      }
      case 1147380: {
        validProvider = Provider2.PROVIDER_BR_PUBLIC_MUNICIPALITY;
        break;
      }
      // 17923953 stands alone. The next run is 17924081 through 17924094, and the numbers between
      // are rejected.
      case 17923953: {
        validProvider = Provider2.PROVIDER_GOOGLE_STREETVIEW_BIZVIEW;
        break;
      }
      case 17924081: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_ALGORITHMIC_IDENTITY;
        break;
      }
      case 17924082: {
        validProvider = Provider2.PROVIDER_GOOGLE_FREEBASE;
        break;
      }
      case 17924083: {
        validProvider = Provider2.PROVIDER_GOOGLE_HOTELADS;
        break;
      }
      case 17924084: {
        validProvider = Provider2.PROVIDER_GOOGLE_AUTHORITY_PAGES;
        break;
      }
      case 17924085: {
        validProvider = Provider2.PROVIDER_GOOGLE_PLACES_API;
        break;
      }
      case 17924086: {
        validProvider = Provider2.PROVIDER_GOOGLE_NAMEHEATMAP;
        break;
      }
      case 17924087: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPMAKER;
        break;
      }
      case 17924088: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_CLUSTERING_OPERATOR_OVERRIDE;
        break;
      }
      case 17924089: {
        validProvider = Provider2.PROVIDER_GOOGLE_SERVED_ON_MAPMAKER;
        break;
      }
      case 17924090: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_LOCAL;
        break;
      }
      case 17924091: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOGS_RANKING_SIGNALS;
        break;
      }
      case 17924092: {
        validProvider = Provider2.PROVIDER_GOOGLE_ENTITY_NAVBOOST;
        break;
      }
      case 17924093: {
        validProvider = Provider2.PROVIDER_GOOGLE_RELATED_PLACES;
        break;
      }
      case 17924094: {
        validProvider = Provider2.PROVIDER_GOOGLE_KNOWN_FOR_TERMS;
        break;
      }
      case 18358033: {
        validProvider = Provider2.PROVIDER_OTHER_PUBLIC_MUNICIPALITY_AQUA_CALIENTE_CAHUILLA_INDIANS;
        break;
      }
      case 18358049: {
        validProvider = Provider2.PROVIDER_FR_PUBLIC_MUNICIPALITY_PONT_AUDEMER;
        break;
      }
      case 18358050: {
        validProvider = Provider2.PROVIDER_FR_PUBLIC_MUNICIPALITY_BORDEAUX;
        break;
      }
      case 18358081: {
        validProvider = Provider2.PROVIDER_BR_PUBLIC_MUNICIPALITY_RIO_DE_JANEIRO;
        break;
      }
      // 286732289 starts the longest consecutive run in this switch, rising one at a time up to
      // 286732378.
      case 286732289: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_FUSION;
        break;
      }
      case 286732290: {
        validProvider = Provider2.PROVIDER_GOOGLE_ZAGAT_CMS;
        break;
      }
      case 286732291: {
        validProvider = Provider2.PROVIDER_GOOGLE_PLACE_NAVBOOST;
        break;
      }
      case 286732292: {
        validProvider = Provider2.PROVIDER_GOOGLE_FOOTPRINT;
        break;
      }
      case 286732293: {
        validProvider = Provider2.PROVIDER_GOOGLE_PRODUCT_TERMS;
        break;
      }
      case 286732294: {
        validProvider = Provider2.PROVIDER_GOOGLE_POINTCARDS;
        break;
      }
      case 286732295: {
        validProvider = Provider2.PROVIDER_GOOGLE_BUSINESS_CHAINS;
        break;
      }
      case 286732296: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_SUMMARIZATION;
        break;
      }
      case 286732297: {
        validProvider = Provider2.PROVIDER_GOOGLE_PRONUNCIATIONS;
        break;
      }
      case 286732298: {
        validProvider = Provider2.PROVIDER_GOOGLE_DUMPLING;
        break;
      }
      case 286732299: {
        validProvider = Provider2.PROVIDER_GOOGLE_DISTILLERY;
        break;
      }
      case 286732300: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_ATTRIBUTE_SUMMARIZATION;
        break;
      }
      case 286732301: {
        validProvider = Provider2.PROVIDER_GOOGLE_RELATION_MINER;
        break;
      }
      case 286732302: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPSPAM;
        break;
      }
      case 286732303: {
        validProvider = Provider2.PROVIDER_GOOGLE_ROSE;
        break;
      }
      case 286732304: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_PLACE_RATINGS;
        break;
      }
      case 286732305: {
        validProvider = Provider2.PROVIDER_GOOGLE_WIPEOUT;
        break;
      }
      case 286732306: {
        validProvider = Provider2.PROVIDER_GOOGLE_KNOWLEDGE_GRAPH;
        break;
      }
      case 286732307: {
        validProvider = Provider2.PROVIDER_GOOGLE_BEEGEES;
        break;
      }
      case 286732308: {
        validProvider = Provider2.PROVIDER_GOOGLE_REVIEW_SUMMARIZATION;
        break;
      }
      case 286732309: {
        validProvider = Provider2.PROVIDER_GOOGLE_OFFLINE_NON_CORE_ATTRIBUTE_SUMMARIZATION;
        break;
      }
      case 286732310: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_WORLDMAPS;
        break;
      }
      case 286732311: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_MODERATION;
        break;
      }
      case 286732312: {
        validProvider = Provider2.PROVIDER_GOOGLE_OYSTER_AUTO_EDITS;
        break;
      }
      case 286732313: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_ALCHEMY;
        break;
      }
      case 286732314: {
        validProvider = Provider2.PROVIDER_GOOGLE_KEROUAC;
        break;
      }
      case 286732315: {
        validProvider = Provider2.PROVIDER_GOOGLE_MOBRANK;
        break;
      }
      case 286732316: {
        validProvider = Provider2.PROVIDER_GOOGLE_RAPTURE;
        break;
      }
      case 286732317: {
        validProvider = Provider2.PROVIDER_GOOGLE_CULTURAL_INSTITUTE;
        break;
      }
      case 286732318: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEOCODES_FROM_LOCAL_FEEDS;
        break;
      }
      case 286732319: {
        validProvider = Provider2.PROVIDER_GOOGLE_ATTRIBUTES_FROM_CRAWLED_CHAINS;
        break;
      }
      case 286732320: {
        validProvider = Provider2.PROVIDER_GOOGLE_TACTILE_MAPS;
        break;
      }
      case 286732321: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPS_FOR_MOBILE;
        break;
      }
      case 286732322: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_REALTIME;
        break;
      }
      case 286732323: {
        validProvider = Provider2.PROVIDER_GOOGLE_PROMINENT_PLACES;
        break;
      }
      case 286732324: {
        validProvider = Provider2.PROVIDER_GOOGLE_PLACE_ACTIONS;
        break;
      }
      case 286732325: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_AUTO_EDITS;
        break;
      }
      case 286732326: {
        validProvider = Provider2.PROVIDER_GOOGLE_WAZE;
        break;
      }
      case 286732327: {
        validProvider = Provider2.PROVIDER_GOOGLE_ONTHEGO;
        break;
      }
      case 286732328: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_IMPORT;
        break;
      }
      case 286732329: {
        validProvider = Provider2.PROVIDER_GOOGLE_STRUCTURED_DATA;
        break;
      }
      case 286732330: {
        validProvider = Provider2.PROVIDER_GOOGLE_HELICOPTER;
        break;
      }
      case 286732331: {
        validProvider = Provider2.PROVIDER_GOOGLE_ROLLBACK;
        break;
      }
      case 286732332: {
        validProvider = Provider2.PROVIDER_GOOGLE_RIGHTS_REPAIR;
        break;
      }
      case 286732333: {
        validProvider = Provider2.PROVIDER_GOOGLE_PERFUME;
        break;
      }
      case 286732334: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPS_TRANSLATION;
        break;
      }
      case 286732335: {
        validProvider = Provider2.PROVIDER_GOOGLE_CALL_ME_MAYBE;
        break;
      }
      case 286732336: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_UNIVERSAL;
        break;
      }
      case 286732337: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROUPIER;
        break;
      }
      case 286732338: {
        validProvider = Provider2.PROVIDER_GOOGLE_SKYSMART;
        break;
      }
      case 286732339: {
        validProvider = Provider2.PROVIDER_GOOGLE_RIDDLER;
        break;
      }
      case 286732340: {
        validProvider = Provider2.PROVIDER_GOOGLE_ROADCLOSURES;
        break;
      }
      case 286732341: {
        validProvider = Provider2.PROVIDER_GOOGLE_SPORE;
        break;
      }
      case 286732342: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCALIZATION;
        break;
      }
      case 286732343: {
        validProvider = Provider2.PROVIDER_GOOGLE_CATTERMS;
        break;
      }
      case 286732344: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_FIELD_OPS;
        break;
      }
      case 286732345: {
        validProvider = Provider2.PROVIDER_GOOGLE_MATCHMAKER;
        break;
      }
      case 286732346: {
        validProvider = Provider2.PROVIDER_GOOGLE_ARBITRATION;
        break;
      }
      case 286732347: {
        validProvider = Provider2.PROVIDER_GOOGLE_BIZBUILDER_OPS;
        break;
      }
      case 286732348: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_INVENTORY_ADS;
        break;
      }
      case 286732349: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_DRAFTY;
        break;
      }
      case 286732350: {
        validProvider = Provider2.PROVIDER_GOOGLE_HOTELADS_OPS;
        break;
      }
      case 286732351: {
        validProvider = Provider2.PROVIDER_GOOGLE_MARKERS;
        break;
      }
      case 286732352: {
        validProvider = Provider2.PROVIDER_GOOGLE_STATE_MACHINE;
        break;
      }
      case 286732353: {
        validProvider = Provider2.PROVIDER_GOOGLE_ATTRIBUTES_INFERENCE;
        break;
      }
      case 286732354: {
        validProvider = Provider2.PROVIDER_GOOGLE_BIKESHARE;
        break;
      }
      case 286732355: {
        validProvider = Provider2.PROVIDER_GOOGLE_GHOSTWRITER;
        break;
      }
      case 286732356: {
        validProvider = Provider2.PROVIDER_GOOGLE_EDIT_PLATFORM;
        break;
      }
      case 286732357: {
        validProvider = Provider2.PROVIDER_GOOGLE_BLUE_GINGER;
        break;
      }
      case 286732358: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_TIGER;
        break;
      }
      case 286732359: {
        validProvider = Provider2.PROVIDER_GOOGLE_HYADES;
        break;
      }
      case 286732360: {
        validProvider = Provider2.PROVIDER_GOOGLE_WEBQUARRY;
        break;
      }
      case 286732361: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_MADDEN;
        break;
      }
      case 286732362: {
        validProvider = Provider2.PROVIDER_GOOGLE_ANDROID_PAY;
        break;
      }
      case 286732363: {
        validProvider = Provider2.PROVIDER_GOOGLE_OPENING_HOURS_TEAM;
        break;
      }
      case 286732364: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_DISCOVERY;
        break;
      }
      case 286732365: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_HEALTH;
        break;
      }
      case 286732366: {
        validProvider = Provider2.PROVIDER_GOOGLE_UGC_MAPS;
        break;
      }
      case 286732367: {
        validProvider = Provider2.PROVIDER_GOOGLE_FIBER;
        break;
      }
      case 286732368: {
        validProvider = Provider2.PROVIDER_GOOGLE_REVGEO;
        break;
      }
      case 286732369: {
        validProvider = Provider2.PROVIDER_GOOGLE_HOTELADS_PARTNER_FRONT_END;
        break;
      }
      case 286732370: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_UGC_TASKS;
        break;
      }
      case 286732371: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEOCODING;
        break;
      }
      case 286732372: {
        validProvider = Provider2.PROVIDER_GOOGLE_SPYGLASS;
        break;
      }
      case 286732373: {
        validProvider = Provider2.PROVIDER_GOOGLE_PLUS_CODES_AS_ADDRESSES;
        break;
      }
      case 286732374: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_CHANGES;
        break;
      }
      case 286732375: {
        validProvider = Provider2.PROVIDER_GOOGLE_HUME;
        break;
      }
      case 286732376: {
        validProvider = Provider2.PROVIDER_GOOGLE_MEGAMIND;
        break;
      }
      case 286732377: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_ROADSYNTH;
        break;
      }
      // 286732378 ends that run. 286732379 through 286732383 have no case, so they return false
      // before the short run that starts at 286732384.
      case 286732378: {
        validProvider = Provider2.PROVIDER_GOOGLE_FIREBOLT;
        break;
      }
      case 286732384: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_PLACE_OFFERINGS;
        break;
      }
      case 286732385: {
        validProvider = Provider2.PROVIDER_GOOGLE_UGC_SERVICES;
        break;
      }
      case 286732386: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEOALIGN;
        break;
      }
      case 286732387: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_COMPOUNDS;
        break;
      }
      case 286732388: {
        validProvider = Provider2.PROVIDER_GOOGLE_FOOD_ORDERING;
        break;
      }
      case 286732389: {
        validProvider = Provider2.PROVIDER_GOOGLE_HOTEL_KNOWLEDGE_OPS;
        break;
      }
      // 286732390 is not listed: the short run ending at 286732389 is followed directly by this
      // label, 286732391. The run from here continues one at a time to 286732473.
      case 286732391: {
        validProvider = Provider2.PROVIDER_GOOGLE_URAW;
        break;
      }
      case 286732392: {
        validProvider = Provider2.PROVIDER_GOOGLE_FLYEYE;
        break;
      }
      case 286732393: {
        validProvider = Provider2.PROVIDER_GOOGLE_YOUKE;
        break;
      }
      case 286732394: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_ZEPHYR;
        break;
      }
      case 286732395: {
        validProvider = Provider2.PROVIDER_GOOGLE_USER_SAFETY;
        break;
      }
      case 286732396: {
        validProvider = Provider2.PROVIDER_GOOGLE_ADDRESS_MAKER;
        break;
      }
      case 286732397: {
        validProvider = Provider2.PROVIDER_GOOGLE_UGC_PHOTOS;
        break;
      }
      case 286732398: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_WINDCHIME;
        break;
      }
      case 286732399: {
        validProvider = Provider2.PROVIDER_GOOGLE_SNAG_FIXER;
        break;
      }
      case 286732400: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_DEALS;
        break;
      }
      case 286732401: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_PLACE_TOPICS;
        break;
      }
      case 286732402: {
        validProvider = Provider2.PROVIDER_GOOGLE_PROPERTY_INSIGHTS;
        break;
      }
      case 286732403: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_CONSUMER_MERCHANT_EXPERIMENTS;
        break;
      }
      case 286732404: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_PORTKEY;
        break;
      }
      case 286732405: {
        validProvider = Provider2.PROVIDER_GOOGLE_ROAD_MAPPER;
        break;
      }
      case 286732406: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCATION_PLATFORM;
        break;
      }
      case 286732407: {
        validProvider = Provider2.PROVIDER_GOOGLE_POSTTRIP;
        break;
      }
      case 286732408: {
        validProvider = Provider2.PROVIDER_GOOGLE_TRAVEL_DESTINATION;
        break;
      }
      case 286732409: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_DATA_UPLOAD;
        break;
      }
      case 286732410: {
        validProvider = Provider2.PROVIDER_GOOGLE_BIZBUILDER_CLEANUP;
        break;
      }
      case 286732411: {
        validProvider = Provider2.PROVIDER_GOOGLE_USER;
        break;
      }
      case 286732412: {
        validProvider = Provider2.PROVIDER_GOOGLE_STATION;
        break;
      }
      case 286732413: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_FOOD;
        break;
      }
      case 286732414: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_AR;
        break;
      }
      case 286732415: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_TEMPORAL;
        break;
      }
      case 286732416: {
        validProvider = Provider2.PROVIDER_GOOGLE_SERVICES_MARKETPLACE;
        break;
      }
      case 286732417: {
        validProvider = Provider2.PROVIDER_GOOGLE_IMT_CLEANUP;
        break;
      }
      case 286732418: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_FOOD_MENU;
        break;
      }
      case 286732419: {
        validProvider = Provider2.PROVIDER_GOOGLE_CARENAV;
        break;
      }
      case 286732420: {
        validProvider = Provider2.PROVIDER_GOOGLE_DRIVING_FEEDS;
        break;
      }
      case 286732421: {
        validProvider = Provider2.PROVIDER_GOOGLE_DRIVING_UGC;
        break;
      }
      case 286732422: {
        validProvider = Provider2.PROVIDER_GOOGLE_POLAR;
        break;
      }
      case 286732423: {
        validProvider = Provider2.PROVIDER_GOOGLE_TRIWILD;
        break;
      }
      case 286732424: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWD_COMPUTE_OPS;
        break;
      }
      case 286732425: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_WEB;
        break;
      }
      case 286732426: {
        validProvider = Provider2.PROVIDER_GOOGLE_POI_ALIGNMENT;
        break;
      }
      case 286732427: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_HULK;
        break;
      }
      case 286732428: {
        validProvider = Provider2.PROVIDER_GOOGLE_SERVICES_INTERACTIONS;
        break;
      }
      case 286732429: {
        validProvider = Provider2.PROVIDER_GOOGLE_ROADS_UGC_EDITOR;
        break;
      }
      case 286732430: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_NG_INFERENCE;
        break;
      }
      case 286732431: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_DRIVING_VIZ;
        break;
      }
      case 286732432: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_TASKING;
        break;
      }
      case 286732433: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDTASK_DATACOMPUTE;
        break;
      }
      case 286732434: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDTASK_TASKADS;
        break;
      }
      case 286732435: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDTASK_TASKMATE;
        break;
      }
      case 286732436: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDTASK_FURBALL;
        break;
      }
      case 286732437: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROWDTASK_ADAP;
        break;
      }
      case 286732438: {
        validProvider = Provider2.PROVIDER_GOOGLE_GPAY;
        break;
      }
      case 286732439: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_UGC_TRUSTED_USERS;
        break;
      }
      case 286732440: {
        validProvider = Provider2.PROVIDER_GOOGLE_THIRD_PARTY_DATA_PRODUCTION;
        break;
      }
      case 286732441: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEOTRACKER;
        break;
      }
      case 286732442: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_LANDMARK_INFERENCE;
        break;
      }
      case 286732443: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_CLOSED_LOOP;
        break;
      }
      case 286732444: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_MERCHANT_POSTS;
        break;
      }
      case 286732445: {
        validProvider = Provider2.PROVIDER_GOOGLE_CORE_DATA_RIGHTS;
        break;
      }
      case 286732446: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_USER_REVIEWS;
        break;
      }
      case 286732447: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_CONTENT_FIXER;
        break;
      }
      case 286732448: {
        validProvider = Provider2.PROVIDER_GOOGLE_POLYGON_REFINEMENT;
        break;
      }
      case 286732449: {
        validProvider = Provider2.PROVIDER_GOOGLE_HANASU;
        break;
      }
      case 286732450: {
        validProvider = Provider2.PROVIDER_GOOGLE_FULLRIGHTS_GEO_DATA_UPLOAD;
        break;
      }
      case 286732451: {
        validProvider = Provider2.PROVIDER_GOOGLE_FULLRIGHTS_3P_OUTREACH_UPLOAD;
        break;
      }
      case 286732452: {
        validProvider = Provider2.PROVIDER_GOOGLE_ATTRIBUTION_3P_OUTREACH_UPLOAD;
        break;
      }
      case 286732453: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_FROM_FOOD_MENUS;
        break;
      }
      case 286732454: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_CONSISTENCY_EDITS;
        break;
      }
      case 286732455: {
        validProvider = Provider2.PROVIDER_GOOGLE_SA_QUALITY;
        break;
      }
      case 286732456: {
        validProvider = Provider2.PROVIDER_GOOGLE_GDCE_CLEANUP;
        break;
      }
      case 286732457: {
        validProvider = Provider2.PROVIDER_GOOGLE_UGC_QUALITY_CHAINS;
        break;
      }
      case 286732458: {
        validProvider = Provider2.PROVIDER_GOOGLE_ATTRIBUTES_DISCOVERY;
        break;
      }
      case 286732459: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_LDE;
        break;
      }
      case 286732460: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_SIGNAL_TRACKING;
        break;
      }
      case 286732461: {
        validProvider = Provider2.PROVIDER_GOOGLE_UGC_AGGREGATION;
        break;
      }
      case 286732462: {
        validProvider = Provider2.PROVIDER_GOOGLE_3D_BASEMAP;
        break;
      }
      case 286732463: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPFACTS_PRIVACY;
        break;
      }
      case 286732464: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_ALF;
        break;
      }
      case 286732465: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_OPERATOR_PROVENANCE;
        break;
      }
      case 286732466: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS;
        break;
      }
      case 286732467: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_LANE_AUTOMATION;
        break;
      }
      case 286732468: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_NG_LOCAL;
        break;
      }
      case 286732469: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPFACTS_CLEANUP;
        break;
      }
      case 286732470: {
        validProvider = Provider2.PROVIDER_GOOGLE_THIRD_PARTY_UGC;
        break;
      }
      case 286732471: {
        validProvider = Provider2.PROVIDER_GOOGLE_GEO_ISSUE_ADMIN;
        break;
      }
      case 286732472: {
        validProvider = Provider2.PROVIDER_GOOGLE_VACATION_RENTAL_PARTNERS;
        break;
      }
      case 286732473: {
        validProvider = Provider2.PROVIDER_GOOGLE_FEED_PROCESSOR_ROAD_INCIDENTS;
        break;
      }
      // 286732474 through 286732479 are unlisted. This label starts a final short run, 286732480
      // to 286732484.
      case 286732480: {
        validProvider = Provider2.PROVIDER_GOOGLE_DYNAMIC_BASEMAP;
        break;
      }
      case 286732481: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS_EMEA;
        break;
      }
      case 286732482: {
        validProvider = Provider2.PROVIDER_GOOGLE_RWJ_INDIA_FOOD;
        break;
      }
      case 286732483: {
        validProvider = Provider2.PROVIDER_GOOGLE_GTDS;
        break;
      }
      case 286732484: {
        validProvider = Provider2.PROVIDER_GOOGLE_SCALABLE_JOURNEYS;
        break;
      }
      // The labels jump from 286732484 to 286785393, which begins a run of three ending at
      // 286785395.
      case 286785393: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPMAKER_MOBILE;
        break;
      }
      case 286785394: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPMAKER_PANCAKE;
        break;
      }
      case 286785395: {
        validProvider = Provider2.PROVIDER_GOOGLE_MAPMAKER_V2;
        break;
      }
      // 286785441 is a single accepted number.
      case 286785441: {
        validProvider = Provider2.PROVIDER_GOOGLE_GT_LOCAL_WITH_RIGHTS;
        break;
      }
      // 286785521 through 286785535 form the last run.
      case 286785521: {
        validProvider = Provider2.PROVIDER_GOOGLE_SYNTHETIC_AREAS;
        break;
      }
      case 286785522: {
        validProvider = Provider2.PROVIDER_GOOGLE_AUTHORITY_PAGE_PHOTOS;
        break;
      }
      case 286785523: {
        validProvider = Provider2.PROVIDER_GOOGLE_CROSS_STREETS;
        break;
      }
      case 286785524: {
        validProvider = Provider2.PROVIDER_GOOGLE_CORRIDORS;
        break;
      }
      case 286785525: {
        validProvider = Provider2.PROVIDER_GOOGLE_BICYCLE_RENTAL;
        break;
      }
      case 286785526: {
        validProvider = Provider2.PROVIDER_GOOGLE_CONCRETE_URLS;
        break;
      }
      case 286785527: {
        validProvider = Provider2.PROVIDER_GOOGLE_LEANBACK;
        break;
      }
      case 286785528: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCKED_LISTINGS;
        break;
      }
      case 286785529: {
        validProvider = Provider2.PROVIDER_GOOGLE_MONITORING;
        break;
      }
      case 286785530: {
        validProvider = Provider2.PROVIDER_GOOGLE_SPROUT;
        break;
      }
      case 286785531: {
        validProvider = Provider2.PROVIDER_GOOGLE_LOCAL_SEARCH_QUALITY;
        break;
      }
      case 286785532: {
        validProvider = Provider2.PROVIDER_GOOGLE_GOBY;
        break;
      }
      case 286785533: {
        validProvider = Provider2.PROVIDER_GOOGLE_PROBLEM_REPORT;
        break;
      }
      case 286785534: {
        validProvider = Provider2.PROVIDER_GOOGLE_CANDID;
        break;
      }
      // 286785535 is the largest accepted number. Any larger int, up to Integer.MAX_VALUE, goes to
      // the default.
      case 286785535: {
        validProvider = Provider2.PROVIDER_GOOGLE_BIZBUILDER;
        break;
      }
      // Every number without a label lands here, including all negatives and every hole described
      // above. Unknown input does not throw; the method simply reports false.
      default: {
        validProvider = null;
        break;
      }
    }
    // Gives true for a listed number whose constant is non-null, and false after the default.
    // Callers learn only yes or no, not which constant matched.
    return validProvider != null;
  }

  // Whether the number is an accepted code for this category.
  @Override
  public final boolean isInRange(int number) {
    // The outer switch picks the rule from this instance's selector; number is examined only
    // inside the chosen branch. Every branch returns, so no selector falls through to the next.
    // Example: kind9.isInRange(7) enters case 9, finds 7 in the inner list and returns true.
    // kind10.isInRange(7) enters case 10 and returns false.
    switch (value) {
      case 0: {
        // Selector 0 uses the longest literal list, 37 values spread over separate clusters. The
        // first run is 0 through 7, followed by 9 through 12. Because 8 is absent,
        // kind0.isInRange(8) returns false while 7 and 9 pass.
        switch (number) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 9:
          case 10:
          case 11:
          case 12:
          // 81 through 85 form another run. Codes 13 to 80 and 86 to 128 are rejected, so a code
          // that sits between clusters fails even though smaller and larger codes pass.
          case 81:
          case 82:
          case 83:
          case 84:
          case 85:
          // 129 and 161 are single entries. 162 is skipped, so the run resumes at 163 and ends at
          // 169.
          case 129:
          case 161:
          case 163:
          case 164:
          case 165:
          case 166:
          case 167:
          case 168:
          case 169:
          // In this cluster 210 and 214 are absent: 209, 211 to 213, and 215 to 216 pass. For
          // example, kind0.isInRange(214) returns false.
          case 209:
          case 211:
          case 212:
          case 213:
          case 215:
          case 216:
          // The largest codes accepted for selector 0 are sparse: 1297, 1298, 2705, 20753 and
          // 20769. Anything above 20769 is rejected.
          case 1297:
          case 1298:
          case 2705:
          case 20753:
          case 20769:
            // All labels above share this one return, so accepting a new code for selector 0 needs
            // only another case label.
            return true;
          // Negative numbers and every value between the listed clusters end here.
          default:
            return false;
        }
      }
      // Selector 1 has a branch of its own even though its test equals the default rule's. The two
      // would diverge only if one of them were edited.
      case 1: {
        return number == 0 || number == 1 || number == 2;
      }
      // Selector 2 accepts 0 through 4, written as a chain of equality tests that stops at the
      // first match.
      case 2: {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
      }
      // Selector 3 accepts 0, 1 and 2, so a code of 3 fails here although it passes for selectors
      // 2 and 4.
      case 3: {
        return number == 0 || number == 1 || number == 2;
      }
      // Selector 4 accepts 0 through 4.
      case 4: {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
      }
      // Selector 5 delegates: the answer depends only on whether Kind5Codes.forNumber returns
      // something other than 0 for this number. Whatever that call does with negative or unknown
      // input decides the result here, and any exception it throws passes straight through
      // isInRange.
      case 5: {
        return Kind5Codes.forNumber(number) != 0;
      }
      // Selector 6 uses the same pattern with Kind6Codes. There is no literal fallback: if
      // forNumber gives 0, the number is rejected.
      case 6: {
        return Kind6Codes.forNumber(number) != 0;
      }
      // Selector 7 accepts 0 through 4.
      case 7: {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
      }
      // Selector 8 accepts only 0 and 1. A code of 2 fails here even though the default rule would
      // accept it.
      case 8: {
        return number == 0 || number == 1;
      }
      // Selector 9 lists 0 through 9 one by one. The effect equals the range test 0 <= number <=
      // 9, so 10 fails.
      case 9: {
        switch (number) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            return true;
          default:
            return false;
        }
      }
      // Selector 10 accepts 0 through 3.
      case 10: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 11 accepts 17, 18 and 21 through 28. No other literal branch leaves out 0. Both
      // 19 and 20 are also missing, so kind11.isInRange(19) is false.
      case 11: {
        switch (number) {
          case 17:
          case 18:
          case 21:
          case 22:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 28:
            return true;
          default:
            return false;
        }
      }
      // Selector 12 accepts 0 through 7; 8 is the first value rejected.
      case 12: {
        switch (number) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
            return true;
          default:
            return false;
        }
      }
      // Selector 13 accepts 0 through 3. For example, isInRange(3) is true and isInRange(4) is
      // false.
      case 13: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 14 accepts 0, 1 and 2.
      case 14: {
        return number == 0 || number == 1 || number == 2;
      }
      // Selector 15 accepts 0 through 3.
      case 15: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 16 accepts 0 through 3.
      case 16: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 17 accepts 0, 1 and 2, so 3 is rejected.
      case 17: {
        return number == 0 || number == 1 || number == 2;
      }
      // Selector 18 accepts 0 through 3.
      case 18: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 19 accepts only 0 and 1, the same narrow set as selector 8.
      case 19: {
        return number == 0 || number == 1;
      }
      // Selector 20 accepts 0 through 3.
      case 20: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 21 accepts 0, 1 and 2.
      case 21: {
        return number == 0 || number == 1 || number == 2;
      }
      // Selector 22 accepts 0 through 4, the widest small range after the runs for selectors 9 and
      // 12.
      case 22: {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
      }
      // Selector 23 accepts 0 through 3.
      case 23: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 24 accepts 0 through 3.
      case 24: {
        return number == 0 || number == 1 || number == 2 || number == 3;
      }
      // Selector 25 accepts 0, 1, 2, 3, 4, 8, 16, 32, 64 and 128. Tracing 5 gives false because
      // every equality fails. Tracing 8 gives true, and so does 3, because 3 is listed explicitly.
      // Combined values such as 12 are rejected.
      case 25: {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4 || number == 8
            || number == 16 || number == 32 || number == 64 || number == 128;
      }
      // Selector 26 returns whatever isKnownProvider reports for number. So 0 and all listed
      // provider numbers pass, while negatives and the holes between provider blocks fail.
      case 26: {
        return isKnownProvider(number);
      }
      // Selector 27, every negative selector and every selector above 27 end here. For example,
      // new DataCategory(100).isInRange(2) is true and isInRange(3) is false. The chosen set
      // ignores how far the selector lies from a known one.
      default: {
        return number == 0 || number == 1 || number == 2;
      }
    }
  }
}
