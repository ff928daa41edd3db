/*
 * Catalogs each supported system constant as an enum entry carrying its code string, an inclusive
 * value range, the write command used to set it, and whether setting it requires a restart. Each
 * entry is built by one of two private constructors: the four-argument form leaves requiresRestart
 * false, and the five-argument form sets it explicitly. SystemConstant reads getMinValue and
 * getMaxValue in its validate method to bound a value. It also takes getWriteCommand as its
 * default command when none is given. The entries hold only fixed data and nothing here changes
 * after class initialization.
 */
package com.ericsson.commonlibrary.constants.systemconstant;

import static com.ericsson.commonlibrary.constants.systemconstant.SystemConstantWriteCommand.LAB_SYSCON_WRITE;
import static com.ericsson.commonlibrary.constants.systemconstant.SystemConstantWriteCommand.SCW;

/**
 * The management class for system constants supported by library
 * Defines code, range of values and command to write this item
 */
public enum SystemConstantId {
    /**
     * Each entry lists, in order, the code, the lowest allowed value, the highest allowed value
     * and the write command. Both bounds are inclusive, so UL_NR_ALLOWED_MAX_MCS accepts 0 through
     * 28 and rejects 29.
     */
    UL_NR_ALLOWED_MAX_MCS            ("RP20",      0,     28, SCW),
    DRA_DL_CSI_RS_CTRL_DATA          ("RP22",      0,  65535, SCW),
    /**
     * With Integer.MAX_VALUE as the upper bound, validate can never reject a value for being too
     * large, since no int exceeds it; with a lower bound of 0, only negative values fail.
     */
    HANDLE_RLC_ADVANCED_FEATURE_BITMAP("RP25",     0, Integer.MAX_VALUE, LAB_SYSCON_WRITE),
    UPC_DL_CSI_RPT_CFG_DATA          ("RP27",      0,   4095, SCW),
    PRESCHEDULING_ENABLE             ("RP28",      0,      1, SCW),
    /**
     * The lower bound is 1, not 0, so a value of 0 fails validate for this entry.
     */
    PRESCHEDULING_DATA_SIZE          ("RP29",      1,  0x1FFFFFFF, SCW),
    MAX_NO_PUSCH_SE_PER_SLOT_ALLOCATOR("RP36",     0,     16, SCW),
    MAX_NO_OTA_PUSCH_SE_PER_SLOT_PER_CELL("RP37",  0,     16, SCW),
    DL_MAX_ALLOWED_MCS               ("RP43",      0,     28, SCW),
    MAX_NR_OF_ADMITTED_UES_PER_BBM   ("RP45",      0,   8000, SCW),
    UPC_DL_LEG_SWITCH                ("RP74",      0,  65535, SCW),
    DRA_DL_SU_MIMO_CTRL              ("RP78",      4, 1073741823, SCW),
    MAX_NO_PDSCH_SE_PER_SLOT_ALLOCATOR("RP111",    0,      8, SCW),
    CCE_AGGREGATION_LEVEL            ("RP112",     0,     16, SCW),
    PUSCH_RECEIVER_MODE              ("RP140",     0,      1, SCW),
    MAX_PUCCH_HARQ_PF1               ("RP145",     1,     32, SCW),
    MAX_PUCCH_HARQ_PF3               ("RP146",     1,      8, SCW),
    MAX_NO_OF_PUCCH_PRBS             ("RP147",     2,     10, SCW),
    /**
     * Entries differ in write command: this one uses LAB_SYSCON_WRITE, so a SystemConstant built
     * from it without an explicit command carries the "labsysconwrite" string.
     */
    MAX_NO_OF_PUSCH_PRBS             ("RP150",     0,   2168, LAB_SYSCON_WRITE),
    BEAM_MANAGEMENT_STATE            ("RP154",     0,      1, SCW),
    UL_LA_OVERRIDE_PRB               ("RP155",     1,     66, LAB_SYSCON_WRITE),
    UL_LA_OVERRIDE_MCS               ("RP156",     0,     28, LAB_SYSCON_WRITE),
    UL_LA_OVERRIDE_NUM_LAYER         ("RP157",     0,      2, SCW),
    UL_LA_OVERRIDE_ENABLE            ("RP158",     0,      1, LAB_SYSCON_WRITE),
    DL_LA_OVERRIDE_MCS               ("RP159",     0,     28, LAB_SYSCON_WRITE),
    DL_LA_OVERRIDE_NUM_LAYER         ("RP160",     1,      2, LAB_SYSCON_WRITE),
    DL_LA_OVERRIDE_ENABLE            ("RP161",     0,      1, LAB_SYSCON_WRITE),
    DL_HARQ_ENABLE                   ("RP163",     0,      1, SCW),
    UL_HARQ_ENABLE                   ("RP164",     0,      1, SCW),
    SET_TDD_PATTERN                  ("RP167",     0,      3, SCW),
    UL_DFTS_ENABLED                  ("RP447",     0,      1, SCW),
    TYPE1_CODEBOOK_BASED_DL_MU_MIMO_THRESHOLDS("RP588",0,  Integer.MAX_VALUE, SCW),
    BEAM_GAIN_DIFF_TABLE_ID_3_FOR_SSB("RP645",     0,   5000, SCW),
    MU_MIMO_ORTHOGONALITY_CHECK_ENABLE("RP687",    0,      1, SCW),
    PDCCH_DMRS_SCRAMBLLING_ID        ("RP750",     0,      1, SCW),
    SA_UE_CAPABILITY_CHECK           ("RP827",     0,      1, SCW),
    UL_SU_CPOFDM_PORT_SWICH_ENABLE   ("RP903",     0,      1, LAB_SYSCON_WRITE),
    BEAM_GAIN_DIFF_TABLE_ID_2_FOR_SSB("RP841",     0,   5000, SCW),
    CA_FR1_SUPPORT                   ("RP893",     0,      3, SCW),
    RELAXED_BCS_VALIDATION           ("RP1016",    0,      1, SCW),
    HB_MAX_UL_CA_SCELLS              ("RP1160",    0,      3, LAB_SYSCON_WRITE),
    IRAT_HO_FROM_LTE                 ("RC699",     0,      1, SCW),
    A1A2A6_SCELL_MEASUREMENT         ("RC398",     0,      1, SCW),
    NRDC_ENABLED                     ("RC503",     0,      1, SCW),
    ENDC_MENB_HO_WITHOUT_PSCELL_CHANGE("RC522",    0,      1, SCW),
    MCPC_ENABLED                     ("RC525",     0,      3, SCW),
    NRDC_SETUP                       ("RC556",     0,      1, SCW),
    HANDLE_RRC_RESUME_REQUEST        ("RC664",     0,      1, SCW),
    DISABLE_BATCH_C_CAPABILITY_CHECKS_RC("RC668",  0,      1, SCW),
    DL_PDCP_DC_AGGREGATION_MODE      ("PP19",      0,     11, SCW),
    PDCP_ADVANCED_FEATURE_BITMAP     ("PP104",     0, 1073741823, SCW),
    DL_PDCP_ELEPHANT_MODE_THRESHOLD  ("PP202",     0,  30000, SCW),
    RANK_OVERRIDE_ENABLED            ("RP1010",    0,      1, SCW),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_4("RP987",0, 3, LAB_SYSCON_WRITE),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_3("RP986",0, 2, LAB_SYSCON_WRITE),
    SRS_PORT_DEFICIT_TOLERANCE_RANK_INDICATION_2("RP985",0, 1, LAB_SYSCON_WRITE),
    /**
     * Negative lower bounds are allowed: here validate accepts -60 through 120, so -61 is rejected
     * while -60 and 0 both pass.
     */
    RECIPROCITY_BF_GAIN_ADJUST_8_CSIRS_PORTS("RP981",-60, 120, SCW),
    RECIPROCITY_BF_GAIN_ADJUST_16_CSIRS_PORTS("RP988",-60,120, SCW),
    RECIPROCITY_BF_GAIN_ADJUST_32_CSIRS_PORTS("RP989",-60,120, SCW),
    UL_SU_PORT_SWITCH_PROHIBIT_TIMER ("RP902",     0,   4000, SCW),
    SRS_PRE_SINR_THRES               ("RP970",   -250,    100, SCW),
    SRS_SINR_THRES                   ("RP1022",  -500,    100, SCW),
    PUSCH_SCHEDULING_TEST_MODE       ("RP524",      0,    1, LAB_SYSCON_WRITE),
    PDCCH_UL_ALLOC_EST_PRBS          ("RP954",      0,  2400, LAB_SYSCON_WRITE),
    CSI_RELIABILITY_CHECK_ENABLE     ("RP1070",     0,     3, SCW),
    ENHANCED_UL_CA_ENABLE            ("RP1325",     0,     1, SCW),
    MULTIBWP_ENABLE                  ("RP1250",     0,     1, SCW),
    RAT_MU_PAIRING_METHOD            ("RP1454",     0,     1, LAB_SYSCON_WRITE),
    CB_MU_OVERRIDE_RAT_ENABLED       ("RP1019",     0,     1, SCW),
    MAX_RAT_MU_RANK_PER_SE           ("RP1459",     0,     4, SCW),
    UPC_MAX_RAT_MU_RANK_PER_SE       ("RP1545",     0,     4, SCW),
    RAT_DL_BFC_ECR_REDUCTION_IN_PUSCH_PROCESSING_SLOT("RP1300",0,100, SCW),
    UL_SINGLE_LAYER_SUPPORT_FR2_ENABLED("RP1604",  0,     1, SCW),
    MIGRATION_BWP                    ("RP1596",    0,     4, LAB_SYSCON_WRITE),
    NR_HWAC_ENFORCEMENT_ENABLE       ("RP1451",    0,     1, LAB_SYSCON_WRITE),
    DISABLE_BATCH_C_CAPABILITY_CHECKS_RP("RP1313", 0,     1, SCW),
    HB_SR_ON_PUCCH_PERIODICITY       ("RP575",     0,     4, SCW),
    HB_RESTORE_PUCCH_RESOURCE_ENABLE ("RP1338",    0,     1, SCW),
    HB_SR_RESET_TIME                 ("RP812",     0,   320, SCW),
    HB_P2_TRIGGER_TIME               ("RP63",      0,  1280, LAB_SYSCON_WRITE),
    HB_SSB_MEASUREMENT_TIME          ("RP64",      0,  1280, SCW),
    UL_MAX_HARQ_TX                   ("RP49",      1,     8, SCW),
    MU_MIMO_ENABLE                   ("RP1717",    0,     3, SCW),
    IMPROVED_PACING_ENABLE           ("RP1778",    0,     1, SCW),
    QAM_256_ENABLED                  ("RP1769",    0,    10, SCW),
    DL_256QAM_FR2_SCELL_CONFIG_FALLBACK("RP1871",  0,    1, SCW),
    TYPE1_CODEBOOK_BASED_DL_MU_MIMO_CTRL_PARMS("RP558",0,  Integer.MAX_VALUE, SCW),
    DL_MAX_HARQ_TX                   ("RP46",      1,     8, SCW),
    SA_CONFIG_ENABLED                ("RP1569",    0,     1, SCW),
    FR2_DL_QOS_DIFFERENTIATION_ENABLE("RP1394",    0,     1, SCW),
    FR2_UL_QOS_DIFFERENTIATION_ENABLE("RP1564",    0,     1, SCW),
    MSG5_UL_GRANT_OFFSET_TIMER       ("RP1802",    0,    20, SCW), 
    SA_IN_FR2_ENABLED                ("RP1659",    0,     1, SCW),
    UE_RELEASE_FR2_ENABLE            ("RP761",     0,     1, SCW),
    CORE_SET0_AND_SIB1_REDIRECT_INFO ("RP1606",    0,     1, SCW),
    PUSCH_REP_5QI_1_RESTRICTION_ENABLED("RP1811", 0,    1, SCW),
    /**
     * The only entry built with the five-argument constructor, so it is the only one whose
     * requiresRestart returns true; its range is 1 to 10 inclusive.
     */
    BDO_DNURP                        ("RT1",       1,    10, LAB_SYSCON_WRITE, true),
    ENDC_OVERHEATING_ASSIST_ENABLE   ("RP1804",    0,     1, SCW),
    SRS_CONFIG_FOR_SCELL_ON_MODIFY_SRS_RECONFIG_ENABLE("RP1990",0,  1, LAB_SYSCON_WRITE),  
    USE_SRS_COMB_SELECTION           ("RP1190",    0,     1, SCW), 
    GROUP_HOPPING_ENABLED_TRANSFORM_PRECODING_ENABLE("RP2054",0,  1, SCW), 
    /**
     * Last entry; its range is 10 to 100, so 9 fails validate. An entry added with a min above its
     * max would make validate reject every value.
     */
    DL_PDCP_BEARER_QUEUE_LIMIT_AQM_PERCENT("PP205", 10,  100, SCW);

