/*
 * Catalogs system constants, pairing each enum constant with a string code, an integer minimum and
 * maximum, the write command that sets it, and a flag saying whether a restart is required. All of
 * these values are fixed when the enum is initialized and are exposed only through getters.
 * Nothing here checks a candidate value or performs a write, so callers read the bounds and the
 * command themselves. Two constructors exist: the four-argument one sets requiresRestart to false,
 * and the five-argument one takes it explicitly.
 */
package com.ericsson.commonlibrary.constants.systemconstant;

/**
 * Each constant is built once, when the class is initialized, and its fields never change.
 * ordinal() and values() follow declaration order, so inserting a constant mid-list shifts the
 * ordinal of every later one. Names and codes are stored independently, so renaming a constant
 * leaves its code unchanged.
 */
public enum SystemConstantId {

    /**
     * Arguments run code, minimum, maximum, then write command: here the code is RP2621, the range
     * is 0 to 127, and writes use LAB_SYSCON_WRITE. Most entries use this four-argument form,
     * which leaves requiresRestart false.
     */
    MAX_DL_SE_PER_BBM("RP2621", 0, 127,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    BBRH_DL_SE_POOLING_CAPACITY_MARGIN_FACTOR("RP2655", 0, 200,
            SystemConstantWriteCommand.SCW),
    MAX_DL_SE_PER_L1_INSTANCE("RP1834", 0, 127,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * A range of 0 to 1 admits exactly two integers, 0 and 1. Many entries below share this pair
     * of bounds, while similarly named ones such as IMPROVED_PUSCH_RB_ESTIMATE_ENABLED allow 0 to
     * 4.
     */
    SLOT_LEVEL_DYNAMIC_HARQ_ENABLE("RP2731", 0, 1,
            SystemConstantWriteCommand.SCW),
    MUTE_TRS_BLANKED_CRBS("RP754", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    IMPROVED_PUSCH_RB_ESTIMATE_ENABLED("RP2600", 0, 4,
            SystemConstantWriteCommand.SCW),
    NRBB_RSTYPE_EVM_ENABLE_ABF_C1("RP2617", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    NRBB_RSTYPE_EVM_ENABLE_ABF_C2L("RP2618", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    NRBB_RSTYPE_EVM_ENABLE_ABF_C1_ORAN("RP2619", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CA_PER_CC_FAIRNESS_WEIGHT_ENABLE("RP1402", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RPC_MULTI_BWP_SCELL_SUPPORT_ENABLE("RP2422", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RC_MULTI_BWP_SCELL_SUPPORT_ENABLE("RC870", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    GAIN_AS_PATHLOSS_ENABLED("RP1722", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    GAIN_AS_PATHLOSS_FOR_PUSCH_REP_ENABLED("RP2212", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    GAIN_AS_PATHLOSS_FOR_UL_SINR_MAX_ENABLED("RP2211", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    IGNORE_FEATURE_CHECK_FOR_EUTRA_CAPABILITY("RC737", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_PUCCH_SHARING_MAX_NR_OF_UE_SHARED("RP2050", 0, 8,
            SystemConstantWriteCommand.SCW),
    FAST_CA_PING_RTT_THRESHOLD("RP2560", 0, 350,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    FAST_CA_ENABLE("RP2431", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * Both bounds may be negative: here the minimum is -125 and the maximum -80, so -90 lies
     * between them and 0 does not. The minimum argument comes before the maximum even when both
     * are negative.
     */
    RIM_HIGH_IPN_THR("RP1843", -125, -80,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RIM_REF_IPN("RP2232", -125, -100,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_QUAL_MONITOR_TIME("RP2243", 0, 10000,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RIM_SLOPE_DETECT_PERIOD("RP1841", 1, 30,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * Single-line entries have the same form as the wrapped ones; the line break carries no
     * meaning.
     */
    CG_DATA_SIZE("RP1634", 0, 128, SystemConstantWriteCommand.SCW),
    CG_PERIODICITY("RP1633", 0, 1280, SystemConstantWriteCommand.SCW),
    UPC_PB_ENABLE("RP2165", 0, 6,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The maximum 65535 equals 2^16 − 1, so any pattern confined to the low 16 bits is within
     * range. Similar all-ones maxima appear on UPC_DL_CSI_RPT_CFG_DATA (1048575 = 2^20 − 1) and
     * PDCP_ADVANCED_FEATURE_BITMAP (1073741823 = 2^30 − 1).
     */
    NR_PDCCH_DEBUG_CTRL_BITMAP("RP354", 0, 65535,
            SystemConstantWriteCommand.SCW),
    CA_5CC_COMBINATIONS_SP1_ENABLE("RP2132", 0, 1,
            SystemConstantWriteCommand.SCW),
    MAX_NO_OF_LARGEK2_SE_PER_UL_SLOT("RP151", 0, 8,
            SystemConstantWriteCommand.SCW),
    DESIRED_ECR_FOR_BBRH_ENABLE("RP2258", 0, 1,
            SystemConstantWriteCommand.SCW),
    MARGIN_PER_CELL_FOR_SE_POOLING_ENABLE("RP2255", 0, 1,
            SystemConstantWriteCommand.SCW),
    PUCCH_ALLOC_TIME_LIMIT("RP2691", 0, 250,
            SystemConstantWriteCommand.SCW),
    RELAXED_BCS_VALIDATION_RC("RC788", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CA_4CC_REMAINING_TDD_FDD_CONFIGURATION_ENABLE("RP2009", 0, 80,
            SystemConstantWriteCommand.SCW),
    CG_MAX_RESOURCE("RP2062", 0, 80, SystemConstantWriteCommand.SCW),
    CG_SP4_ENABLED("RP1919", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The minimum is -1, so -1 is within range while -2 is not. The same -1 lower bound appears on
     * three UE_ASSISTED_PRECODING_OPT thresholds further down.
     */
    COMMON_SR_PERIODICITY("RP16", -1, 12, SystemConstantWriteCommand.SCW),
    PUCCH_LOW_LATENCY_UE("RP148", 0, 20, SystemConstantWriteCommand.SCW),
    CORRECT_UPC_UE_UL_TIMING_ON_SR_FAIL_ENABLE("RP2297", 0, 1,
            SystemConstantWriteCommand.SCW),
    UL_CA_2CC_FR1_ENABLE("RP1972", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CU_SERVING_CELL_SELECTION_ENABLE("RC753", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * A maximum of 10000000 still fits easily in an int, whose limit is 2147483647. Every bound
     * here is an int, so no range can go past that limit.
     */
    BBRH_DL_L2_CAPACITY_LIMIT("RP634", 0, 10000000,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PDSCH_SSG_ENABLE("RP2481", 0, 5,
            SystemConstantWriteCommand.SCW),
    PROTO_DL_RA_DANAMIC_SWITCH_L3_ENABLE("RP2634", 0, 1,
            SystemConstantWriteCommand.SCW),
    PROTO_DL_RA_TYPE_BB("RP2523", 0, 3,
            SystemConstantWriteCommand.SCW),
    OVER_LOAD_CAP_MODE_ENABLE("RP2089", 0, 4,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HW_RESDATA_ACCESS_ENABLE("RP1991", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_RRC_CONNECTED_USERS("RP15", 0, 2000,
            SystemConstantWriteCommand.SCW),
    /**
     * Marked deprecated with forRemoval false, so the compiler warns on use but does not flag the
     * constant for deletion. It still carries code RP20 and a 0 to 28 range like any other entry.
     */
    @Deprecated(forRemoval = false)
    UL_NR_ALLOWED_MAX_MCS("RP20", 0, 28,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DRA_DL_CSI_RS_CTRL_DATA("RP22", 0, 65535, SystemConstantWriteCommand.SCW),
    /**
     * Using Integer.MAX_VALUE as the maximum leaves no upper limit within int: any non-negative
     * int lies between 0 and 2147483647.
     */
    HANDLE_RLC_ADVANCED_FEATURE_BITMAP("RP25", 0, Integer.MAX_VALUE,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UPC_DL_CSI_RPT_CFG_DATA("RP27", 0, 1048575,
            SystemConstantWriteCommand.SCW),
    PRESCHEDULING_ENABLE("RP28", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The minimum is 1, so 0 is out of range here, unlike in most entries. The maximum 536870911
     * equals 2^29 − 1.
     */
    PRESCHEDULING_DATA_SIZE("RP29", 1, 536870911,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_NO_PUSCH_SE_PER_SLOT_ALLOCATOR("RP36", 0, 16,
            SystemConstantWriteCommand.SCW),
    MAX_NO_OTA_PUSCH_SE_PER_SLOT_PER_CELL("RP37", 0, 24,
            SystemConstantWriteCommand.SCW),
    DL_MAX_ALLOWED_MCS("RP43", 0, 28,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_NR_OF_ADMITTED_UES_PER_BBM("RP45", 0, 8000,
            SystemConstantWriteCommand.SCW),
    MSG3_MAX_HARQ_TX("RP50", 1, 8, SystemConstantWriteCommand.SCW),
    UPC_DL_LEG_SWITCH("RP74", 0, 65535,
            SystemConstantWriteCommand.SCW),
    /**
     * The minimum is 4 rather than 0, so values 0 through 3 are out of range for this constant.
     */
    DRA_DL_SU_MIMO_CTRL("RP78", 4, 1073741823,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * Deprecated with forRemoval true. It shares code RP100, the 0 to 32000 range and the SCW
     * command with the next constant, so every getter returns the same values for both.
     */
    @Deprecated(forRemoval = true)
    MAX_NR_OF_ADMITTED_RADIO_BEATERS_PER_BBM("RP100", 0, 32000, SystemConstantWriteCommand.SCW),
    /**
     * Has the same code, range and command as the deprecated entry above, so a caller can switch
     * to this constant without any change in what the getters return.
     */
    MAX_NR_OF_ADMITTED_RADIO_BEARERS_PER_BBM("RP100", 0, 32000, SystemConstantWriteCommand.SCW),
    MAX_NO_PDSCH_SE_PER_SLOT_ALLOCATOR("RP111", 0, 18,
            SystemConstantWriteCommand.SCW),
    CCE_AGGREGATION_LEVEL("RP112", 0, 16,
            SystemConstantWriteCommand.SCW),
    PUSCH_RECEIVER_MODE("RP140", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_PUCCH_HARQ_PF1("RP145", 1, 64,
            SystemConstantWriteCommand.SCW),
    MAX_PUCCH_HARQ_PF3("RP146", 1, 8,
            SystemConstantWriteCommand.SCW),
    /**
     * The range is 2 to 10, so both 0 and 1 fall below the minimum.
     */
    MAX_NO_OF_PUCCH_PRBS("RP147", 2, 10,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_NO_OF_PUSCH_PRBS("RP150", 0, 2168,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    BEAM_MANAGEMENT_STATE("RP154", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_LA_OVERRIDE_PRB("RP155", 1, 66,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_LA_OVERRIDE_MCS("RP156", 0, 28,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_LA_OVERRIDE_NUM_LAYER("RP157", 0, 2,
            SystemConstantWriteCommand.SCW),
    UL_LA_OVERRIDE_ENABLE("RP158", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DL_LA_OVERRIDE_MCS("RP159", 0, 28,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * UL_LA_OVERRIDE_NUM_LAYER spans 0 to 2 and uses SCW, while this constant starts at 1 and uses
     * LAB_SYSCON_WRITE. The similarly named constants therefore share neither bounds nor command.
     */
    DL_LA_OVERRIDE_NUM_LAYER("RP160", 1, 2,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DL_LA_OVERRIDE_ENABLE("RP161", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DL_HARQ_ENABLE("RP163", 0, 1,
            SystemConstantWriteCommand.SCW),
    UL_HARQ_ENABLE("RP164", 0, 1,
            SystemConstantWriteCommand.SCW),
    SET_TDD_PATTERN("RP167", 0, 3,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_DFTS_ENABLED("RP447", 0, 1, SystemConstantWriteCommand.SCW),
    PDCCH_LA_MAX_CCE_AGG_LEVEL("RP579", 0, 5,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PDCCH_UBF_ENABLED("RP1302", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    TYPE1_CODEBOOK_BASED_DL_MU_MIMO_THRESHOLDS("RP588", 0, Integer.MAX_VALUE,
            SystemConstantWriteCommand.SCW),
    BEAM_GAIN_DIFF_TABLE_ID_3_FOR_SSB("RP645", 0, 5000,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MU_MIMO_ORTHOGONALITY_CHECK_ENABLE("RP687", 0, 1,
            SystemConstantWriteCommand.SCW),
    PDCCH_DMRS_SCRAMBLLING_ID("RP750", 0, 1, SystemConstantWriteCommand.SCW),
    SA_UE_CAPABILITY_CHECK("RP827", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_SU_CPOFDM_PORT_SWICH_ENABLE("RP903", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DU_LOAD_CONTROL_REFILL_RATE("RP907", 0, 1000,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    BEAM_GAIN_DIFF_TABLE_ID_2_FOR_SSB("RP841", 0, 5000,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CA_FR1_SUPPORT("RP893", 0, 3,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RELAXED_BCS_VALIDATION("RP1016", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HB_MAX_UL_CA_SCELLS("RP1160", 0, 3, SystemConstantWriteCommand.SCW),
    IRAT_HO_FROM_LTE("RC699", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    A1A2A6_SCELL_MEASUREMENT("RC398", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    NRDC_ENABLED("RC503", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    ENDC_MENB_HO_WITHOUT_PSCELL_CHANGE("RC522", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MCPC_ENABLED("RC525", 0, 3,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    NRDC_SETUP("RC556", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HANDLE_RRC_RESUME_REQUEST("RC664", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DISABLE_BATCH_C_CAPABILITY_CHECKS_RC("RC668", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * Codes are stored verbatim with varying prefixes (RP, RC, PP and RT all occur), and getCode
     * returns the exact string given, without parsing or normalizing it.
     */
    DL_PDCP_DC_AGGREGATION_MODE("PP19", 0, 11, SystemConstantWriteCommand.SCW),
    PDCP_ADVANCED_FEATURE_BITMAP("PP104", 0, 1073741823, SystemConstantWriteCommand.SCW),
    DL_PDCP_ELEPHANT_MODE_THRESHOLD("PP202", 0, 30000, SystemConstantWriteCommand.SCW),
    RANK_OVERRIDE_ENABLED("RP1010", 0, 1, SystemConstantWriteCommand.SCW),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_4("RP987", 0, 3, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_3("RP986", 0, 2, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_2("RP985", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * This range crosses zero: -60 up to 120 covers 181 integers. The same bounds repeat for the
     * 16- and 32-port variants that follow.
     */
    RECIPROCITY_BF_GAIN_ADJUST_8_CSIRS_PORTS("RP981", -60, 120, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RECIPROCITY_BF_GAIN_ADJUST_16_CSIRS_PORTS("RP988", -60, 120, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RECIPROCITY_BF_GAIN_ADJUST_32_CSIRS_PORTS("RP989", -60, 120, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_SU_PORT_SWITCH_PROHIBIT_TIMER("RP902", 0, 4000, SystemConstantWriteCommand.SCW),
    /**
     * Negative minima sit alongside positive maxima: -250 to 100 here and -500 to 100 for
     * SRS_SINR_THRES. A value such as -300 is therefore within the second range but not the first.
     */
    SRS_PRE_SINR_THRES("RP970", -250, 100, SystemConstantWriteCommand.SCW),
    SRS_SINR_THRES("RP1022", -500, 100, SystemConstantWriteCommand.SCW),
    PUSCH_SCHEDULING_TEST_MODE("RP524", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PDCCH_UL_ALLOC_EST_PRBS("RP954", 0, 2400, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CSI_RELIABILITY_CHECK_ENABLE("RP1070", 0, 3, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    ENHANCED_UL_CA_ENABLE("RP1325", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MULTIBWP_ENABLE("RP1250", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    RAT_MU_PAIRING_METHOD("RP1454", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    CB_MU_OVERRIDE_RAT_ENABLED("RP1019", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_RAT_MU_RANK_PER_SE("RP1459", 0, 4, SystemConstantWriteCommand.SCW),
    UPC_MAX_RAT_MU_RANK_PER_SE("RP1545", 0, 4, SystemConstantWriteCommand.SCW),
    RAT_DL_BFC_ECR_REDUCTION_IN_PUSCH_PROCESSING_SLOT("RP1300", 0, 100, SystemConstantWriteCommand.SCW),
    UL_SINGLE_LAYER_SUPPORT_FR2_ENABLED("RP1604", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MIGRATION_BWP("RP1596", 1, 2, SystemConstantWriteCommand.SCW),
    NR_HWAC_ENFORCEMENT_ENABLE("RP1451", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DISABLE_BATCH_C_CAPABILITY_CHECKS_RP("RP1313", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HB_SR_ON_PUCCH_PERIODICITY("RP575", 0, 4, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HB_RESTORE_PUCCH_RESOURCE_ENABLE("RP1338", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HB_SR_RESET_TIME("RP812", 0, 320, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    HB_P2_TRIGGER_TIME("RP63", 0, 1280, SystemConstantWriteCommand.SCW),
    HB_SSB_MEASUREMENT_TIME("RP64", 0, 1280, SystemConstantWriteCommand.SCW),
    UL_MAX_HARQ_TX("RP49", 1, 8, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MU_MIMO_ENABLE("RP1717", 0, 3, SystemConstantWriteCommand.SCW),
    IMPROVED_PACING_ENABLE("RP1778", 0, 1, SystemConstantWriteCommand.SCW),
    QAM_256_ENABLED("RP1769", 0, 10, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DL_256QAM_FR2_SCELL_CONFIG_FALLBACK("RP1871", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    TYPE1_CODEBOOK_BASED_DL_MU_MIMO_CTRL_PARMS("RP558", 0, Integer.MAX_VALUE,
            SystemConstantWriteCommand.SCW),
    DL_MAX_HARQ_TX("RP46", 1, 8, SystemConstantWriteCommand.SCW),
    SA_CONFIG_ENABLED("RP1569", 0, 1, SystemConstantWriteCommand.SCW),
    FR2_DL_QOS_DIFFERENTIATION_ENABLE("RP1394", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_NR_OF_ADMITTED_UES_PER_CELL("RP1532", 0, 2000,
            SystemConstantWriteCommand.SCW),
    FR2_UL_QOS_DIFFERENTIATION_ENABLE("RP1564", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MSG5_UL_GRANT_OFFSET_TIMER("RP1802", 0, 20,
            SystemConstantWriteCommand.SCW),
    SA_IN_FR2_ENABLED("RP1659", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * Deprecated with forRemoval true. Its code RP761 is also used by
     * POWER_BACKOFF_TRAFFIC_CHANNELS, but the ranges differ (0 to 1 here, 0 to 150 there), so 100
     * is in range for one constant and not the other despite the shared code.
     */
    @Deprecated(forRemoval = true)
    UE_RELEASE_FR2_ENABLE("RP761", 0, 1, SystemConstantWriteCommand.SCW),
    POWER_BACKOFF_TRAFFIC_CHANNELS("RP761", 0, 150, SystemConstantWriteCommand.SCW),
    CORE_SET0_AND_SIB1_REDIRECT_INFO("RP1606", 0, 1,
            SystemConstantWriteCommand.SCW),
    PUSCH_REP_5QI_1_RESTRICTION_ENABLED("RP1811", 0, 1,
            SystemConstantWriteCommand.SCW),
    /**
     * The only entry that uses the five-argument constructor. It passes true, so requiresRestart()
     * returns true for this constant alone.
     */
    BDO_DNURP("RT1", 1, 11,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE, true),
    /**
     * This entry declares two constants, separated by a comma: ENDC_OVERHEATING_ASSIST_ENABLE and
     * UL_PORT_WF_SWITCH_PER_UE_GROUP, each with its own code, range and command.
     */
    ENDC_OVERHEATING_ASSIST_ENABLE("RP1804", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE), UL_PORT_WF_SWITCH_PER_UE_GROUP("RP1965", 0, 1,
                    SystemConstantWriteCommand.SCW),
    /**
     * Two constants again share one entry; USE_SRS_COMB_SELECTION comes directly after the
     * constant before it in declaration order, so its ordinal is the next one.
     */
    SRS_CONFIG_FOR_SCELL_ON_MODIFY_SRS_RECONFIG_ENABLE("RP1990", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE), USE_SRS_COMB_SELECTION("RP1190", 0, 1,
                    SystemConstantWriteCommand.SCW),
    ABILITY_TO_USE_UBF_MODE("RP1988", 0, 7,
            SystemConstantWriteCommand.SCW),
    GROUP_HOPPING_ENABLED_TRANSFORM_PRECODING_ENABLE("RP2054", 0, 1,
            SystemConstantWriteCommand.SCW),
    /**
     * The minimum is 10, not 0: values 0 through 9 fall below the range, and 100 is the largest
     * allowed.
     */
    DL_PDCP_BEARER_QUEUE_LIMIT_AQM_PERCENT("PP205", 10, 100,
            SystemConstantWriteCommand.SCW),
    DRX_RETRANSMISSION_TIMER_ENABLE("RP1617", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PAGING_ENABLE("RP2063", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    SSB_SHIFT_FOR_THREE_SYMBOL_ENABLED("RP1979", 0, 1,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PDCCH_LA_SINR_FORGETTING_FACTOR("RP568", 0, 100,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DYNAMIC_MULTI_SYMBOL_ENABLED_CLEAN_NR("RP2051", 0, 2,
            SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    INTER_UE_INTERFERENCE_FACTOR_FOR_SINR("RP1438", -100, 200, SystemConstantWriteCommand.SCW),
    PUSCH_REPETITION_SINR_TRIGGER("RP1721", -300, 1000, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PUSCH_IRC_BEAM_MODE("RP1723", 0, 1, SystemConstantWriteCommand.SCW),
    RI_PROBE_ENABLE("RP2184", 0, 1, SystemConstantWriteCommand.SCW),
    SS_BLANK_IPN_THR("RP2196", -120, -90, SystemConstantWriteCommand.SCW),
    DL_SS_BLANK_IPN_THR("RP2197", -120, -90, SystemConstantWriteCommand.SCW),
    SLOT_BLANK_FALLBACK_IPN_THR("RP2198", -120, -90, SystemConstantWriteCommand.SCW),
    MTRP_SILENT_UE_PERIOD("RP2137", 0, 5000, SystemConstantWriteCommand.SCW),
    UL_MTRP_SWITCH_SINR_MAX_CONFIG("RP2138", 0, Integer.MAX_VALUE, SystemConstantWriteCommand.SCW),
    UL_MTRP_SWITCH_THRESH("RP2139", 0, 600, SystemConstantWriteCommand.SCW),
    UL_MTRP_SWITCH_QUAL_HYST("RP2140", 0, 200, SystemConstantWriteCommand.SCW),
    PRIMARY_TRP_SWITCH_PROHIBIT_TIMER("RP2141", 0, 5000, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_LONG_DTX_THRESHOLD("RP2142", 0, 300, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_LONG_DTX_DELTA_POWER_THRESHOLD("RP2143", 0, 200, SystemConstantWriteCommand.SCW),
    MTRP_MEAS_WARM_UP_PERIOD("RP2144", 0, 5000, SystemConstantWriteCommand.SCW),
    MTRP_MEAS_WARM_UP_COUNTER("RP2145", 1, 100, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_DELTA_POWER_FOR_GETTING_FACTOR("RP2146", 0, 100, SystemConstantWriteCommand.SCW),
    MTRP_PUCCH_DELTA_POWER_FOR_GETTING_FACTOR("RP2147", 0, 100, SystemConstantWriteCommand.SCW),
    MTRP_DELTA_POWER_THRESHOLD("RP2148", 0, 300, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_PWR_MEAS_MAX_PRBS_1RX("RP2159", 2, 32, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_PWR_MEAS_MAX_PRBS_2RX("RP2160", 2, 32, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_PWR_MEAS_MAX_PRBS_4RX("RP2161", 2, 32, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_PWR_MEAS_MAX_PRBS_8RX("RP2162", 2, 16, SystemConstantWriteCommand.SCW),
    MTRP_PUSCH_PWR_MEAS_MAX_PRBS_UPC("RP2167", 2, 32, SystemConstantWriteCommand.SCW),
    MTRP_PUCCH_F1_DTX_THRESHOLD_SELECTION("RP2279", 0, 6, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * A narrow range that excludes zero entirely; only 440 through 800 are within bounds.
     */
    UL_SCHEDULE_TIME_LIMIT_PER_SE("RP2228", 440, 800, SystemConstantWriteCommand.SCW),
    MUMIMO_SCHEDULER_PRECODER_TYPE_SELECTION("RP2136", 0, 3, SystemConstantWriteCommand.SCW),
    UE_ASSISTED_PRECODING_OPT_MODE("RP1672", 0, 3, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UE_ASSISTED_PRECODING_OPT_RESULT_VALIDITY_STEP4_THRLD("RP1908", 50, 100, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The range is -1 to 100, so -1 is admitted as the single negative value.
     */
    UE_ASSISTED_PRECODING_OPT_RESULT_BALIDITY_TIMEDELAY_THRLD("RP1909", -1, 100, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UE_ASSISTED_PRECODING_OPT_PHASE_EST_THRD("RP1927", -1, 180, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UE_ASSISTED_PRECODING_OPT_DELAY_EST_THRD("RP1928", -1, 65, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UE_ASSISTED_PRECODING_OPT_ICC_HIGH_THR_FOR_CANDASSIST_UE_SEL256("RP1700", 0, 300000, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UE_ASSISTED_PRECODING_OPT_ICC_HIGH_THR_FOR_CANASSIST_UE_SEL64("RP1900", 0, 300000, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    EXTENDED_CELL_RANGE_FR2_ENABLE("RP2722", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    UL_IPN_FORGETTING_FACTOR("RP70", 0, 100, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    GAIN_FORGETTING_FACTOR_TIME("RP71", 0, 1000, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    DL_ICC_FORGETTING_FACTOR_SMALL("RP38", 0, 100, SystemConstantWriteCommand.SCW),
    FR1_TN_PACKET_RATE_ENABLE("RP1890", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The minimum is 50 and the maximum 60000, so 49 falls below the range and 60000 is the top of
     * it.
     */
    DL_MAX_NR_OF_BUFFERS_PER_RB("RP5", 50, 60000, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MU_ENH_SU_MIMO_SEPARATE_OLA_CONTROL("RP2889", 0, 3, SystemConstantWriteCommand.SCW),
    MU_ENH_SUPPORT_CB_MU_LOS_NLOS_PAIRING("RP2890", 0, 1, SystemConstantWriteCommand.SCW),
    RACTIONAL_XBM_BBRH_CAPACITY_PROFILE("RP1666", 0, 1, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    PROTO_SCELL_ACTIVATION_OPTIMIZATION("RP2692", 0, Integer.MAX_VALUE, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    MAX_NO_OTA_PUSCH_SE_PER_SLOT_PER_BBM("RP1367", 0, 100, SystemConstantWriteCommand.LAB_SYSCON_WRITE),
    /**
     * The semicolon ends the constant list. To add a constant after this one, replace the
     * semicolon with a comma and end the new entry with a semicolon, or the fields and
     * constructors below will not compile.
     */
    PROTO_BB_MODIFICATION_BASED_ON_UE_GROUPING_ENABLE("RP2663", 0, 1, SystemConstantWriteCommand.SCW);

    /**
     * Opaque identifier taken from the first constructor argument. It is not unique across
     * constants, as noted for RP100 and RP761.
     */
    private final String code;
    /**
     * Declared before minValue, though both constructors take the minimum first. Field order does
     * not matter, because each field is assigned by name.
     */
    private final int maxValue;
    private final int minValue;
    /**
     * False for every entry built through the four-argument constructor.
     */
    private final boolean requiresRestart;
    /**
     * One of the two SystemConstantWriteCommand values used in the list, SCW or LAB_SYSCON_WRITE,
     * chosen separately for each constant.
     */
    private final SystemConstantWriteCommand command;

    /**
     * Used by every constant except BDO_DNURP. It assigns each argument directly and fixes
     * requiresRestart at false. It does not check that minValue is at most maxValue; every entry
     * above supplies a minimum below its maximum.
     */
    private SystemConstantId(final String code,
            final int minValue, final int maxValue,
            SystemConstantWriteCommand command) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.command = command;
        this.requiresRestart = false;
    }

    /**
     * Makes the same assignments as the four-argument form but sets requiresRestart from its last
     * argument; only BDO_DNURP calls it.
     */
    private SystemConstantId(final String code,
            final int minValue, final int maxValue,
            SystemConstantWriteCommand command, boolean requiresRestart) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.command = command;
        this.requiresRestart = requiresRestart;
    }

    /**
     * Returns the code exactly as declared. Because RP100 and RP761 each belong to two constants,
     * a code alone does not identify a constant.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the upper bound as declared, for example 127 for MAX_DL_SE_PER_BBM or -80 for
     * RIM_HIGH_IPN_THR. The enum never compares any value against it.
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Returns the lower bound as declared, for example -125 for RIM_HIGH_IPN_THR. Pair it with
     * getMaxValue to test a candidate: -100 lies between -125 and -80, while -130 does not.
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * Tells callers which write command applies: for example, SCW for
     * BBRH_DL_SE_POOLING_CAPACITY_MARGIN_FACTOR and LAB_SYSCON_WRITE for MAX_DL_SE_PER_BBM.
     */
    public SystemConstantWriteCommand getWriteCommand() {
        return command;
    }

    /**
     * Returns the flag set at construction, which is true only for BDO_DNURP.
     */
    public boolean requiresRestart() {
        return requiresRestart;
    }

}
