package com.ericsson.commonlibrary.constants.healthcheck;

/**
 * Class is used to represent predicate HealthCheck rule categories.
 *
 */
public enum HcRuleCategory {
    /**
     * represents pre-install category.
     */
    PREINSTALL("PREINSTALL"),

    /**
     * represents pre-upgrade category.
     */
    PREUPGRADE("PREUPGRADE"),

    /**
     * represents post-upgrade category.
     */
    POSTUPGRADE("POSTUPGRADE"),

    /**
     * represents troubleshooting category.
     */
    TROUBLESHOOT("TROUBLESHOOT"),

    /**
     * represents site-acceptance category.
     */
    SITE_ACCEPTANCE("SITE_ACCEPTANCE"),

    /**
     * represents the expansion category.
     */
    EXPANSION("EXPANSION"),

    /**
     * represents the equipment check.
     */
    EQUIPMENT_CHECK("EQUIPMENT_CHECK"),

    /**
     * represents any category.
     */
    ALL("ALL");

    /**
     * Holds the exact text that toString returns, so each constant prints as its own name,
     * including the underscore in SITE_ACCEPTANCE and EQUIPMENT_CHECK.
     */
    private String category;

    private HcRuleCategory(final String category) {
        this.category = category;
    }

    /**
     * Returns the stored category string rather than relying on the enum name, so the printed text
     * stays fixed even if a constant is renamed.
     */
    @Override
    public String toString() {
        return category;
    }
}