    /**
     * Code string paired with the constant; SystemConstant.toString prints it in parentheses after
     * the enum name.
     */
    private final String code;
    /**
     * Declared before minValue, but both constructors take the minimum first, matching the column
     * order of the entries above.
     */
    private final int maxValue;
    private final int minValue;
    /**
     * False for every entry built through the four-argument constructor.
     */
    private final boolean requiresRestart;
    /**
     * Default write command handed to SystemConstant when a caller does not pick one.
     */
    private final SystemConstantWriteCommand command;
    

    /**
     * Four-argument form used by all entries but one; it fixes requiresRestart to false, so
     * entries only need to name the flag when a restart is required.
     */
    private SystemConstantId(final String code, final int minValue, final int maxValue, final SystemConstantWriteCommand command) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.command = command;
        this.requiresRestart = false;
    }

    /**
     * Five-argument form for entries that must state requiresRestart explicitly.
     */
    private SystemConstantId(final String code, final int minValue, final int maxValue, final SystemConstantWriteCommand command, final boolean requiresRestart) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.command = command;
        this.requiresRestart = requiresRestart;
    }

    public String getCode() {
        return code;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Inclusive lower bound; together with getMaxValue it forms the range SystemConstant.validate
     * enforces.
     */
    public int getMinValue() {
        return minValue;
    }
    
    /**
     * Returns the per-entry default; SystemConstant's two-argument constructor copies it, while
     * the three-argument one ignores it.
     */
    public SystemConstantWriteCommand getWriteCommand() {
        return command;
    }

    public boolean requiresRestart() {
        return requiresRestart;
    }
}
